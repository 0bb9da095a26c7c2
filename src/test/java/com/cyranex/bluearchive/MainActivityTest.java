/*
 * Robolectric tests for MainActivity's tab switching: each test drives the bottom navigation bar,
 * drains the main looper so fragment transactions commit, and then asks the fragment manager which
 * tagged fragment is visible. The controller field is set up again for each test, since JUnit
 * builds a new instance per test.
 */
package com.cyranex.bluearchive;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyranex.codelibrary.HeaderTopView;
import com.cyranex.codelibrary.HeaderView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private MainActivity activity = controller.get();

    private void select(int item) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        // Selecting posts fragment transactions to the main looper, and idling runs them before
        // the checks.
        shadowOf(getMainLooper()).idle();
    }

    private void assertShown(String shownTag) {
        for (String tag : activity.fragmentTags) {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
            // The tag is the failure message; a tag passes only if its fragment is visible exactly
            // when it is the shown tag, so a missing fragment counts as hidden.
            assertEquals(tag, tag.equals(shownTag), fragment != null && fragment.isVisible());
        }
    }

    @Test
    public void eachTabShowsOnlyItsFragmentAndKeepsOnePerTag() {
        assertShown(activity.mainTag);
        select(R.id.tab_account);
        assertShown(activity.accountTag);
        select(R.id.tab_account);
        assertShown(activity.accountTag);
        select(R.id.tab_web);
        assertShown(activity.webTag);
        select(R.id.tab_main);
        assertShown(activity.mainTag);
        // Selecting account twice added no extra fragment: one per tag, so three tags give three
        // fragments.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void recreatingKeepsTheRestoredFragmentsAndTheShownTab() {
        select(R.id.tab_account);
        activity = controller.recreate().get();
        shadowOf(getMainLooper()).idle();
        assertShown(activity.accountTag);
        // Only main and account were ever created before recreation, so two fragments are
        // restored.
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void headersSetTheirTitleSizeInPixels() {
        HeaderTopView top = (HeaderTopView) activity.getSupportFragmentManager().findFragmentByTag(activity.mainTag).getView();
        top.setTextSize(40f);
        assertEquals(40f, ((TextView) top.findViewById(R.id.header_top_title)).getTextSize(), 0f);
        select(R.id.tab_account);
        HeaderView header = (HeaderView) activity.getSupportFragmentManager().findFragmentByTag(activity.accountTag).getView();
        header.setTextSize(30f);
        assertEquals(30f, ((TextView) header.findViewById(R.id.header_title)).getTextSize(), 0f);
    }
}
