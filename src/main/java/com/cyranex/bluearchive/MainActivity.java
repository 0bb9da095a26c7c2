package com.cyranex.bluearchive;

import android.os.Bundle;

import androidx.fragment.app.F_2;
import androidx.fragment.app.i_2;
import androidx.fragment.app.y_2;
import androidx.fragment.app.z_2;

import com.cyranex.codelibrary.fragment.MainFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import f.f_2;

import java.util.List;

import l5.k_2;

import navigation.NavigationItemListener;

/**
 * Single-activity host whose screens are fragments swapped by tag inside one container.
 */
public final class MainActivity extends f_2 {
    public final String mainTag = "fragment_main";
    public final String accountTag = "fragment_account";
    public final String webTag = "fragment_web";
    /**
     * A tag missing from this list is never hidden by switchFragment, so its fragment would stay
     * visible under the others.
     */
    public final List<String> fragmentTags = c5.g_2.c(new String[]{"fragment_main", "fragment_account", "fragment_web"});

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427356);
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(2131230836);
        z_2 supportFragmentManager = v();
        k_2.e(supportFragmentManager, "supportFragmentManager");
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
        // Only the main fragment is added at start; the others are added the first time
        // switchFragment is called with their tag.
        transaction.e(2131230961, new MainFragment(), this.mainTag, 1);
        transaction.d(true);
        bottomNavigationView.setOnItemSelectedListener(new NavigationItemListener(4, this));
    }

    // Adds the target fragment if needed, hides every known fragment and shows only the one with the given tag
    public final void switchFragment(i_2 targetFragment, String tag) {
        y_2 supportFragmentManager = v();
        k_2.e(supportFragmentManager, "supportFragmentManager");
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
        // Adds only when no fragment holds the tag yet, so there is one instance per tag and a
        // repeat call ignores targetFragment.
        if (supportFragmentManager.D(tag) == null) {
            transaction.e(2131230961, targetFragment, tag, 1);
        }
        // A fragment added above in this same uncommitted transaction is not yet found by tag, so
        // it is neither hidden nor shown and stays visible as added.
        for (String fragmentTag : this.fragmentTags) {
            i_2 fragment = supportFragmentManager.D(fragmentTag);
            y_2 manager = transaction.q;
            if (fragment != null) {
                y_2 attachedManager = fragment.K;
                if (!(attachedManager == null || attachedManager == manager)) {
                    throw new IllegalStateException("Cannot hide Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
                }
                transaction.b(new F_2.a_2(4, fragment));
            }
            // The target's hide op is queued before its show op, so the show wins and only the
            // target ends up visible.
            if (k_2.a(tag, fragmentTag) && fragment != null) {
                y_2 attachedManager = fragment.K;
                if (!(attachedManager == null || attachedManager == manager)) {
                    throw new IllegalStateException("Cannot show Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
                }
                transaction.b(new F_2.a_2(5, fragment));
            }
        }
        transaction.d(true);
    }
}
