/*
 * Robolectric tests for SplashActivity's routing: whether it starts MainActivity at once or after
 * an app-open ad, which notification extras it forwards by type, and the typed title.
 * launchedBefore writes the two shared preferences the splash reads, marking the run as not the
 * first and storing the properties JSON. startedMain takes the next started intent and checks that
 * it targets MainActivity.
 */
package com.cyranex.codelibrary;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.cyranex.bluearchive.MainActivity;
import com.cyranex.bluearchive.R;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent intent() {
        return new Intent(app, SplashActivity.class);
    }

    private SplashActivity launch(Intent intent) {
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private static Intent startedMain(SplashActivity splash) {
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    private void launchedBefore(String propertiesJson) {
        // commit, unlike apply, writes synchronously, so the values are in place before the
        // activity is built.
        app.getSharedPreferences("checkFirst", 0).edit().putBoolean("isFirstRun", false).commit();
        app.getSharedPreferences("localAppProperties", 0).edit().putString("localAppProperties", propertiesJson).commit();
    }

    @Test
    public void firstLaunchTypesTheTitleAndStartsMainWithTheNotice() {
        SplashActivity splash = launch(intent().putExtra("type", "notice").putExtra("title", "Hi").putExtra("body", "News"));
        Intent main = startedMain(splash);
        assertEquals("notice", main.getStringExtra("type"));
        assertEquals("Hi", main.getStringExtra("title"));
        assertEquals("News", main.getStringExtra("body"));
        // The splash removes type from its own intent after forwarding it.
        assertFalse(splash.getIntent().hasExtra("type"));
        // Idling five seconds lets the title finish typing before its full text is compared.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        TextView title = splash.findViewById(R.id.splash_activity_title);
        assertEquals(splash.getString(R.string.splash_title), title.getText().toString());
    }

    @Test
    public void extrasAreForwardedByType() {
        Intent coupon = startedMain(launch(intent().putExtra("type", "promotionCouponApp").putExtra("action", "https://a.test")
                .putExtra("bannerUrl", "file:///banner.png").putExtra("coupon", "C1")));
        assertEquals("https://a.test", coupon.getStringExtra("action"));
        assertEquals("file:///banner.png", coupon.getStringExtra("bannerUrl"));
        // showTitle and showBody are forwarded as the string true when absent from the splash
        // intent, and the unlisted coupon extra is dropped.
        assertEquals("true", coupon.getStringExtra("showTitle"));
        assertEquals("true", coupon.getStringExtra("showBody"));
        assertFalse(coupon.hasExtra("coupon"));
        Intent unknown = startedMain(launch(intent().putExtra("type", "other").putExtra("title", "Hi")));
        // An unknown type forwards only type itself and drops title.
        assertEquals(Collections.singleton("type"), unknown.getExtras().keySet());
    }

    @Test
    public void laterLaunchWithOpenAdStartsMainOnceTheAdCloses() {
        launchedBefore("{\"showStartOpenAd\":true}");
        SplashActivity splash = launch(intent());
        // With the ad enabled, nothing starts yet and a load is in progress.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(MainApplication.appOpenManager.isLoadingAd);
        // One second covers the half-second load, and the ad closes as soon as it is shown, so
        // MainActivity starts exactly once.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(MainApplication.appOpenManager.isLoadingAd);
        startedMain(splash);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterLaunchWithoutOpenAdStartsMainAtOnce() {
        // Both a false flag and no stored JSON start MainActivity at once without loading an ad.
        for (String propertiesJson : new String[] {"{\"showStartOpenAd\":false}", null}) {
            launchedBefore(propertiesJson);
            startedMain(launch(intent()));
            assertFalse(MainApplication.appOpenManager.isLoadingAd);
        }
    }
}
