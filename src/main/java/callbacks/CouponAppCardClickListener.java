package callbacks;

import android.app.Activity;

/**
 * The promotionCouponApp dialog's card: opens its action URL.
 */
public final class CouponAppCardClickListener extends OpenUrlClickListener {
    public CouponAppCardClickListener(Activity activity, String url) {
        super(activity, url);
    }
}
