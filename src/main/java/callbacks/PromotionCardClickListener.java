package callbacks;

import android.app.Activity;

/**
 * The promotion dialog's card: opens its action URL.
 */
public final class PromotionCardClickListener extends OpenUrlClickListener {
    public PromotionCardClickListener(Activity activity, String url) {
        super(activity, url);
    }
}
