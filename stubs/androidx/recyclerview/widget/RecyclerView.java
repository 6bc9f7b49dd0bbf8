// Stand-in for AndroidX's RecyclerView (androidx.recyclerview.widget): lays out one view per adapter item, as a list
// or a grid, inside a scrolling container, and binds again whenever the adapter reports a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

public class RecyclerView extends FrameLayout {
    private Adapter adapter;
    private LayoutManager layoutManager;
    private ViewGroup scroller;
    private LinearLayout content;
    private boolean horizontal;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private final ArrayList<OnItemTouchListener> itemTouchListeners = new ArrayList<>();
    private final ArrayList<OnChildAttachStateChangeListener> attachListeners = new ArrayList<>();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(RecyclerView.this::refreshAll);
                return;
            }
            refreshAll();
        }

        @Override
        public void onItemRangeChanged(final int positionStart, final int itemCount) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(() -> rebind(positionStart, itemCount));
                return;
            }
            rebind(positionStart, itemCount);
        }
    };

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored in this stub; AndroidX uses it to avoid full relayouts when only items change.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observable.unregisterObserver(observer);
        }
        for (ViewHolder holder : holders) {
            detach(holder.itemView);
            holder.position = -1;
        }
        holders.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observable.registerObserver(observer);
        }
        refreshAll();
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layoutManager != null) {
            layoutManager.recyclerView = null;
        }
        layoutManager = layout;
        if (layout != null) {
            layout.recyclerView = this;
        }
        refreshAll();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void scrollToPosition(final int position) {
        post(() -> {
            if (position < 0 || position >= holders.size() || scroller == null) {
                return;
            }
            View view = holders.get(position).itemView;
            int x = view.getLeft();
            int y = view.getTop();
            if (view.getParent() != content && view.getParent() instanceof View) {
                x += ((View) view.getParent()).getLeft();
                y += ((View) view.getParent()).getTop();
            }
            scroller.scrollTo(horizontal ? x : 0, horizontal ? 0 : y);
        });
    }

    private OnItemTouchListener touchTarget;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchTarget = null;
        }
        for (OnItemTouchListener listener : new ArrayList<>(itemTouchListeners)) {
            if (listener.onInterceptTouchEvent(this, event)) {
                touchTarget = listener;
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        OnItemTouchListener target = touchTarget;
        if (target == null) {
            return super.onTouchEvent(event);
        }
        target.onTouchEvent(this, event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchTarget = null;
        }
        return true;
    }

    // The item view at (x, y) in this view's coordinates, or null.
    public View findChildViewUnder(float x, float y) {
        for (ViewHolder holder : holders) {
            View view = holder.itemView;
            float left = 0;
            float top = 0;
            View current = view;
            // Item views sit inside an inner scroll view and, for a grid, row layouts, rather than
            // directly in this view as in AndroidX, so each ancestor's offset minus its scroll is
            // summed up to this view.
            while (current != null && current != this) {
                left += current.getLeft() - (current == view ? 0 : current.getScrollX());
                top += current.getTop() - (current == view ? 0 : current.getScrollY());
                current = current.getParent() instanceof View ? (View) current.getParent() : null;
            }
            if (current == this && x >= left && x < left + view.getWidth() && y >= top && y < top + view.getHeight()) {
                return view;
            }
        }
        return null;
    }

    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        // Only stored: unlike AndroidX, decorations add no offsets and draw nothing here.
        decorations.add(decoration);
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        decorations.remove(decoration);
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        itemTouchListeners.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        itemTouchListeners.remove(listener);
    }

    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        // Never called back here, where AndroidX reports each child view's attach and detach.
        attachListeners.add(listener);
    }

    public void removeOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        attachListeners.remove(listener);
    }

    // In a row, an item as wide as its parent takes the list's width, as in a column it takes the list's width.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (horizontal && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            for (ViewHolder holder : holders) {
                if (holder.params != null && holder.params.width == LayoutParams.MATCH_PARENT) {
                    holder.itemView.getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // Creates or reuses (by view type) one holder per item and binds them all, then lays them out.
    void refreshAll() {
        HashMap<Integer, ArrayDeque<ViewHolder>> free = new HashMap<>();
        for (ViewHolder holder : holders) {
            holder.position = -1;
            free.computeIfAbsent(holder.viewType, type -> new ArrayDeque<>()).add(holder);
        }
        holders.clear();
        if (adapter != null && layoutManager != null) {
            // Every item gets a bound view at once, unlike AndroidX, which binds only those on
            // screen.
            int count = adapter.getItemCount();
            for (int i = 0; i < count; i++) {
                int type = adapter.getItemViewType(i);
                ArrayDeque<ViewHolder> pool = free.get(type);
                ViewHolder holder = pool != null && !pool.isEmpty() ? pool.poll() : adapter.createViewHolder(this, type);
                holders.add(holder);
                adapter.bindViewHolder(holder, i);
            }
        }
        for (ArrayDeque<ViewHolder> pool : free.values()) {
            for (ViewHolder holder : pool) {
                detach(holder.itemView);
            }
        }
        relayout();
    }

    private void rebind(int positionStart, int itemCount) {
        if (adapter == null || layoutManager == null || holders.size() != adapter.getItemCount()) {
            refreshAll();
            return;
        }
        for (int i = Math.max(0, positionStart); i < positionStart + itemCount && i < holders.size(); i++) {
            ViewHolder holder = holders.get(i);
            if (adapter.getItemViewType(i) != holder.viewType) {
                refreshAll();
                return;
            }
            adapter.bindViewHolder(holder, i);
        }
    }

    // Puts the holders' views into the container: one row per item, or rows of spanCount cells for a grid.
    void relayout() {
        LinearLayoutManager linear = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        int spans = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).spanCount : 1;
        // A horizontal grid is laid out as vertical rows here, unlike AndroidX, which fills
        // columns across.
        boolean wantHorizontal = linear != null && linear.orientation == LinearLayout.HORIZONTAL && spans == 1;
        if (scroller == null || wantHorizontal != horizontal) {
            buildContainer(wantHorizontal);
        }
        for (ViewHolder holder : holders) {
            detach(holder.itemView);
        }
        content.removeAllViews();
        boolean reverse = linear != null && linear.reverseLayout;
        int count = holders.size();
        LinearLayout row = null;
        for (int n = 0; n < count; n++) {
            ViewHolder holder = holders.get(reverse ? count - 1 - n : n);
            if (spans > 1) {
                if (n % spans == 0) {
                    row = new LinearLayout(getContext());
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    content.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                row.addView(holder.itemView, itemParams(holder, true));
            } else {
                content.addView(holder.itemView, itemParams(holder, false));
            }
        }
        if (row != null && count % spans != 0) {
            for (int k = count % spans; k < spans; k++) {
                row.addView(new Space(getContext()), new LinearLayout.LayoutParams(0, 0, 1f));
            }
        }
    }

    private void buildContainer(boolean wantHorizontal) {
        removeAllViews();
        horizontal = wantHorizontal;
        content = new LinearLayout(getContext());
        if (wantHorizontal) {
            content.setOrientation(LinearLayout.HORIZONTAL);
            HorizontalScrollView scroll = new HorizontalScrollView(getContext());
            scroll.setFillViewport(true);
            scroll.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            scroller = scroll;
        } else {
            content.setOrientation(LinearLayout.VERTICAL);
            ScrollView scroll = new ScrollView(getContext());
            scroll.setFillViewport(true);
            scroll.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            scroller = scroll;
        }
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private static LinearLayout.LayoutParams itemParams(ViewHolder holder, boolean gridCell) {
        ViewGroup.LayoutParams source = holder.params;
        int width = source != null ? source.width : LayoutParams.WRAP_CONTENT;
        int height = source != null ? source.height : LayoutParams.WRAP_CONTENT;
        LinearLayout.LayoutParams params = gridCell ? new LinearLayout.LayoutParams(0, height, 1f) : new LinearLayout.LayoutParams(width, height);
        if (source instanceof MarginLayoutParams) {
            MarginLayoutParams margins = (MarginLayoutParams) source;
            params.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
        }
        return params;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        // Tells the attached views (RecyclerView, ViewPager2) about changes in the data.
        public final AdapterDataObservable observable = new AdapterDataObservable();

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(RecyclerView parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final VH createViewHolder(RecyclerView parent, int viewType) {
            // No check that itemView is unattached; AndroidX throws IllegalStateException for one
            // that has a parent.
            VH holder = onCreateViewHolder(parent, viewType);
            holder.viewType = viewType;
            holder.params = holder.itemView.getLayoutParams();
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.position = position;
            onBindViewHolder(holder, position);
        }

        public final void notifyDataSetChanged() {
            observable.notifyChanged();
        }

        public final void notifyItemChanged(int position) {
            observable.notifyItemChanged(position, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            observable.notifyItemChanged(position, payload);
        }

        public final void notifyItemInserted(int position) {
            observable.notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRemoved(int position) {
            // A full refresh here with no item animation; AndroidX reports the removed position.
            observable.notifyChanged();
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            // Also a full refresh, where AndroidX reports the move.
            observable.notifyChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int viewType;
        ViewGroup.LayoutParams params;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        // The item position this holder was last bound to, -1 when it shows none.
        public final int getBindingAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public boolean canScrollVertically() {
            return false;
        }

        /**
         * Never called here: relayout places the items itself, whatever the layout manager.
         */
        public void onLayoutChildren(Recycler recycler, unnamed.RecyclerState state) {
        }
    }

    public static class Recycler {
    }

    public abstract static class ItemDecoration {
    }

    public interface OnItemTouchListener {
        // Sees each touch before the items do; true takes the rest of the gesture.
        default boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
            return false;
        }

        default void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        }
    }

    public interface OnChildAttachStateChangeListener {
    }

    public abstract static class AdapterDataObserver {
        public abstract void onChanged();

        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Falls back to a full change here; AndroidX's default does nothing.
            onChanged();
        }
    }

    public static class AdapterDataObservable extends Observable<AdapterDataObserver> {
        void notifyChanged() {
            for (AdapterDataObserver each : observers()) {
                each.onChanged();
            }
        }

        void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (AdapterDataObserver each : observers()) {
                each.onItemRangeChanged(positionStart, itemCount);
            }
        }

        public void notifyItemChanged(int position, Object payload) {
            // The payload is dropped, so onBindViewHolder never receives one, unlike AndroidX's
            // payload variant.
            notifyItemRangeChanged(position, 1);
        }

        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            // A full change here; AndroidX tells observers only the inserted range.
            notifyChanged();
        }

        private ArrayList<AdapterDataObserver> observers() {
            synchronized (mObservers) {
                return new ArrayList<>(mObservers);
            }
        }
    }
}
