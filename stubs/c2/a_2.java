package c2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the mobile-ads SDK's app-open ad (an ad service, not rebuilt): a load answers on the main
 * thread after half a second, as a network load would, with a plain ad, which closes at once when shown.
 */
public final class a_2 {
    public static void b(Context context, String adUnitId, a2.e_2 request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> callback.onAdLoaded(new a_2()), 500);
    }

    public void show(Activity activity, Runnable onClosed) {
        onClosed.run();
    }

    public abstract static class LoadCallback {
        public abstract void onAdLoaded(a_2 ad);
    }
}
