/*
 * Adapts a FileItem to PdfItem by reading the date text, name and path from the wrapped file on
 * every call, not from PdfItem's own fields.
 */
package com.camera.scanner.pdfscanner.model;

public class EFolderItem extends PdfItem {
    public final FileItem file;

    public EFolderItem(FileItem fileItem) {
        this.file = fileItem;
    }

    @Override
    public final String getDisplayInfo() {
        return this.file.lastModifiedText;
    }

    @Override
    public final String getFileName() {
        return this.file.getName();
    }

    @Override
    public final String getPath() {
        return this.file.getFile().getPath();
    }
}
