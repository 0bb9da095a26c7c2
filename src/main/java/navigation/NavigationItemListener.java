/*
 * Maps each bottom-navigation item id to a new fragment and that tab's tag on MainActivity, and
 * lets switchFragment decide what is shown.
 */
package navigation;

import android.view.MenuItem;

import com.cyranex.bluearchive.MainActivity;
import com.cyranex.bluearchive.R;
import com.cyranex.codelibrary.fragment.AccountFragment;
import com.cyranex.codelibrary.fragment.MainFragment;
import com.cyranex.codelibrary.fragment.WebFragment;
import com.google.android.material.navigation.NavigationBarView;

/**
 * MainActivity's bottom tabs: each item switches to its fragment under its tag, and is selected.
 */
public final class NavigationItemListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.tab_main) {
            // A new fragment is built on every selection, yet MainActivityTest expects three
            // fragments after repeated selections, so the tag, not this instance, decides what
            // stays.
            this.activity.switchFragment(new MainFragment(), this.activity.mainTag);
        } else if (id == R.id.tab_account) {
            this.activity.switchFragment(new AccountFragment(), this.activity.accountTag);
        } else if (id == R.id.tab_web) {
            this.activity.switchFragment(new WebFragment(), this.activity.webTag);
        } else {
            // Unknown item ids return false, which tells the navigation bar not to mark the item
            // as selected.
            return false;
        }
        return true;
    }
}
