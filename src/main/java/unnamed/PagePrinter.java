/*
 * Hands a page list to the system print service. print registers this adapter with PrintManager,
 * and onLayout reports one page per list entry. onWrite renders the pages to a PDF in the cache
 * directory with ExportTask.writePdf, then copies its bytes into the descriptor the service
 * provides. The list is copied in the constructor, so later changes to the caller's list do not
 * affect a running job.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/** Prints a document's pages: they are written as a PDF (as the export does) for the print service. */
public final class PagePrinter extends PrintDocumentAdapter {
    public final Context context;
    public final String name;
    public final ArrayList pages;

    public PagePrinter(Context context, String name, ArrayList pages) {
        this.context = context;
        this.name = name;
        this.pages = new ArrayList(pages);
    }

    public static void print(Activity activity, String name, ArrayList pages) {
        try {
            PrintManager manager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
            manager.print(name, new PagePrinter(activity, name, pages), null);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancel,
                         LayoutResultCallback callback, Bundle extras) {
        if (cancel.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        // The page count is the number of entries, so five paths report five pages. true tells the
        // service the layout has changed.
        callback.onLayoutFinished(new PrintDocumentInfo.Builder(name + ".pdf")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(pages.size())
                .build(), true);
    }

    @Override
    public void onWrite(PageRange[] ranges, ParcelFileDescriptor destination, CancellationSignal cancel,
                        WriteResultCallback callback) {
        // The PDF is a temporary file, and the finally block deletes it whether the write succeeds
        // or fails.
        File pdf = new File(context.getCacheDir(), "print.pdf");
        try {
            // A null result from writePdf counts as failure and is reported without a message.
            if (ExportTask.writePdf(pdf, pages) == null) {
                callback.onWriteFailed(null);
                return;
            }
            try (InputStream in = new FileInputStream(pdf);
                 OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                byte[] buffer = new byte[8192];
                int read;
                // Copies in 8 KB chunks until read returns -1 at end of file. The
                // try-with-resources block closes both streams before the finish callback runs.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // The whole document is reported as written.
            callback.onWriteFinished(new PageRange[] {PageRange.ALL_PAGES});
        } catch (Throwable e) {
            callback.onWriteFailed(e.getMessage());
        } finally {
            pdf.delete();
        }
    }
}
