package callbacks;

import android.app.Activity;

/**
 * The promotion dialog's button: opens its action URL.
 */
public final class PromotionButtonClickListener extends OpenUrlClickListener {
    public PromotionButtonClickListener(Activity activity, String url) {
        super(activity, url);
    }
}
