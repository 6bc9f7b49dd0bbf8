/*
 * Shared plumbing for subclasses. onAttach and onCreate capture the host activity and fetch the
 * activity-scoped ScannerViewModel, then onCreate passes any arguments to readArguments; many
 * empty hooks are left for subclasses. Refreshing posts view-model events 4 and 5 on the main
 * thread, and list edits go through the adapter, then report the new count through onItemRemoved.
 * Navigation that should follow an interstitial goes through runTask, which defers to
 * AdActivity.showAdIfAllowed when the host is one. Static helpers delete page files recursively.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AdActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.camera.scanner.pdfscanner.model.FileItem;
import com.camera.scanner.pdfscanner.viewmodel.ScannerViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.List;

/**
 * Base of the app's fragments: the host activity, the activity's ScannerViewModel, a list with
 * its adapter, and the shared steps (ad before navigation, folder menu, new folder, refresh).
 */
public class BaseFragment extends Fragment implements View.OnClickListener {
    public static final int DEFAULT_ARG = 0;

    public FragmentActivity activity;
    public Context context;
    /**
     * Null until a subclass sets it; every adapter use below checks for null first.
     */
    public ListAdapterBase adapter;
    public RecyclerView recyclerView;
    public ScannerViewModel viewModel;
    public final FolderActionHandler itemActionHandler = new FolderActionHandler(this);
    public final LoadingHelper loadingHelper = new LoadingHelper();
    public int listMode;

    // Deletes each listed page and its original (".0"); missing ones are skipped.
    public static void deletePaths(List paths) {
        if (paths == null) {
            return;
        }
        for (Object path : paths) {
            if (path != null) {
                deleteFile(new File(path.toString()));
                deleteFile(new File(path + ".0"));
            }
        }
    }

    // Deletes a file, or a folder with everything in it.
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Children go first because File.delete fails on a non-empty folder; listFiles returns
        // null for a plain file, which is then deleted directly.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = getActivity();
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to getActivity when onAttach left activity null, and context then becomes the
        // same object.
        if (this.activity == null) {
            this.activity = getActivity();
            this.context = this.activity;
        }
        // One view model per activity, so every fragment hears the main screen's events.
        this.viewModel = (ScannerViewModel) new ViewModelProvider(this.activity).get(ScannerViewModel.class);
        // Arguments reach readArguments only after the view model exists, so a subclass can use
        // both there.
        Bundle arguments = getArguments();
        if (arguments != null) {
            readArguments(arguments);
        }
    }

    public void readArguments(Bundle arguments) {
    }

    @Override
    public void onClick(View view) {
    }

    // A tap in the row menu dialog of a PDF.
    public void onClick(DialogFragment dialog, View view) {
    }

    public boolean isOptionEnabled() {
        return true;
    }

    /**
     * Returns false: by default this fragment does not consume back.
     */
    public boolean handleBack() {
        return false;
    }

    public void startImport() {
    }

    // The background load is done (main thread): the list shows the loaded items.
    public void onDataLoaded() {
        ListAdapterBase adapter = this.adapter;
        if (adapter != null) {
            adapter.refresh();
            // onItemRemoved gets the new count only when the list is not empty, so an empty load
            // reports nothing.
            if (adapter.size() > 0) {
                onItemRemoved(adapter.size());
            }
        }
    }

    // The number of items changed (load, insert, delete).
    public void onItemRemoved(int count) {
    }

    // From any thread: reloads on the main thread.
    public void refresh() {
        // runOnUiThread runs at once when already on the main thread and otherwise posts; with no
        // activity the refresh is dropped.
        runOnUi(this::onRefresh);
    }

    // Reloads the folder strip (event 4) and the scanned documents (event 5).
    public void onRefresh() {
        if (this.viewModel != null) {
            this.viewModel.postEvent(4);
            this.viewModel.postEvent(5);
        }
    }

    /**
     * Any delete reloads both lists through onRefresh, whatever the position.
     */
    public void refreshAfterDelete(int position) {
        onRefresh();
    }

    public void onItemRefresh(int position) {
        if (this.adapter != null) {
            this.adapter.refreshItem(position);
        }
    }

    public void onFileClicked(FileItem item, int position) {
    }

    public void onItemChecked(int position) {
    }

    public void notifyTopItemInserted() {
        if (this.adapter != null) {
            this.adapter.notifyItemInserted(0);
        }
    }

    // A folder was made: it goes to the top of the list, which scrolls there.
    public void onFolderCreated(File folder) {
        if (this.adapter != null) {
            this.adapter.addItem(0, new FileItem(folder, null), false);
            notifyTopItemInserted();
            scrollToPosition(0);
            // The reported count includes the new folder, so 3 items before the insert gives 4.
            onItemRemoved(this.adapter.size());
        }
    }

    // Asks for a name and makes the folder under FOLDER ("name", "name(1)", ... when taken).
    public void createFolder() {
        final FragmentActivity activity = this.activity;
        // No dialog appears when WorkUtils.isAlive rejects the activity.
        if (!WorkUtils.isAlive(activity)) {
            return;
        }
        View view = activity.getLayoutInflater().inflate(LayoutResources.dialog_layout_rename, null);
        final EditText editText = view.findViewById(ViewIds.edit_text);
        // The field starts with the default name fully selected, so typing replaces it.
        editText.setText(R.string.ms_new_folder);
        editText.selectAll();
        new AlertDialog.Builder(activity)
                .setTitle(R.string.ms_new_folder)
                .setView(view)
                .setNegativeButton(StringResources.dialog_button_cancel, null)
                .setPositiveButton(StringResources.dialog_button_ok, (dialog, which) -> {
                    String name = editText.getText().toString().trim();
                    // An empty name, or one with a slash that would point into a subfolder, falls
                    // back to the default name, so "a/b" becomes the default.
                    if (TextUtils.isEmpty(name) || name.indexOf('/') >= 0) {
                        name = activity.getString(R.string.ms_new_folder);
                    }
                    File folder = Curve.createUniqueDir(activity.getExternalFilesDir("FOLDER"), name);
                    // Only a result that exists as a directory after the call is added to the
                    // list, so a failed create changes nothing on screen.
                    if (folder.isDirectory()) {
                        onFolderCreated(folder);
                    }
                })
                .show();
    }

    public void scrollToPosition(int position) {
        if (this.recyclerView != null) {
            this.recyclerView.scrollToPosition(position);
        }
    }

    // 8 = View.GONE, 0 = View.VISIBLE; a null view is skipped.
    public void updateVisibility(int visibility, View view) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public void runOnUi(Runnable runnable) {
        FragmentActivity activity = this.activity;
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    // Runs the callback after the activity's interstitial step; with no ad it runs at once.
    public void runTask(AdShowCallback callback) {
        FragmentActivity activity = this.activity;
        // A host that is not an AdActivity gets onAdDismissed(NONE) directly, so callback must be
        // non-null on that path; with no activity at all, the callback is never called.
        if (activity instanceof AdActivity) {
            ((AdActivity) activity).showAdIfAllowed(callback);
        } else if (activity != null) {
            callback.onAdDismissed(AdType.NONE);
        }
    }

    // Leaves this screen the way the back key does.
    public void navigateBack() {
        FragmentActivity activity = this.activity;
        if (WorkUtils.isAlive(activity)) {
            activity.onBackPressed();
        }
    }

    // Leaves count screens of the back stack at once.
    public void popBack(int count) {
        FragmentActivity activity = this.activity;
        if (activity == null) {
            return;
        }
        // Stops at the first popBackStack that returns false, so a count larger than the stack
        // ends early.
        for (int i = 0; i < count; i++) {
            if (!activity.getSupportFragmentManager().popBackStack()) {
                break;
            }
        }
    }

    // Analytics of the fragments run from Curve.buildStamp on (none before, or none at all without
    // auto refresh).
    public boolean isAnalyticsEnabled() {
        // A stamp of zero or below sets no start time, which leaves only autoRefresh to decide.
        return Curve.autoRefresh && (Curve.buildStamp <= 0L || System.currentTimeMillis() >= Curve.buildStamp);
    }

    public boolean isAdFree() {
        return this.activity != null && ConfigReader.isAdFree(this.activity);
    }

    public boolean isAdHidden() {
        // A host that is not an AdActivity counts as hiding ads, as does one whose shouldSkipAd
        // returns true.
        return !(this.activity instanceof AdActivity) || ((AdActivity) this.activity).shouldSkipAd();
    }

    public void handleAdShown(AdType adType) {
        if (!isAnalyticsEnabled()) {
            return;
        }
        try {
            Bundle params = new Bundle();
            // A null type still logs the event, just without ad_name.
            if (adType != null) {
                params.putString("ad_name", adType.label);
            }
            // Any failure while logging is caught and dropped, so the caller's flow goes on.
            FirebaseAnalytics.getInstance(this.activity).a(params, "interstitials_showed");
        } catch (Throwable ignored) {
        }
    }

    // Asks for the export format (PDF or images) and exports the document's pages in it.
    public void exportFile(FileItem item) {
        // Export needs a SuperActivity host, an item with at least one page path and a non-empty
        // file path; otherwise no dialog appears.
        if (!(this.activity instanceof com.camera.scanner.pdfscanner.activity.SuperActivity) || item == null
                || !ListUtils.isNotEmpty(item.paths) || TextUtils.isEmpty(item.getFile().getPath())) {
            return;
        }
        // The same listener receives both the row choice and the OK click.
        ExportFormatListener listener = new ExportFormatListener(
                (com.camera.scanner.pdfscanner.activity.SuperActivity) this.activity, item);
        // Row 0 is PDF and row 1 is images, and row 0 starts checked.
        String[] labels = {getString(StringResources.select_format_pdf), getString(StringResources.select_format_image)};
        new androidx.appcompat.app.WeakAlertDialog.Builder(this.activity).setTitle(StringResources.dialog_title_export_as)
                .setSingleChoiceItems(labels, 0, listener)
                .setNegativeButton(StringResources.dialog_button_exit, null)
                .setPositiveButton(StringResources.dialog_button_ok, listener)
                .show();
    }
}
