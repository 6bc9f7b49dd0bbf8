/*
 * Shows a list of folders to choose from, starting at a folder passed in the arguments or a
 * default one. View setup builds a RecyclerView whose adapter reports clicks back to this
 * fragment, shows a progress indicator, and starts a background thread to load the list. Buttons
 * go back or create a folder, and a newly created folder is inserted at the top. Tapping a folder
 * item pushes another fragment onto the back stack, so back navigation returns here.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.camera.scanner.pdfscanner.model.EFolderItem;
import com.camera.scanner.pdfscanner.model.FileItem;
import com.camera.scanner.pdfscanner.model.PdfItem;
import com.camera.scanner.pdfscanner.widget.WrapLinearLayoutManager;

import java.io.File;

public class FolderChooserFragment extends BaseFragment implements ItemClickListener {

    public static final int DEFAULT_ARG = 0;

    public PdfListAdapter adapter;

    public View progressView;
    public View emptyView;

    public File currentFolder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void readArguments(Bundle arguments) {
        String rootFolderPath = arguments.getString("arg_current_folder");
        // A missing or empty path falls back to ActivityUtils.getDefaultFolder.
        if (!TextUtils.isEmpty(rootFolderPath)) {
            currentFolder = new File(rootFolderPath);
        } else {
            currentFolder = ActivityUtils.getDefaultFolder(activity, "HOME", "New folder");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return inflater.inflate(LayoutResources.fragment_choose_folder, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(ViewIds.btn_back).setOnClickListener(this);
        view.findViewById(ViewIds.btn_new_folder).setOnClickListener(this);

        ((TextView) view.findViewById(ViewIds.title_template)).setText(StringResources.toast_item_not_found);

        emptyView = view.findViewById(ViewIds.empty_view);
        progressView = view.findViewById(ViewIds.progress);

        // Initialize the RecyclerView
        recyclerView = view.findViewById(ViewIds.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new WrapLinearLayoutManager(activity));
        adapter = new PdfListAdapter(activity);
        // Item clicks route back to this fragment, and row action buttons are hidden.
        adapter.clickListener = this;
        adapter.showActions = false;
        recyclerView.setAdapter(adapter);

        // The list starts in a loading state, with the progress view shown and the empty view
        // hidden.
        updateVisibility(View.VISIBLE, progressView);
        updateVisibility(View.GONE, emptyView);

        // Loading runs off the main thread in LoadStepRunnable, which receives this fragment.
        new Thread(new LoadStepRunnable(this, 17)).start();
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == ViewIds.btn_back) {
            navigateBack();
        } else if (v.getId() == ViewIds.btn_new_folder) {
            createFolder();
        }
    }

    @Override
    public final void notifyTopItemInserted() {
        // adapter is null before onViewCreated, so these callbacks do nothing until the view
        // exists.
        if (adapter != null) {
            adapter.observable.notifyItemRangeInserted(0, 1);
        }
    }

    @Override
    public final void onFolderCreated(File newFolder) {
        if (adapter != null) {
            // The new folder goes to position 0, then the insert is announced and the list is
            // scrolled so the folder is visible.
            adapter.addItem(0, new EFolderItem(new FileItem(newFolder, null)), false);
            notifyTopItemInserted();
            scrollToPosition(0);
        }
    }

    @Override
    public final void onItemMoreClick(int position, View anchor) {

    }

    @Override
    public final void onItemClick(int position) {
        if (adapter == null) {
            return;
        }
        int type = adapter.getItemViewType(position);
        PdfItem item = (PdfItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // Only item types 3 and 4 whose path is non-empty and exists on disk navigate; other taps
        // are ignored.
        if ((type == 3 || type == 4) && !TextUtils.isEmpty(item.getPath())) {
            File newDir = new File(item.getPath());
            if (newDir.exists()) {
                // Type 4 opens RootFolderFragment rooted at the tapped folder and also passes a
                // pop-back count of 2.
                if (type == 4) {
                    androidx.fragment.app.Fragment newFragment = new RootFolderFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("arg_root_folder", newDir.getPath());
                    bundle.putInt("arg_pop_back_count", 2);
                    newFragment.setArguments(bundle);

                    androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                    transaction.doAddOp(ViewIds.main_view, newFragment, RootFolderFragment.class.getSimpleName(), 1);
                    transaction.mTransition = 4097;
                    // Adding to the back stack lets back navigation remove the new fragment and
                    // return to this list.
                    transaction.addToBackStack();
                    transaction.commit();
                } else {
                    // Type 3 opens ChosenFolderFragment with the tapped folder as its root, plus
                    // this fragment's current folder.
                    androidx.fragment.app.Fragment newFragment = new ChosenFolderFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("arg_root_folder", newDir.getPath());
                    bundle.putString("arg_current_folder", currentFolder.getPath());
                    newFragment.setArguments(bundle);

                    androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                    transaction.doAddOp(ViewIds.main_view, newFragment, ChosenFolderFragment.class.getSimpleName(), 1);
                    transaction.mTransition = 4097;
                    transaction.addToBackStack();
                    transaction.commit();
                }
            }
        }
    }
}
