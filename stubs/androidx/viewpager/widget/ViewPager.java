// Stand-in for AndroidX's ViewPager (androidx.viewpager.widget): holds one page per adapter position and shows the
// current one; a horizontal swipe or setCurrentItem changes it and tells the page-change listeners.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;

import unnamed.PageChangeCallback;
import unnamed.PagerAdapter;

/**
 * Every page is instantiated up front, whereas ViewPager instantiates only the current page and
 * those within its offscreen page limit.
 */
public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private Object[] pageKeys = new Object[0];
    private int currentItem;
    private final ArrayList<PageChangeCallback> listeners = new ArrayList<>();
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            for (int i = 0; i < pageKeys.length; i++) {
                adapter.destroyItem(this, i, pageKeys[i]);
            }
        }
        adapter = newAdapter;
        currentItem = 0;
        pageKeys = new Object[newAdapter != null ? newAdapter.getCount() : 0];
        for (int i = 0; i < pageKeys.length; i++) {
            pageKeys[i] = newAdapter.instantiateItem(this, i);
        }
        showCurrentPage();
    }

    /** End-of-scroll hooks of the pager's internals (TargetRunnable kind 18): nothing to settle here. */
    public void setScrollState(int state) {
    }

    public void populate() {
        showCurrentPage();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        if (pageKeys.length == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, pageKeys.length - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        // The page switches at once by hiding the others, whereas ViewPager's setCurrentItem(int)
        // scrolls smoothly; only onPageSelected is reported, never onPageScrolled.
        showCurrentPage();
        for (PageChangeCallback listener : new ArrayList<>(listeners)) {
            listener.onPageSelected(item);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addOnPageChangeListener(PageChangeCallback listener) {
        listeners.add(listener);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showCurrentPage();
    }

    private void showCurrentPage() {
        for (int c = 0; c < getChildCount(); c++) {
            View child = getChildAt(c);
            boolean current = false;
            for (int i = 0; i < pageKeys.length; i++) {
                if (pageKeys[i] != null && adapter.isViewFromObject(child, pageKeys[i])) {
                    current = i == currentItem;
                    break;
                }
            }
            child.setVisibility(current ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(event.getX() - downX);
            dragging = dx > touchSlop && dx > Math.abs(event.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            // Any release past the touch slop moves exactly one page, whatever the swipe's speed
            // or distance.
            if (Math.abs(dx) > touchSlop) {
                setCurrentItem(currentItem + (dx < 0 ? 1 : -1));
            }
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        return true;
    }
}
