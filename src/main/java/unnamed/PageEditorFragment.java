/*
 * Shows the host's page list in a ViewPager2, where the adapter adds one FilterItemFragment per
 * page into a frame with a generated id. The list comes from the activity when it is an
 * ItemListProvider. The edit button snapshots the current page and opens AdjustFilterDialog with
 * it, guarded by the adjusting flag. Back and done both pop one entry. FilterPagerAdapter.refresh
 * posts an event id on FragmentEventBus.DEFAULT for the page fragments.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.camera.scanner.pdfscanner.model.PageItem;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

/**
 * The filter editor: the host's pages (ItemListProvider), each shown by a FilterItemFragment with
 * its filters. Adjust opens AdjustFilterDialog on the current page; Done and back return to the
 * page viewer, the filter values staying on the pages.
 */
public class PageEditorFragment extends PagePreviewFragment implements FilterHost, OnAdjustFilterListener {
    /**
     * Starts empty, so with a host that is not an ItemListProvider the pager shows no pages.
     */
    public ArrayList<PageItem> pages = new ArrayList<>();
    public final SparseArray<SoftReference<Bitmap>> bitmapCache = new SparseArray<>();
    public ViewPager2 viewPager;
    public FilterPagerAdapter pagerAdapter;
    /**
     * Page index read from arg_position and shown first.
     */
    public int startPosition;
    /** The current page as it was when the adjust dialog opened (or as Done left it). */
    public PageItem originalItem;
    /** True while the adjust dialog is open. */
    public boolean adjusting;

    /** Copies the filter values of source onto target. */
    public static void applyFilter(PageItem source, PageItem target) {
        // Only these seven fields are copied, and every other PageItem field on target keeps its
        // value. A new filter field needs its own line here.
        target.brightness = source.brightness;
        target.contrast = source.contrast;
        target.saturation = source.saturation;
        target.sharpness = source.sharpness;
        target.exposure = source.exposure;
        target.blur = source.blur;
        target.hue = source.hue;
    }

    @Override
    public void readArguments(Bundle arguments) {
        // A missing key gives 0, the first page.
        startPosition = arguments.getInt("arg_position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.fragment_page_editor, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setOnClickListener, even with null, makes the root view clickable, so touches on empty
        // parts of this screen are consumed instead of reaching views underneath.
        view.setOnClickListener(null);
        if (activity instanceof ItemListProvider) {
            // The list is kept as returned, so the adapter and getPageItem read the host's own
            // list.
            pages = ((ItemListProvider) activity).getItemList();
        }
        view.findViewById(ViewIds.btn_back).setOnClickListener(this);
        view.findViewById(ViewIds.btn_done).setOnClickListener(this);
        view.findViewById(ViewIds.btn_edit).setOnClickListener(this);
        viewPager = view.findViewById(ViewIds.view_pager2);
        pagerAdapter = new FilterPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // Must follow setAdapter so the pager has items to move to. false skips the scroll
        // animation.
        viewPager.setCurrentItem(startPosition, false);
        // The counter's total is the page count read here. Pages added later do not change the N
        // in n/N.
        attachCounter(viewPager, view.findViewById(ViewIds.text_page), pages.size());
    }

    public PageItem getPageItem(int position) {
        // Out-of-range positions give null, which the edit button treats as nothing to adjust.
        return position >= 0 && position < pages.size() ? pages.get(position) : null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.btn_back || id == ViewIds.btn_done) {
            // Both buttons pop one back-stack entry, and nothing is written to disk here.
            popBack(1);
        } else if (id == ViewIds.btn_edit) {
            PageItem current = getPageItem(viewPager.getCurrentItem());
            // adjusting keeps a second tap from stacking another dialog over the first.
            if (current == null || adjusting) {
                return;
            }
            // The copy is taken before the dialog receives current, so originalItem keeps the
            // values from before any adjustment.
            originalItem = current.copy();
            adjusting = true;
            AdjustFilterDialog dialog = new AdjustFilterDialog();
            Bundle args = new Bundle();
            args.putParcelable("arg_page_item", current);
            dialog.setArguments(args);
            dialog.show(getChildFragmentManager(), AdjustFilterDialog.class.getSimpleName());
        }
    }

    /** One FilterItemFragment at a time, in the pager's page. */
    public static final class FilterPagerAdapter extends RecyclerView.Adapter<FilterPagerAdapter.Holder> {
        public final PageEditorFragment editor;

        public FilterPagerAdapter(PageEditorFragment editor) {
            this.editor = editor;
        }

        /** Tells the page fragments on screen about a change (6: filter values). */
        public void refresh(int event) {
            // The event goes through the shared bus and no notify call is made, so the page
            // fragments are not rebound or recreated.
            FragmentEventBus.DEFAULT.post(event);
        }

        @Override
        public int getItemCount() {
            // Reads the editor's list on every call, so it follows the list swapped in during
            // onViewCreated.
            return editor.pages.size();
        }

        @Override
        public Holder onCreateViewHolder(RecyclerView parent, int viewType) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            // Each frame gets its own generated id, so the fragment transaction can target that
            // frame as its container.
            frame.setId(View.generateViewId());
            frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new Holder(frame);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // A recycled holder still carries the fragment from its previous page. That fragment
            // is removed before the new one is added, so one frame never holds two.
            if (holder.fragment != null) {
                new androidx.fragment.app.BackStackRecord(editor.getChildFragmentManager()).remove(holder.fragment).commit();
            }
            FilterItemFragment fragment = new FilterItemFragment();
            Bundle args = new Bundle();
            args.putParcelable("arg_page_item", editor.pages.get(position));
            args.putInt("arg_position", position);
            fragment.setArguments(args);
            androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(editor.getChildFragmentManager());
            // The tag names the position, so the fourth page's fragment is tagged filter_3.
            transaction.doAddOp(holder.itemView.getId(), fragment, "filter_" + position, 1);
            // commit only schedules the transaction, so the fragment attaches after this bind
            // returns.
            transaction.commit();
            holder.fragment = fragment;
        }

        public static final class Holder extends RecyclerView.ViewHolder {
            public FilterItemFragment fragment;

            public Holder(View itemView) {
                super(itemView);
            }
        }
    }
}
