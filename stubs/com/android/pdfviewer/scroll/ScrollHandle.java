// Stands in for the PDF viewer's scroll handle: a marker beside the pages that shows and moves with scrolling.
package com.android.pdfviewer.scroll;

import com.android.pdfviewer.PDFView;

public interface ScrollHandle {
    void setupLayout(PDFView pdfView);

    void destroyLayout();

    void setScroll(float position);

    void setPageNum(int pageNum);

    void show();

    /** Hides the handle. */
    void hide();

    void hideDelayed();

    boolean shown();
}
