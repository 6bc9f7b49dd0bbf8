/*
 * Handles dialog buttons for two screens, chosen by the target's type. The kind picks the action,
 * and which is used only by kind 2 on the document screen.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.mediapicker.activity.MediaPickerActivity;

import com.camera.scanner.pdfscanner.activity.ScannedActivity;

/**
 * Dialog buttons, by screen and kind. Media picker: 0 unchecks every selected item, 1 opens the
 * app's settings to grant the camera permissions.
 * Document screen: 0 leaves selection mode, 1 deletes the checked pages, 2 picks the export format
 * (0 PDF, 1 images), 3 exports in that format, 4 duplicates the checked pages.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The two checks are independent; a target matching neither type ignores the click.
        if (target instanceof MediaPickerActivity) {
            onPickerClick((MediaPickerActivity) target);
        }
        if (target instanceof ScannedActivity) {
            onScannedClick((ScannedActivity) target, which);
        }
    }

    private void onScannedClick(ScannedActivity activity, int which) {
        if (kind == 0) {
            // Runs on the calling thread, with no loading dialog.
            new ScannedActivityTask(activity, 3).run();
        } else if (kind == 1) {
            activity.showLoadingDialog();
            // The deletion runs on its own thread, with the loading dialog already shown.
            new Thread(new ScannedActivityTask(activity, 4)).start();
        } else if (kind == 2) {
            // which is the index of the chosen list item. It is kept until kind 3 exports, so
            // index 0 means PDF and anything else means images.
            activity.selectedExportIndex = which;
        } else if (kind == 3) {
            if (activity.adapter != null) {
                // A copy of the selected paths, so changes to the selection after the export
                // starts do not affect it.
                activity.startExportTask(activity.folder, new java.util.ArrayList<>(activity.adapter.paths),
                        activity.selectedExportIndex == 0);
            }
        } else if (kind == 4) {
            activity.showLoadingDialog();
            new Thread(new ScannedActivityTask(activity, 6)).start();
        }
    }

    private void onPickerClick(MediaPickerActivity activity) {
        if (kind == 0) {
            // Every selection is dropped and the full mark cleared before the list is redrawn and
            // the done label recounted.
            activity.mediaAdapter.selectedPaths.clear();
            activity.mediaAdapter.selectionFull = false;
            activity.mediaAdapter.notifyDataChanged();
            activity.updateDoneText();
            // A picker opened in multi mode stays in it.
            if (!activity.showMultiSelected) {
                activity.showMainView();
            }
        } else if (kind == 1) {
            PickerRequest.openPermissionSettings(activity);
        }
    }
}
