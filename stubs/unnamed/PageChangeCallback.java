// Stand-in for the page-change listener of AndroidX's ViewPager (and ViewPager2's page-change callback), renamed
// in the app's code. Every method is optional.
package unnamed;

public interface PageChangeCallback {
    default void onPageScrolled(int position, float positionOffset) {
    }

    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    default void onPageSelected(int position) {
    }

    default void onPageScrollStateChanged(int state) {
    }
}
