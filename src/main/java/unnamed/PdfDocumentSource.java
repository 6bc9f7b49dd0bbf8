/*
 * Each source turns itself into an open PdfDocument through the given PdfiumCore, taking the
 * password typed for protected files, and reports failure as IOException.
 */
package unnamed;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

/**
 * Where the reader gets its document from: a file (PdfFileSource), a content Uri (Delegate) or an
 * http(s) link (TypedHolder kind 10).
 */
public interface PdfDocumentSource {
    PdfDocument createDocument(Context context, PdfiumCore core, String password) throws IOException;
}
