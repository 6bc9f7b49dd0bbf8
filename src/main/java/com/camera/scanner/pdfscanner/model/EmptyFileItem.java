/*
 * A FileItem with no file and no paths, so its name and date text are empty.
 */
package com.camera.scanner.pdfscanner.model;

public class EmptyFileItem extends FileItem {
    public EmptyFileItem() {
        super(null, null);
    }
}
