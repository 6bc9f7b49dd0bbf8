/*
 * Runs twice. The first run, on a background thread, does the file work and stores the new folder
 * in result. The same object is then posted to the UI thread, where the non-null result makes it
 * update the screen instead. activity.folder is the source on the first run and is replaced by
 * result on the second, but only if the activity is still usable by then. A failure in the file
 * work only hides the loading dialog, and result stays null.
 */
package unnamed;

import android.os.Environment;

import com.camera.scanner.pdfscanner.activity.ScannedActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Puts the open document where the user chose, on a background thread. Kind 0 moves the document's
 * folder into the chosen folder (the folder chooser's Done); kind 1 copies it there, pages
 * included; kind 2 adds its pages to the chosen document and removes it. The screen then shows
 * the document in its new place.
 */
public final class ProcessFileTask implements Runnable {
    public final ScannedActivity activity;
    public final File targetFolder;
    public final int kind;
    public File result;

    public ProcessFileTask(ScannedActivity activity, File targetFolder, int kind) {
        this.activity = activity;
        this.targetFolder = targetFolder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (result != null) {
            // Second run, on the UI thread.
            if (PermissionChecker.isUsable(activity)) {
                activity.folder = result;
                activity.hideDialog();
                activity.setResult(android.app.Activity.RESULT_OK);
                android.view.View title = activity.findViewById(ViewIds.title);
                if (title instanceof android.widget.TextView) {
                    ((android.widget.TextView) title).setText(result.getName());
                }
                // A move or copy leaves the listed pages the same; only a merge (kind 2) reloads
                // them from the target.
                if (kind == 2 && activity.adapter != null) {
                    activity.adapter.setItems(Curve.listValidPaths(result), false);
                }
                // Kind 1 reports a copy; kinds 0 and 2 both report a move.
                ToastUtils.showToast(kind == 1 ? StringResources.toast_document_copied : StringResources.toast_document_moved, activity);
            }
            return;
        }
        File source = activity.folder;
        // Nothing happens when either folder is missing, or when the target is the document
        // itself. For move and copy, nothing happens either when the target is the folder the
        // document already sits in. No dialog is shown in any of these cases.
        if (targetFolder == null || source == null || targetFolder.equals(source)
                || (kind != 2 && targetFolder.equals(source.getParentFile()))) {
            return;
        }
        // The dialog is shown through the UI thread, because this first run is off it.
        activity.runOnUiThread(activity::showLoadingDialog);
        // The page order on screen is saved first, so it travels with the document.
        activity.writeListToFile();
        try {
            File target;
            if (kind == 2) {
                target = targetFolder;
                // The target's data text comes first and the source's follows, so the added pages
                // come after the existing ones.
                String text = Curve.readDataText(target) + Curve.readDataText(source);
                // The merged text goes to a temporary file, which is then renamed over the
                // target's data file. If the rename fails, the task aborts before the source is
                // deleted.
                File temp = new File(target, "tmp.txt");
                FileUtils.writeText(text, temp.getPath());
                if (!temp.renameTo(Curve.getDataFile(target))) {
                    throw new IllegalStateException("Cannot write " + target);
                }
                FileUtils.delete(source);
            } else {
                targetFolder.mkdirs();
                target = Curve.createUniqueDir(targetFolder, source.getName());
                if (kind == 0) {
                    // The target path is cleared before the whole source folder is renamed onto
                    // it.
                    target.delete();
                    // If the rename fails, the target folder is recreated, the source's data file
                    // is copied into it, and then the source is deleted.
                    if (!source.renameTo(target)) {
                        target.mkdirs();
                        FileUtils.copy(Curve.getDataFile(source), Curve.getDataFile(target));
                        FileUtils.delete(source);
                    }
                } else {
                    // A copy gets its own page images. Each page is duplicated under a fresh
                    // nanoTime name in the app's pictures folder, along with its ".0" companion
                    // when one exists. The new data file lists the duplicates, so the two
                    // documents do not share image files.
                    File pictures = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    ArrayList<String> copies = new ArrayList<>();
                    for (Object path : Curve.listValidPaths(source)) {
                        File copy = new File(pictures, "scanned_c_" + System.nanoTime() + ".jpg");
                        FileUtils.copy(new File((String) path), copy);
                        File raw = new File(path + ".0");
                        if (raw.exists()) {
                            FileUtils.copy(raw, new File(copy.getPath() + ".0"));
                        }
                        copies.add(copy.getPath());
                    }
                    FileUtils.writeText(ScannedActivity.joinLines(copies), Curve.getDataFile(target).getPath());
                }
            }
            // Set only after all file work has succeeded; posting this same object makes run take
            // the UI branch above.
            result = target;
            activity.runOnUiThread(this);
        } catch (Throwable e) {
            // On any error result stays null, so no second run follows.
            activity.runOnUiThread(activity::hideDialog);
        }
    }
}
