/*
 * Hosts a bottom navigation bar over one fragment container and moves among tagged fragments by
 * hiding and showing them, so they stay added rather than being replaced. onCreate adds only the
 * main fragment on a fresh start and passes selection events to a NavigationItemListener built
 * with this activity. switchFragment adds the requested fragment the first time its tag is seen,
 * then in the same transaction hides every listed fragment and shows the requested one.
 */
package com.cyranex.bluearchive;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyranex.codelibrary.fragment.MainFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import navigation.NavigationItemListener;

public final class MainActivity extends AppCompatActivity {
    public final String mainTag = "fragment_main";
    public final String accountTag = "fragment_account";
    public final String webTag = "fragment_web";
    /**
     * The loop in switchFragment walks only these tags, so a fragment added under any other tag is
     * never hidden or shown by it; the entries repeat the values of the three fields above.
     */
    public final List<String> fragmentTags = CollectionsKt.listOf(new String[]{"fragment_main", "fragment_account", "fragment_web"});

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427356);
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(2131230836);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Only the main fragment is added at a fresh start (a recreated activity gets its fragments
        // back from the saved state); the others are added the first time switchFragment is called
        // with their tag.
        if (bundle == null) {
            transaction.add(2131230961, new MainFragment(), this.mainTag);
        }
        // Committed even when the bundle is non-null and the transaction is empty; allowing state
        // loss avoids an exception if state was already saved.
        transaction.commitAllowingStateLoss();
        bottomNavigationView.setOnItemSelectedListener(new NavigationItemListener(this));
    }

    // Adds the target fragment if needed, hides every known fragment and shows only the one with the given tag
    public final void switchFragment(Fragment targetFragment, String tag) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The passed instance is used only when no fragment carries this tag yet; otherwise it is
        // dropped and the existing one is reused.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            transaction.add(2131230961, targetFragment, tag);
        }
        // Example: the first call with "fragment_web" queues its add, but the lookup below cannot
        // see it before commit, so main is hidden and web appears as a new addition; a later call
        // with "fragment_main" finds all three, hides them, then shows main.
        for (String fragmentTag : this.fragmentTags) {
            Fragment fragment = supportFragmentManager.findFragmentByTag(fragmentTag);
            if (fragment != null) {
                FragmentManager attachedManager = fragment.getFragmentManager();
                if (!(attachedManager == null || attachedManager == supportFragmentManager)) {
                    throw new IllegalStateException("Cannot hide Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
                }
                transaction.hide(fragment);
            }
            if (Intrinsics.areEqual(tag, fragmentTag) && fragment != null) {
                FragmentManager attachedManager = fragment.getFragmentManager();
                if (!(attachedManager == null || attachedManager == supportFragmentManager)) {
                    throw new IllegalStateException("Cannot show Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
                }
                transaction.show(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
