// Stands in for pdfium's com.shockwave.pdfium.PdfiumCore: opens, measures and renders PDFs with PDFBox.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PdfiumCore {

    public PdfiumCore(Context context) {
    }

    /** Reads the whole descriptor and opens it; a missing or wrong password gives PdfPasswordException. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        if (fd == null) {
            throw new IOException("No file descriptor");
        }
        // The whole file is copied into memory; pdfium reads the document through the descriptor
        // itself.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Reading to the end closes the descriptor here; pdfium keeps it open until closeDocument.
        InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(fd);
        try {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                bytes.write(buf, 0, len);
            }
        } finally {
            try {
                in.close();
            } catch (Throwable ignored) {
            }
        }
        try {
            return new PdfDocument(Loader.loadPDF(bytes.toByteArray(), password == null ? "" : password));
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException(e.getMessage());
        }
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    /** Checks that the page exists; returns its index. */
    public long openPage(PdfDocument doc, int pageIndex) {
        doc.document.getPage(pageIndex);
        // pdfium returns a native page handle here, not the page index.
        return pageIndex;
    }

    /** Page size in points as shown: the crop box, turned for /Rotate 90 and 270. */
    public Size getPageSize(PdfDocument doc, int index) {
        PDPage page = doc.document.getPage(index);
        PDRectangle box = page.getCropBox();
        int w = Math.round(box.getWidth());
        int h = Math.round(box.getHeight());
        int rotation = ((page.getRotation() % 360) + 360) % 360;
        return rotation == 90 || rotation == 270 ? new Size(h, w) : new Size(w, h);
    }

    /** Draws the page scaled to sizeX x sizeY at (startX, startY) of the bitmap, on white. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
            int sizeX, int sizeY, boolean renderAnnot) {
        int x0 = Math.max(0, startX);
        int y0 = Math.max(0, startY);
        int x1 = Math.min(bitmap.getWidth(), startX + sizeX);
        int y1 = Math.min(bitmap.getHeight(), startY + sizeY);
        if (x1 <= x0 || y1 <= y0) {
            return;
        }
        Size size = getPageSize(doc, pageIndex);
        BufferedImage image = new BufferedImage(x1 - x0, y1 - y0, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        try {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            // PDFBox clears the page area with the background colour before drawing.
            g.setBackground(Color.WHITE);
            g.translate(startX - x0, startY - y0);
            synchronized (doc) {
                doc.renderer.setAnnotationsFilter(annotation -> renderAnnot);
                doc.renderer.renderPageToGraphics(pageIndex, g,
                        sizeX / (float) size.getWidth(), sizeY / (float) size.getHeight());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            g.dispose();
        }
        int w = x1 - x0;
        int h = y1 - y0;
        int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
        bitmap.setPixels(pixels, 0, w, x0, y0, w, h);
    }

    /** The raw /CreationDate of the document information ("D:..."), or null. */
    public String getCreationDate(PdfDocument doc) {
        return doc.document.getDocumentInformation().getCustomMetadataValue("CreationDate");
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.document.close();
        } catch (IOException ignored) {
        }
    }
}
