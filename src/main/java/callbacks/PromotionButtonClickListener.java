package callbacks;

import android.app.Activity;

import com.cyranex.codelibrary.MainApplication;

/**
 * The promotion dialog's button: opens its action URL.
 */
public final class PromotionButtonClickListener extends OpenUrlClickListener {
    public PromotionButtonClickListener(MainApplication application, Activity activity, String url) {
        super(activity, url);
    }
}
