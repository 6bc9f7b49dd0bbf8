/*
 * A PdfItem whose file name comes from String.format on a zero count and is null if formatting
 * throws.
 */
package com.camera.scanner.pdfscanner.model;

public class EHeaderItem extends PdfItem {
    @Override
    public final String getFileName() {
        try {
            return String.format(null, new Object[]{Integer.valueOf(Math.max(0, 0))});
        } catch (Throwable e) {
            return null;
        }
    }

    protected EHeaderItem() {
        super();
    }
}
