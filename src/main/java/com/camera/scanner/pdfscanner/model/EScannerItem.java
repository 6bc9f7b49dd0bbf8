package com.camera.scanner.pdfscanner.model;

public class EScannerItem extends EFolderItem {
    /**
     * Built with no file: it wraps an EmptyFileItem, so name, date text and path are empty.
     */
    protected EScannerItem() {
        super(new EmptyFileItem());
    }

    public EScannerItem(FileItem fileItem) {
        super(fileItem);
    }
}
