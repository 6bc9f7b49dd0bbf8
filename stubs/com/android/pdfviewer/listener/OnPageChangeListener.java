// Stands in for the PDF viewer's page listener: the shown page (0-based) changed.
package com.android.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
