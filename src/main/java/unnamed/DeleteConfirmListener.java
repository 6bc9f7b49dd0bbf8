/*
 * Performs the confirm action of several dialogs, picked by kind. Kinds 1 and 2 finish the
 * activity. Kind 3 shows the loading dialog and runs the page deletion on a new thread. Kind 4
 * deletes a PDF file, queues removal of its row on a background thread, drops it from the search
 * results and asks the fragment to refresh at its position.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.camera.scanner.pdfscanner.fragment.PdfBaseFragment;
import com.camera.scanner.pdfscanner.model.PdfItem;

import java.io.File;

/**
 * The confirming button of a dialog, by kind: 1 (MainActivity's exit alert) and 2
 * (PermissionActivity's Exit) close the activity; 4 deletes a PDF of a PdfBaseFragment's list,
 * its file and its pdf_table row, takes it out of the search results, then lets the fragment
 * refresh; 3 deletes the page shown by a ScannedDetailFragment (the document screen's selection holds just that page).
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;
    public final PdfItem item;
    public final int position;

    /**
     * For kinds 1 to 3, which need neither an item nor a position.
     */
    public DeleteConfirmListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.item = null;
        this.position = -1;
    }

    /**
     * Always kind 4: the item to delete and its position in the fragment's list.
     */
    public DeleteConfirmListener(Object target, PdfItem item, int position) {
        this.target = target;
        this.kind = 4;
        this.item = item;
        this.position = position;
    }

    /**
     * The same as the constructor above with the arguments swapped.
     */
    public DeleteConfirmListener(Object target, int position, PdfItem item) {
        this(target, item, position);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 1:
            case 2:
                ((Activity) this.target).finish();
                break;
            case 3: {
                ScannedDetailFragment fragment = (ScannedDetailFragment) this.target;
                // With any other host the click does nothing except close the dialog.
                if (fragment.activity instanceof com.camera.scanner.pdfscanner.activity.ScannedActivity) {
                    com.camera.scanner.pdfscanner.activity.ScannedActivity activity =
                            (com.camera.scanner.pdfscanner.activity.ScannedActivity) fragment.activity;
                    // The loading dialog is shown before the thread starts, so it is up for the
                    // whole deletion.
                    activity.showLoadingDialog();
                    new Thread(new ScannedActivityTask(activity, 4)).start();
                }
                break;
            }
            case 4: {
                PdfBaseFragment fragment = (PdfBaseFragment) this.target;
                // A null item or empty path skips the delete, but the search removal and refresh
                // below still run.
                String path = this.item != null ? this.item.getPath() : null;
                if (!TextUtils.isEmpty(path)) {
                    // The row removal below is queued whatever the result of delete.
                    new File(path).delete();
                    // Without a view model the file is gone but its row is left in place.
                    if (fragment.viewModel != null) {
                        // ObjectArgRunnable's default kind deletes the rows of these paths.
                        new Thread(new ObjectArgRunnable(29, fragment.viewModel.repository, new String[]{path})).start();
                    }
                }
                if (fragment instanceof SearchFragment) {
                    // The item leaves the results before the row at its position is redrawn.
                    ((SearchFragment) fragment).searchAdapter.removeItem(this.position, true);
                }
                // Always runs, after the search removal, with the same position.
                fragment.refreshAfterDelete(this.position);
                break;
            }
            default:
                break;
        }
    }
}
