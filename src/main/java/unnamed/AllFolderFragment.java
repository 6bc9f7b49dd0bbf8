/*
 * Shows a list of folders in a recycler view, with an empty view, a progress view and a native ad
 * slot. onCreate builds a FileListAdapter and registers this fragment as its click listener.
 * onViewCreated binds the views, attaches that adapter and starts loadTask on a new background
 * thread. Tapping an item whose file still exists runs an ActionCallback with code 2 for that
 * directory. Removing an item shows the empty view once the adapter holds nothing. Destruction
 * posts event 4 to the view model before the parent's teardown runs.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.mad.widget.FrameAdLayout;

import com.camera.scanner.pdfscanner.model.FileItem;
import com.camera.scanner.pdfscanner.widget.WrapLinearLayoutManager;

import java.io.File;

public class AllFolderFragment extends BaseFragment implements ItemClickListener {

    public static final int FLAG_DEFAULT = 0;

    public View emptyView;
    public View progressView;

    /**
     * Built once per fragment with this fragment and the code 25, and started on a fresh thread
     * each time the view is created.
     */
    public final TargetRunnable loadTask = new TargetRunnable(this, 25);

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        FileListAdapter folderAdapter = new FileListAdapter(context, FLAG_DEFAULT);
        adapter = folderAdapter;
        folderAdapter.clickListener = this;
        folderAdapter.listMode = listMode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        return inflater.inflate(LayoutResources.fragment_all_folder, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        view.findViewById(ViewIds.btn_back).setOnClickListener(this);
        view.findViewById(ViewIds.btn_new_folder).setOnClickListener(this);
        ((TextView) view.findViewById(ViewIds.title_template)).setText(StringResources.folder_empty);
        this.emptyView = view.findViewById(ViewIds.empty_view);
        this.progressView = view.findViewById(ViewIds.progress);
        this.recyclerView = view.findViewById(ViewIds.recycler_view);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new WrapLinearLayoutManager(context));
        this.recyclerView.setAdapter(adapter);
        final FrameAdLayout adLayout = view.findViewById(ViewIds.parent_ad_view);
        // Ad-free users only get the shimmer hidden and no ad request; otherwise the native ad is
        // always requested, and the shimmer is hidden at once only when ads are hidden.
        if(isAdFree()) {
            adLayout.hideShimmer();
        }else {
            if(isAdHidden()) {
                adLayout.hideShimmer();
            }else {
                adLayout.setDefaultShimmerTimeout();
            }
             ToastUtils.loadNativeAd(context, adLayout.getTemplateView(), true, null, null);
        }
        // Each onViewCreated starts a new thread running the same loadTask instance.
        new Thread(loadTask, "thread-all-folder").start();
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == ViewIds.btn_back) {
            navigateBack();
        } else if (id == ViewIds.btn_new_folder) {
            createFolder();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Taps are ignored when there is no adapter or no item at that position.
        final FileItem item  = adapter != null ? (FileItem) adapter.getItem(position) : null;
        if(item != null) {
            final File dir = item.getFile();
            // Stale entries whose directory no longer exists on disk are ignored.
            if(dir != null && dir.exists()) {
                 runTask(new ActionCallback(2, this, dir));
            }
        }
    }

    @Override
    public void onItemMoreClick(int position, View anchor) {

    }

    @Override
    public void onItemRemoved(int size) {
        super.onItemRemoved(size);
        final int count = adapter != null ? adapter.size() : 0;
        // The count falls back to 0 without an adapter, so the empty view is shown; for example,
        // removing the last item makes it visible.
        updateVisibility(count != 0 ? View.GONE : View.VISIBLE, emptyView);
    }

    @Override
    public void onDestroy() {
        if(viewModel != null) {
            viewModel.postEvent(4);
        }
        super.onDestroy();
    }
}
