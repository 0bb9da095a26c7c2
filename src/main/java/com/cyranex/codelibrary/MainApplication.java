/*
 * Application class that watches the activity whose local class name is "MainActivity" through one
 * registered lifecycle listener. When that activity is created the listener may ask for the
 * notification permission; on start and resume it sets mainActivityActive, and on destroy it
 * clears it. On each resume it reads the "type" extra of the activity's intent, removes it, and,
 * when the other extras it needs are present, builds a notice, promotion or banner dialog through
 * createDialog and shows it. onCreate registers the listener, runs a guarded initialization block
 * and stores a new AppOpenManager in the static field.
 */
package com.cyranex.codelibrary;

import D2.G_2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import callbacks.CouponAppButtonClickListener;
import callbacks.CouponAppCardClickListener;
import callbacks.DialogCloseClickListener;
import callbacks.NoticeButtonClickListener;
import callbacks.PromotionButtonClickListener;
import callbacks.PromotionCardClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.Gf;
import com.google.android.gms.internal.ads.dc;
import com.google.android.gms.internal.ads.vb;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import h2.M0_2;
import h2.N0_2;
import h2.r_2;

import l2.i_2;

import kotlin.jvm.internal.Intrinsics;

public final class MainApplication extends Application {
    /**
     * Assigned only at the end of onCreate, so it is null before that; SplashActivity reads it and
     * launches directly when it is null.
     */
    public static AppOpenManager appOpenManager;
    /**
     * True from MainActivity's start or resume until its destroy; stop and pause leave it
     * unchanged.
     */
    public boolean mainActivityActive;
    public final ActivityLifecycleListener lifecycleListener = new ActivityLifecycleListener();

    /**
     * An inner class rather than a static one, so each callback can write the owning application's
     * mainActivityActive through MainApplication.this.
     */
    public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Log.d("MainApplication", "onActivityResumed at " + activity.getLocalClassName());
            // Activities are matched by their local class name string, so only one reporting
            // exactly "MainActivity" takes this path.
            if (Intrinsics.areEqual(activity.getLocalClassName(), "MainActivity")) {
                if (ContextCompat.checkSelfPermission(MainApplication.this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    // Below API 33 nothing is requested, even when the check above reports the
                    // permission as not granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        AppCompatActivity compatActivity = null;
                        if (activity instanceof AppCompatActivity) {
                            compatActivity = (AppCompatActivity) activity;
                        }
                        // Ask for the notification permission only when no rationale has to be shown first
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS") && compatActivity != null) {
                            ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
                            // The result is ignored. Registering here works because
                            // onActivityCreated runs while the activity is still in onCreate,
                            // before STARTED, after which registerForActivityResult throws;
                            // activities that are not AppCompatActivity are skipped.
                            ActivityResultCallback<Boolean> callback = isGranted -> { };
                            compatActivity.registerForActivityResult(contract, callback).launch("android.permission.POST_NOTIFICATIONS");
                        }
                    }
                }
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            if (Intrinsics.areEqual(activity.getLocalClassName(), "MainActivity")) {
                MainApplication.this.mainActivityActive = false;
            }
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Log.d("MainApplication", "onActivityResumed at " + activity.getLocalClassName());
            if (Intrinsics.areEqual(activity.getLocalClassName(), "MainActivity")) {
                MainApplication.this.mainActivityActive = true;
                // The intent is read on every resume; because each handled case removes "type", a
                // later resume with the same intent finds no type and shows no second dialog.
                Intent intent = activity.getIntent();
                Log.d("MainApplication", "intent at " + intent.getStringExtra("type"));
                String type = intent.getStringExtra("type");
                if (type != null) {
                    // Each hash case is confirmed with equals, so another string with the same
                    // hash, or an unknown type, reaches break with no effect.
                    switch (type.hashCode()) {
                        case -1039690024:
                            if (type.equals("notice")) {
                                // Removed before the title and body are checked, so a notice with
                                // missing text is still consumed and never retried.
                                activity.getIntent().removeExtra("type");
                                String title = intent.getStringExtra("title");
                                if (title == null) {
                                    title = "";
                                }
                                String bodyExtra = intent.getStringExtra("body");
                                String body = bodyExtra != null ? bodyExtra : "";
                                // Both texts are required: title "Hi" with an absent body becomes
                                // "" and no dialog is built.
                                if (title.length() > 0 && body.length() > 0) {
                                    LayoutInflater inflater = LayoutInflater.from(activity);
                                    View dialogView = inflater.inflate(2131427359, null);
                                    Intrinsics.checkNotNullExpressionValue(dialogView, "from(activity).inflate(R…ayout.alert_dialog, null)");
                                    AlertDialog dialog = MainApplication.createDialog(activity, dialogView, title, body);
                                    ImageView iconView = (ImageView) dialogView.findViewById(2131230917);
                                    Button button = (Button) dialogView.findViewById(2131230846);
                                    iconView.setImageResource(2131165333);
                                    // The action button's listener is built with the dialog; the
                                    // close button was already wired by createDialog.
                                    button.setOnClickListener(new NoticeButtonClickListener(dialog));
                                    dialog.show();
                                    break;
                                }
                            }
                            break;
                        case -799212381:
                            if (type.equals("promotion")) {
                                activity.getIntent().removeExtra("type");
                                String title = intent.getStringExtra("title");
                                if (title == null) {
                                    title = "";
                                }
                                String body = intent.getStringExtra("body");
                                if (body == null) {
                                    body = "";
                                }
                                String action = intent.getStringExtra("action");
                                if (action == null) {
                                    // An absent action falls back to a fixed URL, so only title
                                    // and body gate this dialog; an action extra sent as an empty
                                    // string still blocks it.
                                    action = "https://play.google.com/store/apps/details?id=com.example.couponapp";
                                }
                                Log.d("promotion", title);
                                if (title.length() > 0 && body.length() > 0 && action.length() > 0) {
                                    LayoutInflater inflater = LayoutInflater.from(activity);
                                    View dialogView = inflater.inflate(2131427359, null);
                                    Intrinsics.checkNotNullExpressionValue(dialogView, "from(activity).inflate(R…ayout.alert_dialog, null)");
                                    AlertDialog dialog = MainApplication.createDialog(activity, dialogView, title, body);
                                    CardView cardView = (CardView) dialogView.findViewById(2131230916);
                                    Button button = (Button) dialogView.findViewById(2131230846);
                                    // Only the button label changes here; title and body text were
                                    // already set by createDialog.
                                    button.setText("앱 더보기");
                                    // Card and button listeners are built with the same activity
                                    // and action string.
                                    cardView.setOnClickListener(new PromotionCardClickListener(activity, action));
                                    button.setOnClickListener(new PromotionButtonClickListener(activity, action));
                                    dialog.show();
                                    break;
                                }
                            }
                            break;
                        case 2020874936:
                            if (type.equals("promotionCouponApp")) {
                                activity.getIntent().removeExtra("type");
                                String title = intent.getStringExtra("title");
                                if (title == null) {
                                    title = "";
                                }
                                String body = intent.getStringExtra("body");
                                if (body == null) {
                                    body = "";
                                }
                                String action = intent.getStringExtra("action");
                                if (action == null) {
                                    // Unlike the plain promotion, action has no fallback, so
                                    // title, body, action and bannerUrl must all be non-empty.
                                    action = "";
                                }
                                String bannerUrl = intent.getStringExtra("bannerUrl");
                                if (bannerUrl == null) {
                                    bannerUrl = "";
                                }
                                String showTitle = intent.getStringExtra("showTitle");
                                if (showTitle == null) {
                                    // Visibility flags default to "true"; only the exact string
                                    // "false" hides a view, so "False" or "0" leaves it shown.
                                    showTitle = "true";
                                }
                                String showBody = intent.getStringExtra("showBody");
                                if (showBody == null) {
                                    showBody = "true";
                                }
                                Log.d("promotion", title);
                                if (title.length() > 0 && body.length() > 0 && action.length() > 0 && bannerUrl.length() > 0) {
                                    LayoutInflater inflater = LayoutInflater.from(activity);
                                    // A different layout from the other two types; it must still
                                    // hold the title, body and close ids that createDialog looks
                                    // up, plus the banner and card ids used below.
                                    View dialogView = inflater.inflate(2131427360, null);
                                    Intrinsics.checkNotNullExpressionValue(dialogView, "from(activity).inflate(R…omotion_coupon_app, null)");
                                    AlertDialog dialog = MainApplication.createDialog(activity, dialogView, title, body);
                                    ImageView bannerView = (ImageView) dialogView.findViewById(2131230827);
                                    CardView cardView = (CardView) dialogView.findViewById(2131230916);
                                    // These are the same title and body views createDialog just
                                    // filled, so hiding them removes text that was already set.
                                    TextView titleView = (TextView) dialogView.findViewById(2131230808);
                                    TextView bodyView = (TextView) dialogView.findViewById(2131230807);
                                    Button button = (Button) dialogView.findViewById(2131230846);
                                    if (showTitle.equals("false")) {
                                        titleView.setVisibility(View.GONE);
                                    }
                                    if (showBody.equals("false")) {
                                        bodyView.setVisibility(View.GONE);
                                    }
                                    // Load the banner image into the dialog
                                    RequestManager requestManager = Glide.get(activity).getRequestManagerRetriever().get(activity);
                                    // Glide loads the image asynchronously into bannerView with a
                                    // request manager bound to this activity, so the dialog is
                                    // shown without waiting for the banner.
                                    requestManager.as(Drawable.class).load(bannerUrl).into(bannerView);
                                    button.setText("앱 더보기");
                                    cardView.setOnClickListener(new CouponAppCardClickListener(activity, action));
                                    button.setOnClickListener(new CouponAppButtonClickListener(activity, action));
                                    dialog.show();
                                    break;
                                }
                            }
                            break;
                    }
                }
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            // Nothing is saved; the checks only reject null arguments.
            Intrinsics.checkNotNullParameter(activity, "p0");
            Intrinsics.checkNotNullParameter(bundle, "p1");
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            if (Intrinsics.areEqual(activity.getLocalClassName(), "MainActivity")) {
                MainApplication.this.mainActivityActive = true;
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "p0");
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            if (Intrinsics.areEqual(activity.getLocalClassName(), "MainActivity")) {
            }
        }
    }

    /**
     * Starts an ACTION_VIEW intent for the parsed string; if no installed app can handle it,
     * startActivity throws ActivityNotFoundException.
     */
    public static void openUrl(Activity activity, String str) {
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
    }

    /**
     * Builds but does not show a Material dialog around an already inflated view, which must
     * contain the title, body and close-button ids or the calls below throw NullPointerException;
     * callers add their own listeners and call show.
     */
    public static AlertDialog createDialog(Activity activity, View view, String title, String body) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // The resource drawable applied next replaces this transparent background, so the
            // resource is what the window keeps.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawableResource(2131165317);
        }
        TextView titleView = (TextView) view.findViewById(2131230808);
        TextView bodyView = (TextView) view.findViewById(2131230807);
        ImageButton closeButton = (ImageButton) view.findViewById(2131230847);
        titleView.setText(title);
        bodyView.setText(body);
        closeButton.setOnClickListener(new DialogCloseClickListener(dialog));
        return dialog;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Log.d("MainApplication", "onCreate!!!!!!!!");
        P3.e_2.g(this);
        registerActivityLifecycleCallbacks(this.lifecycleListener);
        // Mobile ads initialization, runs only once
        N0_2 settingManager = N0_2.b();
        initialization:
        {
            // Under the first lock the block is left at once when either checked flag is set;
            // otherwise the first flag is set, so a later call takes that exit.
            synchronized (settingManager.a) {
                if (settingManager.c || settingManager.d) {
                    // Leaves the labeled block only; control continues at the AppOpenManager
                    // creation, which therefore runs on every onCreate.
                    break initialization;
                }
                settingManager.c = true;
            }
            // The second lock is held for the rest of the setup, including the synchronous path
            // below.
            synchronized (settingManager.e) {
                try {
                    settingManager.a(this);
                    settingManager.f.w1(new M0_2(settingManager));
                    settingManager.f.A1(new Gf());
                } catch (RemoteException e) {
                    i_2.h("MobileAdsSettingManager initialization failed", e);
                }
                vb.a(this);
                // Three paths: the first executor when this pair of checks holds, the second
                // executor when the next pair holds, otherwise a direct call on the main thread
                // that runs Application.onCreate.
                if (((Boolean) dc.a.f()).booleanValue() && ((Boolean) r_2.d.c.a(vb.ja)).booleanValue()) {
                    i_2.b("Initializing on bg thread");
                    l2.c_2.a.execute(new C.i_2(settingManager, 23, this));
                } else if (((Boolean) dc.b.f()).booleanValue() && ((Boolean) r_2.d.c.a(vb.ja)).booleanValue()) {
                    l2.c_2.b.execute(new G_2(settingManager, this, 20, false));
                } else {
                    i_2.b("Initializing on calling thread");
                    settingManager.c(this);
                }
            }
        }
        appOpenManager = new AppOpenManager(this);
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        // Removes the listener registered in onCreate.
        unregisterActivityLifecycleCallbacks(this.lifecycleListener);
    }
}
