/*
 * Runs off the UI thread and posts every visible change (the dialog, page progress, the result,
 * errors and dismissal) through runOnUiThread. Posts made from this one thread run in the order
 * they were made, so the dialog opens before the first progress update and closes after the last
 * one. Pages are drawn one at a time into a bitmap, saved as a JPEG and then released. The
 * collected paths become the data file of a new folder. Any throwable ends the import with a
 * toast, and the renderer and dialog are cleaned up in finally.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.camera.scanner.pdfscanner.fragment.SFileFragment;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfPasswordException;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Kind 0, on its own thread: imports the PDF picked in the files tab (importedUri) as a scanned
 * document. Every page is rendered at the screen's width into a JPEG (quality 95) in the app's
 * Pictures folder, a new document folder under HOME gets their paths in its data file, and the
 * document goes to the top of the list (TaskRunnable kind 16). The loading dialog counts the pages.
 */
public final class SFileTask implements Runnable {
    public final SFileFragment fragment;
    public final int kind;

    public SFileTask(SFileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        final SFileFragment fragment = this.fragment;
        final FragmentActivity activity = fragment.activity;
        Uri uri = fragment.importedUri;
        // Returning here happens before the dialog is shown, so skipping the finally dismissal is
        // harmless.
        if (activity == null || uri == null) {
            return;
        }
        final LoadingHelper loading = fragment.loadingHelper;
        activity.runOnUiThread(() -> {
            loading.show(activity);
            if (loading.messageView != null) {
                loading.messageView.setText(StringResources.processing);
            }
            loading.dialog.show();
        });
        PdfRenderer renderer = null;
        try {
            PdfiumCore core = new PdfiumCore(activity);
            // Opened with no password; a protected file throws PdfPasswordException, which the
            // catch below turns into the protected-document message.
            PdfDocument document = core.newDocument(activity.getContentResolver().openFileDescriptor(uri, "r"), null);
            // The size is refreshed first so the renderer fits pages to the current display.
            Curve.updateScreenSize(activity);
            ScreenSize screen = Curve.screenSize;
            renderer = new PdfRenderer(core, document, PageFitMode.WIDTH, new Size(screen.width, screen.height),
                    null, false, 0, false, true);
            int pageCount = renderer.pageCount;
            File pictures = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            ArrayList<String> paths = new ArrayList<>();
            StringBuilder dataText = new StringBuilder();
            for (int i = 0; i < pageCount; i++) {
                // Posted before the page is drawn, counting from 1: index 0 of a 3-page file reads
                // as 1 of 3.
                activity.runOnUiThread(new DispatchRunnable(fragment, i + 1, pageCount, 2));
                SizeF size = renderer.getPageSize(i);
                // The float size is truncated, so a page under one pixel becomes 0 and is skipped,
                // as is a page that openPage rejects; skipped pages get no image, so the document
                // can have fewer pages than the PDF.
                int width = (int) size.width;
                int height = (int) size.height;
                if (width == 0 || height == 0 || !renderer.openPage(i)) {
                    continue;
                }
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // Draws over the whole bitmap from (0,0); the final true tells Pdfium to draw
                // annotations too, and toPageIndex turns the position into the document's page
                // index.
                renderer.core.renderPageBitmap(renderer.document, bitmap, renderer.toPageIndex(i), 0, 0, width,
                        height, true);
                // nanoTime keeps the names of this import's pages apart.
                File image = new File(pictures, "scanned__" + System.nanoTime() + ".jpg");
                // The stream is closed even if compress throws, and the exception reaches the
                // outer catch, which ends the whole import.
                try (FileOutputStream out = new FileOutputStream(image)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
                // Freed before the next page, so at most one page bitmap is held at once.
                bitmap.recycle();
                // Only files that really exist are listed; the data text holds one path per line,
                // each ending in CRLF.
                if (FileUtils.exists(image)) {
                    paths.add(image.getPath());
                    dataText.append(image.getPath()).append("\r\n");
                }
            }
            // With no saved page, no folder is made; only the dialog is dismissed.
            if (!paths.isEmpty()) {
                // The name is the app name, a dash and 14 digits running from year to second, and
                // createUniqueExternalDir keeps it from clashing.
                String name = activity.getString(StringResources.app_name) + "-"
                        + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
                File folder = Curve.createUniqueExternalDir(activity, "HOME", name);
                File temp = new File(folder, "tmp.txt");
                // Written beside the data file, then renamed onto it.
                FileUtils.writeText(dataText.toString(), temp.getPath());
                // If the rename fails, the folder is deleted so no document without a data file is
                // left in HOME.
                if (temp.renameTo(Curve.getDataFile(folder))) {
                    activity.runOnUiThread(new TaskRunnable(16, fragment, folder, paths));
                } else {
                    FileUtils.delete(folder);
                }
            }
        } catch (Throwable e) {
            // A password error picks the protected message; anything else, including I/O or memory
            // failures, picks the corrupted-file toast.
            final int message = e instanceof PdfPasswordException ? StringResources.dialog_message_document_protected
                    : StringResources.toast_file_corrupted;
            activity.runOnUiThread(() -> ToastUtils.showToast(message, activity));
        } finally {
            // The renderer is null when the failure came before it was built.
            if (renderer != null) {
                renderer.close();
            }
            // Posted last, so it runs after all progress and result posts.
            activity.runOnUiThread(new DismissLoadingTask(loading, 0));
        }
    }
}
