// Stands in for the PDF viewer's tap listener: told of single taps; true consumes the tap.
package com.android.pdfviewer.listener;

import android.view.MotionEvent;

public interface OnTapListener {
    boolean onTap(MotionEvent e);
}
