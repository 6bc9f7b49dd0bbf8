// Stands in for the PDF viewer's scroll listener: the view moved; positionOffset runs from 0 to 1.
package com.android.pdfviewer.listener;

public interface OnPageScrollListener {
    void onPageScrolled(int page, float positionOffset);
}
