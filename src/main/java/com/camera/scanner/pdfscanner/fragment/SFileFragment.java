/*
 * Shows a vertical list of files, loads it on a background thread when the view is created, and
 * reloads it after an OK result for request 1002. pickPdfFile opens the system chooser for a PDF
 * under request 1003; the returned URI is stored in importedUri and startImport reads it on
 * another thread. The title's count and the empty view are kept in step with the adapter after
 * loading and after each removal. A tapped item is passed to runTask, with an analytics event
 * logged when enabled.
 */
package com.camera.scanner.pdfscanner.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.camera.scanner.pdfscanner.activity.MainActivity;
import com.camera.scanner.pdfscanner.model.EmptyFileItem;
import com.camera.scanner.pdfscanner.model.FileItem;
import com.camera.scanner.pdfscanner.widget.WrapLinearLayoutManager;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

import unnamed.ActionCallback;
import unnamed.BaseFragment;
import unnamed.FileListAdapter;
import unnamed.TargetRunnable;
import unnamed.ItemClickListener;
import unnamed.LayoutResources;
import unnamed.ListAdapterBase;
import unnamed.SFileTask;
import unnamed.StateObserver;
import unnamed.StringResources;
import unnamed.ViewIds;

public class SFileFragment extends BaseFragment implements ItemClickListener {
    public static final int INITIAL_COUNT;

    /**
     * One runnable shared by every loadFiles call; each call starts a fresh thread running it.
     */
    public final TargetRunnable loadTask = new TargetRunnable(this, 27);
    public Uri importedUri;
    /**
     * Set only from the "arg_root_folder" argument in readArguments.
     */
    public File homeDir;

    public TextView titleView;
    public View progressView;
    public View emptyView;

    static {
        INITIAL_COUNT = 0;
    }

    @Override
    public final boolean isOptionEnabled() {
        return false;
    }

    @Override
    public final void onDataLoaded() {
        ListAdapterBase adapter = this.adapter;
        // With 3 items the empty view is hidden; with 0 items or no adapter it is shown.
        updateVisibility((adapter != null ? adapter.size() : 0) != 0 ? View.GONE : View.VISIBLE, this.emptyView);
        super.onDataLoaded();
    }

    @Override
    public final void onItemRemoved(int position) {
        super.onItemRemoved(position);
        ListAdapterBase adapter = this.adapter;
        if (adapter != null) {
            // Example: 5 rows with a placeholder last gives a title of 4, and the empty view
            // appears only when this adjusted count reaches 0.
            int count = adapter.size();
            // The trailing placeholder row, when there is one, is left out of the count.
            if (adapter.getItem(count - 1) instanceof EmptyFileItem) {
                count--;
            }
            this.updateTitle(count);
            this.updateVisibility(count == 0 ? View.VISIBLE : View.GONE, this.emptyView);
        }
        if (this.activity instanceof MainActivity) {
            final BottomAppBar bottomAppBar = ((MainActivity) this.activity).bottomAppBar;
            if (bottomAppBar != null) {
                try {
                    // Brings the bottom app bar back into view after a removal; any failure here
                    // is ignored so the list update above is unaffected.
                    bottomAppBar.getBehavior().slideUp(bottomAppBar);
                } catch (Throwable t) {}
            }
        }
    }

    @Override
    public void readArguments(final Bundle bundle) {
        // The argument is optional. If it is missing or empty, homeDir keeps its current value,
        // which is null on a fresh fragment.
        final String rootFolder = bundle.getString("arg_root_folder");
        if (!TextUtils.isEmpty(rootFolder)) {
            this.homeDir = new File(rootFolder);
        }
    }

    @Override
    public final void startImport() {
        // The import runs off the main thread and works from importedUri, which must be set first.
        new Thread(new SFileTask(this, 0)).start();
    }

    public EmptyFileItem createEmptyItem() {
        // Returns a new placeholder on each call; not final, so subclasses may supply their own.
        return new EmptyFileItem();
    }

    /**
     * The base class excludes no file. Subclasses override this to filter.
     */
    public boolean isExcluded(final File file) {
        return false;
    }

    public final void loadFiles() {
        new Thread(this.loadTask, "thread-sfile").start();
    }

    public final void pickPdfFile() {
        try {
            // GET_CONTENT with the openable category asks for PDFs that can be opened as a stream;
            // the result arrives in onActivityResult with request code 1003.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf");
            startActivityForResult(Intent.createChooser(intent, "Select PDF"), 1003);
        } catch (Throwable ignored) {}
    }

    public void updateTitle(final int count) {
        // The text changes only for counts of 0 or more and only while the title view exists and
        // is visible; otherwise the call does nothing.
        final boolean showCount = count > -1 && this.titleView != null && this.titleView.getVisibility() == View.VISIBLE;
        if (showCount) {
            try {
                // Example: a count of 3 is passed as the single format argument of the
                // scanner_file string.
                this.titleView.setText(this.getString(StringResources.scanner_file, new Object[] { count }));
            } catch (Throwable t) {}
        }
    }

    @Override
    public void onItemClick(final int position) {
        final ListAdapterBase adapter = this.adapter;
        FileItem fileItem;
        if (adapter == null) {
            fileItem = null;
        } else {
            fileItem = (FileItem)adapter.getItem(position);
        }
        if (fileItem != null) {
            // The analytics event is logged only after the action has been handed to runTask,
            // and only when analytics are enabled.
            this.runTask(new ActionCallback(4, this, fileItem));
            if (this.isAnalyticsEnabled()) {
                final Bundle bundle = new Bundle();
                try {
                    FirebaseAnalytics.getInstance(this.activity).a(bundle, "app_open_file_scanned");
                } catch (Throwable t) {}
            }
        }
    }

    @Override
    public final void onItemLongClick(int position, View view) {
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results are ignored, as are request codes other than 1002 and 1003.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode != 1002) {
                if (requestCode == 1003) {
                    Uri importedUri;
                    if (intent != null) {
                        importedUri = intent.getData();
                    } else {
                        importedUri = null;
                    }
                    // Overwritten even with null, so a pick that returns no data clears any
                    // earlier URI and starts no import.
                    this.importedUri = importedUri;
                    if (importedUri != null) {
                        startImport();
                        if (this.isAnalyticsEnabled()) {
                            final Bundle bundle = new Bundle();
                            try {
                                FirebaseAnalytics.getInstance(this.activity).a(bundle, "app_import_completed");
                            } catch (Throwable t) {}
                        }
                    }
                }
            } else {
                this.loadFiles();
            }
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Created in onCreate so it exists before onViewCreated attaches it to the recycler view;
        // clicks come back to this fragment and item actions go to the shared handler.
        FileListAdapter fileListAdapter = new FileListAdapter(this.activity, 2);
        this.adapter = fileListAdapter;
        fileListAdapter.actionHandler = this.itemActionHandler;
        fileListAdapter.clickListener = this;
        // Observed with the fragment as owner, so the observer is bound to this fragment's
        // lifecycle.
        this.viewModel.events.observe(this, new StateObserver(this, 22));
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(LayoutResources.fragment_s_file, viewGroup, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.titleView = view.findViewById(ViewIds.title);
        this.progressView = view.findViewById(ViewIds.progress);
        this.emptyView = view.findViewById(ViewIds.empty_view);
        (this.recyclerView = view.findViewById(ViewIds.recycler_view)).setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new WrapLinearLayoutManager(this.getContext()));
        this.recyclerView.setAdapter(this.adapter);
        // The title reads 0 until loading, started right after, reports real data.
        this.updateTitle(0);
        this.loadFiles();
    }
}
