/*
 * Switch of loading steps keyed by kind, each casting target to the type its kind expects. A wrong
 * pairing of kind and target throws ClassCastException. Kind 17 builds a list off the main thread
 * and posts it back through runOnUiThread; the other kinds touch views and need the main thread.
 * Unknown kinds do nothing.
 */
package unnamed;

import com.camera.scanner.pdfscanner.activity.PDFReaderActivity;

/**
 * A step of loading a list or a download, by kind; all run on the main thread but 17. Kind 13: the
 * reader's download starts (target is the reader's TypedHolder kind 18), shown as 0 %.
 */
public final class LoadStepRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public LoadStepRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                // Runs an IntArgRunnable of kind 5 with value 0 directly on this thread, so the
                // label reads 0% when the download starts.
                new IntArgRunnable(0, 5, (PDFReaderActivity) ((TypedHolder) target).secondary).run();
                break;
            // After a list load (the target is the loading TargetRunnable): 16 = all folders
            // (kind 25), 20 = scanned documents (kind 27), 21 = folder strip (kind 28). Each hides
            // the list's progress and lets the fragment show what was loaded.
            case 16: {
                AllFolderFragment fragment = (AllFolderFragment) ((TargetRunnable) target).target;
                // Hides the progress view before onDataLoaded, so the loaded list is not shown
                // under the spinner; cases 20 and 21 follow the same order.
                fragment.updateVisibility(android.view.View.GONE, fragment.progressView);
                fragment.onDataLoaded();
                break;
            }
            case 20: {
                com.camera.scanner.pdfscanner.fragment.SFileFragment fragment =
                        (com.camera.scanner.pdfscanner.fragment.SFileFragment) ((TargetRunnable) target).target;
                fragment.updateVisibility(android.view.View.GONE, fragment.progressView);
                fragment.onDataLoaded();
                break;
            }
            case 21: {
                com.camera.scanner.pdfscanner.fragment.SFolderFragment fragment =
                        (com.camera.scanner.pdfscanner.fragment.SFolderFragment) ((TargetRunnable) target).target;
                fragment.updateVisibility(android.view.View.GONE, fragment.progressView);
                fragment.onDataLoaded();
                break;
            }
            // 17 (on its own thread): the folder chooser's list, the folders then the other
            // scanned documents, newest first; shown by ObjectArgRunnable kind 27.
            case 17: {
                FolderChooserFragment fragment = (FolderChooserFragment) target;
                java.util.ArrayList items = new java.util.ArrayList();
                // All FOLDER directories go first as EFolderItem, then the HOME documents as
                // EScannerItem. The list order is FOLDER entries then HOME entries, each in the
                // order listDirs returns.
                for (java.io.File dir : ActivityUtils.listDirs(fragment.activity.getExternalFilesDir("FOLDER"))) {
                    items.add(new com.camera.scanner.pdfscanner.model.EFolderItem(
                            new com.camera.scanner.pdfscanner.model.FileItem(dir, null)));
                }
                for (java.io.File dir : ActivityUtils.listDirs(fragment.activity.getExternalFilesDir("HOME"))) {
                    // The chooser's currentFolder is left out of the list. File.equals compares
                    // paths, so it has to be the same path form.
                    if (!dir.equals(fragment.currentFolder)) {
                        items.add(new com.camera.scanner.pdfscanner.model.EScannerItem(
                                new com.camera.scanner.pdfscanner.model.FileItem(dir, Curve.listValidPaths(dir))));
                    }
                }
                // The list is built on this worker thread and handed to the UI thread as
                // ObjectArgRunnable kind 27. fragment.activity must still be set when this runs.
                fragment.activity.runOnUiThread(new ObjectArgRunnable(27, fragment, items));
                break;
            }
            // 18: a document's pages are loaded (the target is TargetRunnable kind 26).
            case 18:
                ((RootFolderFragment) ((TargetRunnable) target).target).onPagesLoaded();
                break;
            // Unknown kinds, such as 14 or 19, do nothing.
            default:
                break;
        }
    }
}
