// Stands in for the PDF viewer's draw listener: called after each shown page is drawn, canvas translated to the page.
package com.android.pdfviewer.listener;

import android.graphics.Canvas;

public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
