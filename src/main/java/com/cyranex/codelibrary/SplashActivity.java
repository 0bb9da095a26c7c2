/*
 * Splash screen that types out its title, then hands control to a start activity whose class name
 * comes from a string resource. On the first run, recorded in the "checkFirst" preferences, it
 * launches that activity at once; later it reads locally stored app properties and, when they ask
 * for a start open ad, requests the ad and leaves the launch to OpenAdCallback, otherwise it
 * launches directly. launchStartActivity copies the notification extras the start activity expects
 * for each known "type" and strips "type" from this activity's own intent.
 */
package com.cyranex.codelibrary;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.SplashAdLoadCallback;

import com.cyranex.codelibrary.domain.AppProperties;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hanks.htextview.typer.TyperTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashActivity extends AppCompatActivity {
    public final String TAG = "SplashActivity";

    /**
     * Zero-argument function whose invoke launches the start activity; it is passed inside
     * SplashAdLoadCallback so the launch comes from the ad flow instead of onCreate.
     */
    public final class OpenAdCallback extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            SplashActivity.this.launchStartActivity();
            return Unit.INSTANCE;
        }

        public OpenAdCallback() {
            super(0);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.d("AppOpenManager", "onCreate at " + getLocalClassName());
        setContentView(2131427357);
        TyperTextView typerTextView = findViewById(2131231183);
        Intrinsics.checkNotNullExpressionValue(typerTextView, "findViewById(R.id.splash_activity_title)");
        String title = getString(2131755045);
        if (title != null) {
            typerTextView.t = title;
            typerTextView.setText("");
            Message message = Message.obtain();
            message.what = 1895;
            typerTextView.u.sendMessage(message);
            Unit handled = null;
            Application application = getApplication();
            // If the application is not a MainApplication, onCreate ends without launching
            // anything.
            MainApplication mainApplication = application instanceof MainApplication ? (MainApplication) application : null;
            if (mainApplication != null) {
                SharedPreferences sharedPreferences = mainApplication.getSharedPreferences("checkFirst", MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(\"checkFirst\", MODE_PRIVATE)");
                // Defaults to true when the preference has never been written, which makes a fresh
                // install count as a first run.
                boolean isFirstRun = sharedPreferences.getBoolean("isFirstRun", true);
                if (isFirstRun) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "pref.edit()");
                    edit.putBoolean("isFirstRun", false);
                    // The flag is written before branching, with asynchronous apply, so the next
                    // launch reads false.
                    edit.apply();
                }
                // A first run always skips the open ad.
                if (isFirstRun) {
                    launchStartActivity();
                    return;
                }
                AppOpenManager appOpenManager = MainApplication.appOpenManager;
                if (appOpenManager != null) {
                    Context context = appOpenManager.context;
                    // A missing entry yields null, which Gson turns into a null result, so a new
                    // AppProperties with its defaults is used.
                    String propertiesJson = context.getSharedPreferences("localAppProperties", MODE_PRIVATE).getString("localAppProperties", null);
                    AppProperties appProperties = new Gson().fromJson(propertiesJson, TypeToken.get(AppProperties.class));
                    if (appProperties == null) {
                        appProperties = new AppProperties();
                    }
                    Log.d(this.TAG, "localAppProperties.showStartOpenAd : " + appProperties.getShowStartOpenAd());
                    if (appProperties.getShowStartOpenAd()) {
                        // The start activity is launched by the callback once the open ad is done
                        appOpenManager.isLoadingAd = true;
                        a2.e_2 adRequest = new a2.e_2(new a2.e_2.a_2());
                        c2.a_2.b(context, context.getString(2131755198), adRequest, new SplashAdLoadCallback(appOpenManager, this, new OpenAdCallback()));
                        // Setting handled here skips the direct launch below, so the start
                        // activity opens once, from the callback.
                        handled = Unit.INSTANCE;
                    }
                    if (handled == null) {
                        launchStartActivity();
                    }
                    // Set unconditionally once a manager exists, so the check below fires only
                    // when appOpenManager was null. Example: with showStartOpenAd false the launch
                    // happens at the check above, and this line prevents a second launch.
                    handled = Unit.INSTANCE;
                }
                if (handled == null) {
                    launchStartActivity();
                    return;
                }
                return;
            }
            return;
        }
        throw new RuntimeException("text must not  be null");
    }

    public final void launchStartActivity() {
        // The resource must hold a fully qualified class name, because it is loaded by reflection.
        String startActivityName = getString(2131755216);
        Intrinsics.checkNotNullExpressionValue(startActivityName, "getString(R.string.start_activity)");
        Class<?> startActivityClass;
        try {
            startActivityClass = Class.forName(startActivityName);
        } catch (ClassNotFoundException e) {
            // sneakyThrow never returns; the throw keyword lets the compiler treat
            // startActivityClass as assigned after the try.
            throw sneakyThrow(e);
        }
        Intent intent = new Intent(this, startActivityClass);
        Intent splashIntent = getIntent();
        // Every missing extra becomes an empty string except showTitle and showBody, which default
        // to "true", the same defaults MainApplication applies when it reads them back.
        String type = splashIntent.getStringExtra("type");
        if (type == null) {
            type = "";
        }
        String title = splashIntent.getStringExtra("title");
        if (title == null) {
            title = "";
        }
        String body = splashIntent.getStringExtra("body");
        if (body == null) {
            body = "";
        }
        String coupon = splashIntent.getStringExtra("coupon");
        if (coupon == null) {
            coupon = "";
        }
        String action = splashIntent.getStringExtra("action");
        if (action == null) {
            action = "";
        }
        String bannerUrl = splashIntent.getStringExtra("bannerUrl");
        if (bannerUrl == null) {
            bannerUrl = "";
        }
        String showTitle = splashIntent.getStringExtra("showTitle");
        if (showTitle == null) {
            showTitle = "true";
        }
        String showBody = splashIntent.getStringExtra("showBody");
        if (showBody == null) {
            showBody = "true";
        }
        // type is always forwarded, even as "", and removed from this intent so a later call
        // forwards "" instead.
        intent.putExtra("type", type);
        splashIntent.removeExtra("type");
        // Each known type forwards only its own extras: "retentionCoupon" and "expiresCoupon" add
        // title, body and coupon, while an unknown or empty type forwards nothing but type.
        switch (type) {
            case "notice":
                intent.putExtra("title", title);
                intent.putExtra("body", body);
                break;
            case "promotion":
                intent.putExtra("title", title);
                intent.putExtra("body", body);
                intent.putExtra("action", action);
                break;
            case "retentionCoupon":
                intent.putExtra("title", title);
                intent.putExtra("body", body);
                intent.putExtra("coupon", coupon);
                break;
            case "expiresCoupon":
                intent.putExtra("title", title);
                intent.putExtra("body", body);
                intent.putExtra("coupon", coupon);
                break;
            case "promotionCouponApp":
                intent.putExtra("title", title);
                intent.putExtra("body", body);
                intent.putExtra("action", action);
                intent.putExtra("bannerUrl", bannerUrl);
                intent.putExtra("showTitle", showTitle);
                intent.putExtra("showBody", showBody);
                break;
            default:
                break;
        }
        startActivity(intent);
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type parameter is unchecked, so the original exception object is
        // thrown as is.
        throw (T) thrown;
    }
}
