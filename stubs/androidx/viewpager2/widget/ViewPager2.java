// Stand-in for AndroidX's ViewPager2 (androidx.viewpager2.widget): shows the RecyclerView.Adapter's item at the
// current position, full size; a horizontal swipe or setCurrentItem changes it and tells the registered callbacks.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.PageChangeCallback;

public class ViewPager2 extends FrameLayout {
    // The page-change callbacks: mCallbacks holds the registered PageChangeCallbacks.
    public final CompositeOnPageChangeCallback mExternalPageChangeCallbacks = new CompositeOnPageChangeCallback();

    private RecyclerView.Adapter adapter;
    private RecyclerView.ViewHolder holder;
    private int holderType;
    private int currentItem;
    private final RecyclerView inflateParent;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            int selected = currentItem;
            showCurrentPage();
            // As in AndroidX, a data change that moves the current page reports the page it lands on.
            if (currentItem != selected) {
                dispatchSelected(currentItem);
            }
        }
    };

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateParent = new RecyclerView(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(RecyclerView.Adapter newAdapter) {
        if (adapter != null) {
            adapter.observable.unregisterObserver(observer);
        }
        removeAllViews();
        holder = null;
        adapter = newAdapter;
        currentItem = 0;
        if (newAdapter != null) {
            newAdapter.observable.registerObserver(observer);
        }
        showCurrentPage();
    }

    /**
     * smoothScroll is ignored and the page changes at once, whereas ViewPager2 animates the change
     * when it is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        int count = adapter != null ? adapter.getItemCount() : 0;
        if (count == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, count - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        showCurrentPage();
        dispatchSelected(item);
    }

    private void dispatchSelected(int item) {
        for (Object callback : new ArrayList<>(mExternalPageChangeCallbacks.mCallbacks)) {
            ((PageChangeCallback) callback).onPageSelected(item);
        }
    }

    // Compile-level members for a viewpager2 internal (Delegate.advancePage).
    public boolean mUserInputEnabled;

    public int getCurrentItem() {
        return currentItem;
    }

    @SuppressWarnings("unchecked")
    private void showCurrentPage() {
        int count = adapter != null ? adapter.getItemCount() : 0;
        if (count == 0) {
            removeAllViews();
            holder = null;
            return;
        }
        currentItem = Math.min(currentItem, count - 1);
        int type = adapter.getItemViewType(currentItem);
        if (holder == null || holderType != type) {
            removeAllViews();
            // One view holder is reused and rebound for every page, whereas ViewPager2 keeps its
            // pages in an inner RecyclerView.
            holder = adapter.createViewHolder(inflateParent, type);
            holderType = type;
            addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        adapter.bindViewHolder(holder, currentItem);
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
            if (Math.abs(dx) > touchSlop) {
                // Swipes change pages even though mUserInputEnabled defaults to false here, unlike
                // ViewPager2, where disabled user input blocks swiping.
                setCurrentItem(currentItem + (dx < 0 ? 1 : -1), true);
            }
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        return true;
    }

    public static final class CompositeOnPageChangeCallback {
        public final List mCallbacks = new ArrayList(3);
    }
}
