package callbacks;

import android.app.Activity;

import com.cyranex.codelibrary.MainApplication;

/**
 * The promotion dialog's card: opens its action URL.
 */
public final class PromotionCardClickListener extends OpenUrlClickListener {
    public PromotionCardClickListener(MainApplication application, Activity activity, String url) {
        super(activity, url);
    }
}
