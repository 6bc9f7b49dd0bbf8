package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Hands the reader's PDF, as it is, to the print framework.
 */
public final class PdfPrintAdapter extends PrintDocumentAdapter {
    public final Context context;
    public final Uri uri;
    public final String name;
    public final int pageCount;

    public PdfPrintAdapter(Context context, Uri uri, String name, int pageCount) {
        this.context = context;
        this.uri = uri;
        this.name = name;
        this.pageCount = pageCount;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
            CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        // The page count comes from the reader, not from reading the file; true reports the layout
        // as changed.
        callback.onLayoutFinished(new PrintDocumentInfo.Builder(name)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(pageCount).build(), true);
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
            CancellationSignal cancellationSignal, WriteResultCallback callback) {
        // Both streams close on every exit, including cancel and failure; any error, including
        // failure to open the Uri, ends as onWriteFailed with its message.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
                FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            byte[] buffer = new byte[8192];
            int length;
            // Cancellation is checked between 8 KB chunks, so a cancel request stops the copy
            // before the next write.
            while ((length = in.read(buffer)) != -1) {
                if (cancellationSignal.isCanceled()) {
                    callback.onWriteCancelled();
                    return;
                }
                out.write(buffer, 0, length);
            }
            // The requested ranges are not used: the whole file is always written, so ALL_PAGES is
            // reported.
            callback.onWriteFinished(new PageRange[] { PageRange.ALL_PAGES });
        } catch (Throwable e) {
            callback.onWriteFailed(e.getMessage());
        }
    }
}
