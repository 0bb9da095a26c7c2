package l2;

import android.util.Log;

/** Stand-in for the mobile-ads SDK's logging. */
public final class i_2 {
    public static void b(String message) {
        Log.i("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
