/*
 * Two-page FragmentPagerAdapter for the main screen: home at position 0 and settings at 1.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

/**
 * The main screen's pages: 0 = home (folders and documents), 1 = settings, as the bottom
 * navigation's item_home and item_setting.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    public MainPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gives settings. A new fragment is made each time the pager
        // calls getItem, which FragmentPagerAdapter does only when that page's fragment isn't
        // already in the manager.
        return position == 0 ? new HomeFragment() : new SettingsFragment();
    }
}
