package callbacks;

import android.app.Activity;

import com.cyranex.codelibrary.MainApplication;

/**
 * The promotionCouponApp dialog's card: opens its action URL.
 */
public final class CouponAppCardClickListener extends OpenUrlClickListener {
    public CouponAppCardClickListener(MainApplication application, Activity activity, String url, int index) {
        super(activity, url);
    }
}
