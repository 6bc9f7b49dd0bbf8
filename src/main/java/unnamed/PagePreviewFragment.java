/*
 * Lets subclasses wire a pager to a page counter. attachCounter stores the text view and count,
 * registers the relay on the pager and fires it once for the current page, so the counter shows
 * before any swipe.
 */
package unnamed;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

/** A screen that pages through page images and shows "n/N" for the current one (PageChangeRelay mode 1). */
public class PagePreviewFragment extends BaseFragment {
    public TextView pageText;
    public int pageCount;
    public final PageChangeRelay pageChangeListener = new PageChangeRelay(this, 1);

    public final void attachCounter(ViewPager2 pager, TextView text, int count) {
        pageText = text;
        pageCount = count;
        pager.mExternalPageChangeCallbacks.mCallbacks.add(pageChangeListener);
        pageChangeListener.onPageSelected(pager.getCurrentItem());
    }
}
