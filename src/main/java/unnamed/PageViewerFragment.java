/*
 * Builds a ViewPager2 over the host activity's page list, which this screen uses as is rather than
 * copying, so rotate, rescan and save act on the same PageItem objects the host holds. Every
 * button routes to onClick, which acts on the page at the pager's current position. A change to a
 * page is shown by asking the adapter to rebind that one position. fromCamera, read from the
 * arguments, decides the starting page and what back does.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.camera.scanner.pdfscanner.activity.CameraActivity;
import com.camera.scanner.pdfscanner.activity.ScannedActivity;
import com.camera.scanner.pdfscanner.model.PageItem;

import java.util.ArrayList;

/**
 * Shows the host's pages (ItemListProvider) one at a time with their crop frames. Rotate turns the
 * page, rescan finds its corners again, the filter button opens the filter editor, and OK saves:
 * on the camera screen as the scanned pages, on the document screen over the edited page.
 */
public class PageViewerFragment extends PagePreviewFragment {
    /**
     * Replaced by the host's list when the activity is an ItemListProvider; otherwise it stays
     * empty, the pager shows nothing and currentPage returns null.
     */
    public ArrayList<PageItem> pages = new ArrayList<>();
    public boolean fromCamera;
    public ViewPager2 viewPager;
    public CropPageAdapter pagerAdapter;

    @Override
    public void readArguments(Bundle arguments) {
        // A missing key reads as false, which gives the document-screen behaviour.
        fromCamera = arguments.getBoolean("arg_from_camera");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.fragment_page_viewer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Touches stay on this screen instead of reaching the one below.
        view.setOnClickListener(null);
        if (activity instanceof ItemListProvider) {
            pages = ((ItemListProvider) activity).getItemList();
        }
        view.findViewById(ViewIds.btn_back).setOnClickListener(this);
        view.findViewById(ViewIds.btn_ok).setOnClickListener(this);
        view.findViewById(ViewIds.btn_rotate_left).setOnClickListener(this);
        view.findViewById(ViewIds.btn_rotate_right).setOnClickListener(this);
        view.findViewById(ViewIds.btn_rescan).setOnClickListener(this);
        view.findViewById(ViewIds.apply_filter_btn).setOnClickListener(this);
        viewPager = view.findViewById(ViewIds.view_pager2);
        pagerAdapter = new CropPageAdapter(this, pages);
        viewPager.setAdapter(pagerAdapter);
        // Coming from the camera opens on the last page, e.g. with 3 pages the pager starts at
        // position 2; false jumps there without a scroll animation.
        int start = fromCamera ? pages.size() - 1 : 0;
        viewPager.setCurrentItem(start, false);
        attachCounter(viewPager, view.findViewById(ViewIds.text_page), pages.size());
    }

    public PageItem currentPage() {
        // Before the pager exists the position is -1, which the range check below turns into null.
        int position = viewPager == null ? -1 : viewPager.getCurrentItem();
        return position >= 0 && position < pages.size() ? pages.get(position) : null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Looked up before the branch so each button acts on the page shown when it was tapped; it
        // may be null, so the page branches check it.
        PageItem page = currentPage();
        if (id == ViewIds.btn_back) {
            // In single mode a picture backed out of is not kept.
            if (fromCamera && activity instanceof CameraActivity && !((CameraActivity) activity).multiMode) {
                CameraActivity camera = (CameraActivity) activity;
                // Drops the camera's last picture, then refreshes the camera's count so it matches
                // the shortened list.
                camera.pageItems.remove(camera.pageItems.size() - 1);
                camera.updateCount();
            }
            popBack(1);
        } else if (id == ViewIds.btn_rotate_left || id == ViewIds.btn_rotate_right) {
            if (page != null) {
                // Adds 270 for left or 90 for right, modulo 360, so a rotation in 0..270 stays
                // there: 0 turned left gives 270, 270 turned right gives 0.
                page.rotation = ((page.rotation + (id == ViewIds.btn_rotate_left ? 270 : 90)) % 360);
                pagerAdapter.notifyItemChanged(viewPager.getCurrentItem());
            }
        } else if (id == ViewIds.btn_rescan) {
            if (page != null) {
                // Drops the saved corners and rebinds only this position, so the other pages keep
                // theirs.
                page.cropPoints = null;
                pagerAdapter.notifyItemChanged(viewPager.getCurrentItem());
            }
        } else if (id == ViewIds.apply_filter_btn) {
            if (!pages.isEmpty()) {
                PageEditorFragment editor = new PageEditorFragment();
                Bundle args = new Bundle();
                // The editor is told which page to edit by its position in the list.
                args.putInt("arg_position", viewPager.getCurrentItem());
                editor.setArguments(args);
                androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(activity.getSupportFragmentManager());
                // Adds the editor over main_view, tagged with its class name, and puts it on the
                // back stack so back returns to this viewer.
                transaction.doAddOp(ViewIds.main_view, editor, PageEditorFragment.class.getSimpleName(), 1);
                transaction.mTransition = 4097;
                transaction.addToBackStack();
                transaction.commit();
            }
        } else if (id == ViewIds.btn_ok) {
            if (activity instanceof CameraActivity) {
                ((CameraActivity) activity).savePages();
            } else if (activity instanceof ScannedActivity && !pages.isEmpty()) {
                ((ScannedActivity) activity).showLoadingDialog();
                // The save thread gets its own list, so later changes to pages here don't change
                // which pages it saves; the PageItem objects inside are still shared.
                new Thread(new PageSaveTask((ScannedActivity) activity, new ArrayList<>(pages))).start();
            }
        }
    }
}
