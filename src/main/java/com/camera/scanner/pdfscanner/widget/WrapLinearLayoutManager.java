/*
 * Adds nothing to LinearLayoutManager: both constructors pass straight through, so layout,
 * scrolling and orientation behave exactly as in the base class.
 */
package com.camera.scanner.pdfscanner.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The lists' layout manager: one column, or one row with orientation 0.
 */
public class WrapLinearLayoutManager extends LinearLayoutManager {

    public WrapLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
