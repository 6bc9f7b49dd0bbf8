/*
 * Lists folders to choose from and hides the folder the caller started in. The user can open a
 * folder one level deeper or confirm the folder shown. readArguments runs before the view exists,
 * and onViewCreated fills the base-class view fields and the adapter before loadFiles starts.
 * Tapping a row pushes a RootFolderFragment for that folder over main_view. Done pops two
 * back-stack entries and hands homeDir to a ScannedActivity host, and Close pops the same two
 * without a result.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.camera.scanner.pdfscanner.activity.ScannedActivity;
import com.camera.scanner.pdfscanner.fragment.SFileFragment;
import com.camera.scanner.pdfscanner.model.FileItem;
import com.camera.scanner.pdfscanner.widget.WrapLinearLayoutManager;

import java.io.File;

public class ChosenFolderFragment extends SFileFragment {
    /**
     * Set only in readArguments, and read only by isExcluded to seed rootFolderPath.
     */
    public File currentFolder;
    /**
     * Copied from currentFolder on the first isExcluded call that finds it empty and never reset
     * afterwards, so a later change to currentFolder is not seen.
     */
    public String rootFolderPath;

    @Override
    public final void readArguments(Bundle data) {
        // The base class reads its own arguments first; this override adds only the current
        // folder.
        super.readArguments(data);

        String currentFolderPath = data.getString("arg_current_folder");

        // currentFolder stays null when the argument is missing or empty, and then isExcluded
        // never matches.
        if (!TextUtils.isEmpty(currentFolderPath)) {
            currentFolder = new File(currentFolderPath);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false because the fragment manager adds the returned view to the container
        // itself.
        return inflater.inflate(LayoutResources.fragment_choose_s2_folder, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Setting a listener, even null, makes the root clickable, so touches do not fall through
        // to views beneath this fragment.
        view.setOnClickListener(null);

        // titleView, progressView, emptyView, recyclerView and adapter belong to the base class
        // and must all be set before loadFiles runs on the last line.
        titleView = view.findViewById(ViewIds.sub_title);

        progressView = view.findViewById(ViewIds.progress);
        emptyView = view.findViewById(ViewIds.empty_view);

        view.findViewById(ViewIds.btn_back).setOnClickListener(this);
        view.findViewById(ViewIds.btn_done).setOnClickListener(this);
        view.findViewById(ViewIds.btn_close).setOnClickListener(this);

        recyclerView = view.findViewById(ViewIds.recycler_view);
        // The list's own bounds don't depend on its rows, so RecyclerView can skip relaying out
        // the container when items change.
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new WrapLinearLayoutManager(activity));

        // Single selection only, since a click opens the folder instead of toggling a selection.
        adapter.multiSelect = false;
        recyclerView.setAdapter(adapter);

        // Runs only after the adapter is attached, so loaded rows have a list to appear in.
        loadFiles();
    }

    @Override
    public final void onClick(View v) {

        if (v.getId() == ViewIds.btn_back) {
            navigateBack();
        } else if (v.getId() == ViewIds.btn_done) {
            // Pops first, then passes homeDir to the host only when it is a ScannedActivity;
            // other hosts just pop.
            popBack(2);

            if (activity instanceof ScannedActivity) {
                ScannedActivity scannedActivity = (ScannedActivity) activity;
                scannedActivity.processFileAsync(homeDir, true);
            }
        } else if (v.getId() == ViewIds.btn_close) {
            popBack(2);
        }
    }

    @Override
    public final boolean isExcluded(final File file) {
        // rootFolderPath is filled once from currentFolder and kept afterwards. When both are
        // empty, no file counts as current.
        if (TextUtils.isEmpty(rootFolderPath) && currentFolder != null) {
            rootFolderPath = currentFolder.getPath();
        }
        // Compares whole path strings. With rootFolderPath "/sdcard/Docs", only a file whose path
        // is exactly "/sdcard/Docs" is excluded, and "/sdcard/Docs/a" still shows.
        return !TextUtils.isEmpty(rootFolderPath) && HashUtils.areEqual(rootFolderPath, file.getPath());
    }

    @Override
    public final void onItemClick(final int position) {
        // A local copy, so the null check and getItem use the same adapter.
        final ListAdapterBase adapter = this.adapter;
        // Every adapter item is cast to FileItem; an item of any other type would throw
        // ClassCastException here.
        final FileItem clickedItem = adapter != null ? (FileItem) adapter.getItem(position) : null;
        final File clickedFile = clickedItem != null ? clickedItem.getFile() : null;

        // Ignores positions without an item and files removed since the list was loaded.
        if (clickedFile == null || !clickedFile.exists()) {
            return;
        }

        // The new fragment gets the tapped folder as its root and a pop count of 3. That is one
        // more than the 2 this fragment pops, matching the one back-stack entry this transaction
        // adds.
        final androidx.fragment.app.Fragment fragment = new RootFolderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_root_folder", clickedFile.getPath());
        bundle.putInt("arg_pop_back_count", 3);
        fragment.setArguments(bundle);

        final androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
        final androidx.fragment.app.BackStackRecord fragmentTransaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
        fragmentTransaction.doAddOp(ViewIds.main_view, fragment, RootFolderFragment.class.getSimpleName(), 1);
        // open transition
        fragmentTransaction.mTransition = 4097;
        // The back-stack entry lets the back key or a later popBack remove the new fragment and
        // return here.
        fragmentTransaction.addToBackStack();
        // commit only schedules the transaction, so the fragment appears once the main thread runs
        // the queued work.
        fragmentTransaction.commit();
    }

    @Override
    public final void updateTitle(int fileCount) {
        // Either may still be null here, so the title is set only when both exist.
        if (homeDir != null && titleView != null) {
            titleView.setText(homeDir.getName());
        }
    }
}
