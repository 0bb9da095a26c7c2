package callbacks;

import android.app.Activity;

/**
 * The promotionCouponApp dialog's button: opens its action URL.
 */
public final class CouponAppButtonClickListener extends OpenUrlClickListener {
    public CouponAppButtonClickListener(Activity activity, String url) {
        super(activity, url);
    }
}
