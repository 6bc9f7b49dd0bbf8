/*
 * Carries out the file work and UI follow-ups of a ScannedActivity, with kind choosing the job:
 * saving the page list, importing a picked PDF as JPEG pages, deleting or duplicating the checked
 * pages, and the refreshes and dialog handling that follow. The cases that touch files (0, 1, 4
 * and 6) post their follow-ups through runOnUiThread. The other cases call view methods directly,
 * and each of them acts only while PermissionChecker reports the permission as granted. The cases
 * share the activity's adapter, folder, pickedUri and lastPath.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.view.View;

import com.camera.scanner.pdfscanner.activity.ScannedActivity;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Runnable whose behaviour is picked by kind. Several cases post new instances of this
 * class to the UI thread with other indices: 1 posts 2, 4 posts 9 and 10, and 6 posts 7 and 8.
 * Index 10 has no case of its own and falls to default.
 */
public final class ScannedActivityTask implements Runnable {
    /**
     * Chooses the case in run; a value with no case, such as 10, acts like 8 and hides the dialog.
     */
    public final int kind;

    public final ScannedActivity activity;

    public ScannedActivityTask(
            final ScannedActivity activity,
            final int kind
    ) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                try {
                    // Saves the adapter's page paths by writing them as lines into temp.txt and
                    // renaming that file over the data file. A write that throws, or leaves no
                    // temp file, leaves the old data file in place. An empty list deletes the data
                    // file instead, and any error is swallowed.
                    final ScannedFileList pageList = activity.adapter;
                    // With a null adapter nothing is written or deleted.
                    if (pageList != null) {
                        final ArrayList<String> paths = pageList.paths;
                        final File fileData = Curve.getDataFile(activity.folder);
                        if (ListUtils.isNotEmpty(paths)) {
                            final File temp = new File(activity.folder, "temp.txt");
                            FileUtils.writeText(ScannedActivity.joinLines(paths), temp.getPath());
                            if (FileUtils.exists(temp)) {
                                temp.renameTo(fileData);
                            }
                        } else {
                            FileUtils.delete(fileData);
                        }
                    }
                } catch (final Throwable ignored) {
                }
                break;
            }

            case 1: {
                PdfRenderer renderer = null;
                ParcelFileDescriptor fd = null;
                try {
                    // Opens the picked PDF through PdfiumCore, passing lastPath as the password
                    // argument. Each page is rendered at its own size and saved as a JPEG in the
                    // app's external Pictures directory. The saved paths go to ObjectArgRunnable
                    // 23 on the UI thread, and any thrown failure goes to ObjectArgRunnable 24.
                    final Uri fileUri = activity.pickedUri;
                    final PdfiumCore core = new PdfiumCore(activity);
                    fd = activity.getContentResolver().openFileDescriptor(fileUri, "r");
                    final PdfDocument document = core.newDocument(
                            fd,
                            activity.lastPath
                    );
                    // Refreshes the stored screen size before it is read, so the renderer is built
                    // with the current screen dimensions.
                    Curve.updateScreenSize(activity);
                    final ScreenSize screenSize = Curve.screenSize;
                    renderer = new PdfRenderer(
                            core,
                            document,
                            PageFitMode.WIDTH,
                            new Size(
                                    screenSize.width,
                                    screenSize.height
                            ),
                            null,
                            false,
                            0,
                            false,
                            true
                    );
                    final int pageCount = renderer.pageCount;
                    // A document with no pages posts nothing, so neither the progress dialog nor
                    // either result runnable runs.
                    if (pageCount != 0) {
                        // Shows the progress dialog, through case 2, before the page loop starts.
                        activity.runOnUiThread(new ScannedActivityTask(
                                activity,
                                2
                        ));
                        final ArrayList<String> paths = new ArrayList<>();
                        final File file = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                        for (int i = 0; i < pageCount; ++i) {
                            // Progress is reported before each page as index and total; for
                            // example, 3 pages report 0, 1 and 2 of 3.
                            activity.updateProgress(i, pageCount);
                            try {
                                final SizeF pageSize = renderer.getPageSize(i);
                                final int width = (int) pageSize.width;
                                final int height = (int) pageSize.height;
                                renderer.openPage(i);
                                // A page is saved only if both sizes are non-zero and its
                                // rendered-page flag is set after openPage. Any other page is
                                // skipped and adds no path.
                                if (width != 0 && height != 0 && (renderer.renderedPages.get(
                                        renderer.toPageIndex(i),
                                        false
                                ))) {
                                    // ARGB_8888 takes 4 bytes per pixel, so a 1000 by 1400 page
                                    // needs 5,600,000 bytes.
                                    final Bitmap pageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                    final Rect pageRect = new Rect(
                                            0,
                                            0,
                                            width,
                                            height
                                    );
                                    renderer.core.renderPageBitmap(
                                            renderer.document,
                                            pageBitmap,
                                            renderer.toPageIndex(i),
                                            pageRect.left,
                                            pageRect.top,
                                            pageRect.width(),
                                            pageRect.height(),
                                            true
                                    );
                                    final File image = new File(
                                            file,
                                            "scanned__" + System.nanoTime() + ".jpg"
                                    );
                                    final FileOutputStream outputStream = new FileOutputStream(image);
                                    // Quality is 95 out of 100. Whether the page is kept depends
                                    // on the existence check below, not on what compress returns.
                                    pageBitmap.compress(
                                            Bitmap.CompressFormat.JPEG,
                                            95,
                                            outputStream
                                    );
                                    IoUtils.closeQuietly(outputStream);
                                    if (FileUtils.exists(image)) {
                                        paths.add(image.getPath());
                                    }
                                }
                            } catch (final Throwable ignored) {
                                // A page that throws, including with an OutOfMemoryError, is
                                // skipped after a request for garbage collection, and the loop
                                // goes on with the next page.
                                System.gc();
                            }
                        }
                        System.gc();
                        // Hands over the collected paths, which may be fewer than pageCount, on
                        // the UI thread.
                        activity.runOnUiThread(new ObjectArgRunnable(
                                23,
                                activity,
                                paths
                        ));
                    }
                } catch (final Throwable e) {
                    // Failures outside the per-page try, such as a Uri that cannot be opened or a
                    // document that fails to load, are reported on the UI thread as
                    // ObjectArgRunnable 24.
                    activity.runOnUiThread(new ObjectArgRunnable(
                            24,
                            activity,
                            e
                    ));
                } finally {
                    // The renderer is closed on success, on an empty document and on error alike;
                    // without one (the document did not open) the file descriptor is. Failures
                    // while closing are ignored.
                    if (renderer != null) {
                        try {
                            renderer.close();
                        } catch (final Throwable ignored) {
                        }
                    } else {
                        IoUtils.closeQuietly(fd);
                    }
                }
                break;
            }

            case 2: {
                activity.showProgressDialog();
                break;
            }

            case 3: {
                // Leaves selection mode, reloads the list, hides the selection menu and resets the
                // checked count to 0; case 5 does exactly the same.
                if (PermissionChecker.isGranted(activity)) {
                    final ScannedFileList fileList = activity.adapter;
                    fileList.selectionMode = false;
                    fileList.refresh(true);
                    activity.setMenuVisibility(false);
                    activity.setCheckedCount(0);
                    activity.refreshAfterChange();
                }
                break;
            }

            case 4: {
                final ScannedFileList pageList = activity.adapter;
                if (pageList != null) {
                    // Removes the checked paths from the list and saves it before deleting any
                    // files. If the loop stops partway, some files remain that are no longer
                    // listed, rather than listed paths whose files are gone. Each image and its
                    // companion file, named by appending .0, is deleted, and then case 9 is
                    // posted.
                    final ArrayList<String> selected = pageList.checkedItems;
                    if (ListUtils.isNotEmpty(selected)) {
                        pageList.paths.removeAll(selected);
                        activity.writeListToFile();
                        for (final String s : selected) {
                            FileUtils.delete(new File(s));
                            FileUtils.delete(new File(StringUtils.append(
                                    s,
                                    ".0"
                            )));
                        }
                        activity.runOnUiThread(new ScannedActivityTask(
                                activity,
                                9
                        ));
                    }
                }
                // Case 10 is posted in every outcome, including a null adapter or an empty
                // selection, so the dialog is hidden by the default case.
                activity.runOnUiThread(new ScannedActivityTask(
                        activity,
                        10
                ));
                break;
            }

            case 5: {
                if (PermissionChecker.isGranted(activity)) {
                    final ScannedFileList fileList = activity.adapter;
                    fileList.selectionMode = false;
                    fileList.refresh(true);
                    activity.setMenuVisibility(false);
                    activity.setCheckedCount(0);
                    activity.refreshAfterChange();
                }
                break;
            }

            case 6: {
                final ScannedFileList pageList = activity.adapter;
                if (pageList != null) {
                    // Copies each checked page to a new scanned_c_ file in the external Pictures
                    // directory and adds the copy to the adapter if it exists. A page that fails
                    // is skipped after a request for garbage collection, and case 7 is posted once
                    // all pages are done.
                    final ArrayList<String> selected = pageList.checkedItems;
                    if (ListUtils.isNotEmpty(selected)) {
                        final File file = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                        for (final String path : selected) {
                            try {
                                final String name = "scanned_c_" + System.nanoTime() + ".jpg";
                                final File image = new File(
                                        file,
                                        name
                                );
                                FileUtils.copy(new File(path), image);
                                if (FileUtils.exists(image)) {
                                    activity.adapter.addPath(image.getPath(), false);
                                }
                                // The companion copy is named as the new image plus .0, so it
                                // stays paired with that image, which is the pairing case 4 relies
                                // on when deleting.
                                final File rawImage = new File(path + ".0");
                                if (FileUtils.exists(rawImage)) {
                                    FileUtils.copy(rawImage, new File(
                                            file,
                                            name + ".0"
                                    ));
                                }
                            } catch (final Throwable ignored) {
                                System.gc();
                            }
                        }
                        activity.runOnUiThread(new ScannedActivityTask(
                                activity,
                                7
                        ));
                    }
                }
                // Case 8 is posted in every outcome so the dialog is hidden.
                activity.runOnUiThread(new ScannedActivityTask(
                        activity,
                        8
                ));
                break;
            }

            case 7: {
                if (PermissionChecker.isGranted(activity)) {
                    // After duplication, refreshes the screen, tells the adapter its data changed
                    // when one exists, and shows the duplicated toast.
                    activity.refreshAfterChange();
                    final ScannedFileList holder = activity.adapter;
                    if (holder != null) {
                        holder.notifyChanged();
                    }
                    ToastUtils.showToast(
                            StringResources.toast_duplicated_successful,
                            activity
                    );
                }
                break;
            }

            case 8: {
                if (PermissionChecker.isGranted(activity)) {
                    activity.hideDialog();
                }
                break;
            }

            case 9: {
                if (PermissionChecker.isGranted(activity)) {
                    // After deletion, resets the checked count, reloads the list and shows the
                    // empty view once no pages remain, then shows the deleted toast.
                    activity.setCheckedCount(0);
                    activity.adapter.refresh(true);
                    activity.refreshAfterChange();
                    if (activity.adapter.getPageCount() == 0) {
                        activity.setVisibilitySafe(
                                View.VISIBLE,
                                activity.emptyView
                        );
                    }
                    ToastUtils.showToast(
                            StringResources.toast_deleted_page,
                            activity
                    );
                }
                break;
            }

            default: {
                // Reached by value 10 from case 4; hides the dialog just as case 8 does.
                if (PermissionChecker.isGranted(activity)) {
                    activity.hideDialog();
                }
                break;
            }
        }
    }
}
