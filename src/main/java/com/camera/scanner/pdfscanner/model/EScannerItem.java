package com.camera.scanner.pdfscanner.model;

public class EScannerItem extends EFolderItem {
    /**
     * Built with no wrapped FileItem, so its file field stays null.
     */
    protected EScannerItem() {
        super(null);
    }

    public EScannerItem(FileItem fileItem) {
        super(fileItem);
    }
}
