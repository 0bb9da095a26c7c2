/*
 * Robolectric tests for how MainActivity turns notification extras into dialogs, how dialog
 * buttons dismiss them or open URLs, the notification-permission request and the application's
 * activity tracking. Each test starts MainActivity through main(), which grants the permission
 * first and copies name-value extras into the launch intent, and then reads the latest dialog
 * through ShadowDialog. resumeWith pauses and resumes the same activity after adding extras, so
 * the tests can check when a new dialog is or is not shown.
 */
package com.cyranex.codelibrary;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyranex.bluearchive.MainActivity;
import com.cyranex.bluearchive.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    private final Application app = RuntimeEnvironment.getApplication();

    /** MainActivity started from a notification's extras, given as name, value, …; the permission held. */
    private ActivityController<MainActivity> main(String... extras) {
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS);
        Intent intent = new Intent(app, MainActivity.class);
        // Extras are read two at a time, so main("type", "notice") puts type=notice.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** The same activity resumed again with the given extras added to its intent. */
    private static void resumeWith(ActivityController<MainActivity> controller, String... extras) {
        for (int i = 0; i < extras.length; i += 2) {
            controller.get().getIntent().putExtra(extras[i], extras[i + 1]);
        }
        // The pause-resume cycle is what lets the tests see whether the added extras bring up a
        // new dialog.
        controller.pause().resume();
    }

    private static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static String dialogText(int id) {
        return ((TextView) dialogView(id)).getText().toString();
    }

    private static void assertOpened(ActivityController<MainActivity> controller, String url) {
        // getNextStartedActivity consumes the recorded intent, so each call checks the next URL
        // opened.
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(url), started.getData());
    }

    @Test
    public void noticeShowsTitleAndBodyUntilClosedOrConfirmed() {
        ActivityController<MainActivity> controller = main("type", "notice", "title", "Hi", "body", "News");
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        assertEquals("Hi", dialogText(R.id.dialog_title));
        assertEquals("News", dialogText(R.id.dialog_body));
        dialogView(R.id.dialog_close).performClick();
        assertFalse(first.isShowing());
        resumeWith(controller);
        // Resuming without a type shows no new dialog: the latest one is still the dismissed first
        // dialog.
        assertSame(first, ShadowDialog.getLatestDialog());
        // Putting type back brings up a new dialog, whose button dismisses it as the close button
        // did the first.
        resumeWith(controller, "type", "notice");
        assertNotSame(first, ShadowDialog.getLatestDialog());
        dialogView(R.id.dialog_button).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noticeWithoutBodyShowsNothing() {
        main("type", "notice", "title", "Hi");
        // A notice without a body never creates a dialog, so the latest dialog is null.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void promotionOpensItsActionOrElseTheStoreListing() {
        ActivityController<MainActivity> controller = main("type", "promotion", "title", "Hi", "body", "Sale", "action", "https://a.test/sale");
        dialogView(R.id.dialog_card).performClick();
        assertOpened(controller, "https://a.test/sale");
        dialogView(R.id.dialog_button).performClick();
        assertOpened(controller, "https://a.test/sale");
        // Without an action extra, the promotion button falls back to a fixed store-listing URL.
        controller.get().getIntent().removeExtra("action");
        resumeWith(controller, "type", "promotion");
        dialogView(R.id.dialog_button).performClick();
        assertOpened(controller, "https://play.google.com/store/apps/details?id=com.example.couponapp");
    }

    @Test
    public void promotionCouponAppShowsItsBannerAndOpensItsAction() throws Exception {
        // The banner is a file URI to one of the project's drawables, so loading it needs no
        // network.
        String banner = Uri.fromFile(new File("src/main/res/drawable/notice_image.png").getAbsoluteFile()).toString();
        ActivityController<MainActivity> controller = main("type", "promotionCouponApp", "title", "Hi", "body", "Coupon",
                "action", "https://a.test/app", "bannerUrl", banner, "showTitle", "false");
        ImageView bannerView = (ImageView) dialogView(R.id.dialog_banner);
        // The loop waits in real time and idles the looper in 20 ms steps, at most 100 steps or
        // about 2 s, until the banner's drawable is set.
        for (int i = 0; i < 100 && bannerView.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertNotNull(bannerView.getDrawable());
        // showTitle false hides the title while the body stays visible.
        assertEquals(View.GONE, dialogView(R.id.dialog_title).getVisibility());
        assertEquals(View.VISIBLE, dialogView(R.id.dialog_body).getVisibility());
        dialogView(R.id.dialog_card).performClick();
        assertOpened(controller, "https://a.test/app");
        Dialog first = ShadowDialog.getLatestDialog();
        controller.get().getIntent().removeExtra("bannerUrl");
        resumeWith(controller, "type", "promotionCouponApp");
        // Without bannerUrl the resume shows no new coupon dialog.
        assertSame(first, ShadowDialog.getLatestDialog());
    }

    @Test
    public void mainActivityAsksForNotificationsOnlyWithoutThePermission() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without the granted permission, setup requests POST_NOTIFICATIONS alone; main() grants
        // it first, so no request is made.
        assertArrayEquals(new String[] {POST_NOTIFICATIONS}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertNull(shadowOf(main().get()).getLastRequestedPermission());
    }

    @Test
    public void startHooksHoldTheApplicationAndFollowMainActivity() {
        MainApplication application = (MainApplication) app;
        // The static appOpenManager holds the application as its context.
        assertSame(application, MainApplication.appOpenManager.context);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        assertFalse(application.mainActivityActive);
        controller.start();
        // mainActivityActive turns true on start, stays true through pause and stop, and turns
        // false only on destroy.
        assertTrue(application.mainActivityActive);
        controller.resume().pause().stop();
        assertTrue(application.mainActivityActive);
        controller.destroy();
        assertFalse(application.mainActivityActive);
    }
}
