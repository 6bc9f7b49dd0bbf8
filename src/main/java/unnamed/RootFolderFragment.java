/*
 * Loads the picked document's pages off the UI thread and shows them in a three-column grid, with
 * a spinner until onPagesLoaded runs. The folder and pop-back count come from arguments read
 * before the view is built; without a folder the spinner stays and nothing loads. Done takes the
 * host and folder, pops the chooser screens, then starts the merge on its own thread.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.recycler.WrapGridLayoutManager;

import com.camera.scanner.pdfscanner.activity.ScannedActivity;

import java.io.File;

/**
 * A document picked in the folder chooser, shown as its pages (loaded by TargetRunnable kind 26).
 * Done closes the chooser screens ("arg_pop_back_count") and adds the open document's pages to
 * this document (ProcessFileTask kind 2).
 */
public class RootFolderFragment extends BaseFragment {
    public File folder;
    public int popBackCount = 1;
    public PagePathAdapter listAdapter;
    public View progressView;
    public View emptyView;

    @Override
    public void readArguments(Bundle arguments) {
        // An empty or missing path leaves folder null.
        String path = arguments.getString("arg_root_folder");
        if (!TextUtils.isEmpty(path)) {
            folder = new File(path);
        }
        // At least one screen is always popped; 0 or negative values become 1.
        popBackCount = Math.max(1, arguments.getInt("arg_pop_back_count", 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.fragment_root_folder, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setOnClickListener makes the root clickable even with a null listener, so taps do not
        // fall through to the screen underneath.
        view.setOnClickListener(null);
        view.findViewById(ViewIds.btn_back).setOnClickListener(this);
        view.findViewById(ViewIds.btn_done).setOnClickListener(this);
        ((TextView) view.findViewById(ViewIds.title)).setText(folder == null ? "" : folder.getName());
        progressView = view.findViewById(ViewIds.progress);
        emptyView = view.findViewById(ViewIds.empty_view);
        recyclerView = view.findViewById(ViewIds.recycler_view);
        recyclerView.setLayoutManager(new WrapGridLayoutManager(activity, 3));
        listAdapter = new PagePathAdapter(activity);
        recyclerView.setAdapter(listAdapter);
        // The spinner is on and the empty view off until the load ends.
        updateVisibility(View.VISIBLE, progressView);
        updateVisibility(View.GONE, emptyView);
        if (folder != null) {
            new Thread(new TargetRunnable(this, 26)).start();
        }
    }

    /** The pages are loaded (UI thread). */
    public void onPagesLoaded() {
        updateVisibility(View.GONE, progressView);
        // The empty view shows only when the load produced no pages.
        updateVisibility(listAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE, emptyView);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.btn_back) {
            popBack(1);
        } else if (v.getId() == ViewIds.btn_done) {
            // Only a ScannedActivity host can merge; with any other host, Done only pops the
            // screens.
            ScannedActivity host = activity instanceof ScannedActivity ? (ScannedActivity) activity : null;
            File target = folder;
            // host and target are taken before the pop, so the merge does not depend on this
            // fragment afterwards.
            popBack(popBackCount);
            if (host != null && target != null) {
                new Thread(new ProcessFileTask(host, target, 2)).start();
            }
        }
    }
}
