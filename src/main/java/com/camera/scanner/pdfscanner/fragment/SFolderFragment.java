/*
 * Shows a list of folders whose title gives the folder count, loading it on a background thread as
 * soon as the view is created. The count is refreshed after loading and after each removal, and it
 * includes every adapter item. A tap on a folder that still exists on disk runs an action on it
 * through runTask, and a long press gives haptic feedback and passes the item to the shared item
 * action handler. The "more" button opens AllFolderFragment on the back stack.
 */
package com.camera.scanner.pdfscanner.fragment;

import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.camera.scanner.pdfscanner.model.FileItem;
import com.camera.scanner.pdfscanner.widget.WrapLinearLayoutManager;

import java.io.File;

import unnamed.ActionCallback;
import unnamed.AllFolderFragment;
import unnamed.BaseFragment;
import unnamed.FileListAdapter;
import unnamed.TargetRunnable;
import unnamed.ItemClickListener;
import unnamed.LayoutResources;
import unnamed.ListAdapterBase;
import unnamed.StateObserver;
import unnamed.StringResources;
import unnamed.ViewIds;

public class SFolderFragment extends BaseFragment implements ItemClickListener {
    public static final int INITIAL_COUNT;

    public View progressView;
    public TextView titleView;

    /**
     * The same runnable is started on its own thread by onViewCreated.
     */
    public final TargetRunnable loadTask = new TargetRunnable(this, 28);

    static {
        INITIAL_COUNT = 0;
    }

    @Override
    public final void onDataLoaded() {
        super.onDataLoaded();
        ListAdapterBase adapter = this.adapter;
        // Unlike the file list, no placeholder row is subtracted, so the title shows the full
        // adapter size.
        updateTitle(adapter != null ? adapter.size() : 0);
    }

    @Override
    public final void onItemRemoved(final int position) {
        super.onItemRemoved(position);
        ListAdapterBase adapter = this.adapter;
        updateTitle(adapter != null ? adapter.size() : 0);
    }

    public final void updateTitle(final int count) {
        try {
            // Any failure is swallowed, including a null titleView when this runs before
            // onViewCreated.
            this.titleView.setText(this.getString(StringResources.scanner_folder, new Object[] { count }));
        } catch (Throwable t) {}
    }

    @Override
    public final void onItemClick(final int position) {
        final ListAdapterBase adapter = this.adapter;
        FileItem fileItem;
        if (adapter == null) {
            fileItem = null;
        } else {
            fileItem = (FileItem)adapter.getItem(position);
        }
        if (fileItem != null) {
            final File file = fileItem.getFile();
            // A folder deleted since the list was built is ignored rather than opened.
            if (file != null && file.exists()) {
                this.runTask(new ActionCallback(2, this, file));
            }
        }
    }

    @Override
    public final void onItemLongClick(int position, View view) {
        final ListAdapterBase adapter = this.adapter;
        FileItem fileItem;
        if (adapter == null) {
            fileItem = null;
        } else {
            fileItem = (FileItem)adapter.getItem(position);
        }
        if (fileItem != null) {
            view.setHapticFeedbackEnabled(true);
            // The ignore-global-setting flag makes the long-press vibrate even when system haptics
            // are turned off.
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            this.itemActionHandler.onItemAction(fileItem, position);
        }
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == ViewIds.btn_more) {
            final AllFolderFragment allFolderFragment = new AllFolderFragment();
            final FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            // Adds AllFolderFragment into the main_view container, tagged with its class name.
            transaction.doAddOp(ViewIds.main_view, allFolderFragment, AllFolderFragment.class.getSimpleName(), 1);
            // fragment open transition
            transaction.mTransition = 4097;
            // Putting the transaction on the back stack lets Back remove AllFolderFragment and
            // return here.
            transaction.addToBackStack();
            transaction.commit();
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Built in onCreate so the adapter exists before onViewCreated attaches it; clicks and
        // long-presses come back to this fragment.
        FileListAdapter fileListAdapter = new FileListAdapter(this.activity, 1);
        this.adapter = fileListAdapter;
        fileListAdapter.clickListener = this;
        fileListAdapter.actionHandler = this.itemActionHandler;
        this.viewModel.events.observe(this, new StateObserver(this, 23));
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(LayoutResources.fragment_s_folder, viewGroup, false);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.titleView = view.findViewById(ViewIds.title);
        this.progressView = view.findViewById(ViewIds.progress);
        view.findViewById(ViewIds.btn_more).setOnClickListener(this);
        (this.recyclerView = view.findViewById(ViewIds.recycler_view)).setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new WrapLinearLayoutManager(this.activity, 0, false));
        this.recyclerView.setAdapter(this.adapter);
        // The title shows 0 until the load started below completes and onDataLoaded updates it.
        this.updateTitle(0);
        new Thread(this.loadTask, "thread-sfolder").start();
    }
}
