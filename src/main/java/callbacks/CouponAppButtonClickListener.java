package callbacks;

import android.app.Activity;

import com.cyranex.codelibrary.MainApplication;

/**
 * The promotionCouponApp dialog's button: opens its action URL.
 */
public final class CouponAppButtonClickListener extends OpenUrlClickListener {
    public CouponAppButtonClickListener(MainApplication application, Activity activity, String url, int index) {
        super(activity, url);
    }
}
