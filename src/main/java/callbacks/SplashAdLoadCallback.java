package callbacks;

import android.app.Activity;

import com.cyranex.codelibrary.AppOpenManager;

import kotlin.jvm.functions.Function0;

/**
 * The splash's app-open ad load: shows the loaded ad on the activity, and once the ad is closed hands on to
 * onShowAdComplete.
 */
public final class SplashAdLoadCallback extends c2.a_2.LoadCallback {
    public final AppOpenManager appOpenManager;
    public final Activity activity;
    public final Function0<?> onShowAdComplete;

    public SplashAdLoadCallback(AppOpenManager appOpenManager, Activity activity, Function0<?> onShowAdComplete) {
        this.appOpenManager = appOpenManager;
        this.activity = activity;
        this.onShowAdComplete = onShowAdComplete;
    }

    @Override
    public final void onAdLoaded(c2.a_2 ad) {
        this.appOpenManager.isLoadingAd = false;
        ad.show(this.activity, this.onShowAdComplete::invoke);
    }
}
