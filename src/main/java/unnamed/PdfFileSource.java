/*
 * Supplies a PDF from a local file in two forms. One is a read-only descriptor passed to
 * PdfiumCore with the given password to open a document. The other is a FileChannel over a new
 * input stream, and each call opens a new handle.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class PdfFileSource implements PdfDocumentSource, FileChannelProvider {

    public final File file;

    @Override
    public final PdfDocument createDocument(Context context, PdfiumCore core, String password) throws IOException {
        return core.newDocument(ParcelFileDescriptor.open(this.file, ParcelFileDescriptor.MODE_READ_ONLY), password);
    }

    @Override
    public final FileChannel openChannel() throws FileNotFoundException {
        // Closing the returned channel also closes the FileInputStream behind it.
        return new FileInputStream(this.file).getChannel();
    }

    public PdfFileSource(File file) {
        this.file = file;
    }
}
