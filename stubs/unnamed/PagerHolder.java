// Stand-in for a renamed viewpager2 internal holding its pager: compile-level only.
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public class PagerHolder {
    public ViewPager2 pager;
}
