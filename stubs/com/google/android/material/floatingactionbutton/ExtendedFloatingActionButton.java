// Stand-in for Material's ExtendedFloatingActionButton (its size fields read by TypedHolder): compile-level only.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {
    /**
     * These stay 0 here; Material's button fills the padding fields from its own padding when it
     * is built.
     */
    public int originalHeight;
    public int extendedPaddingStart;
    public int extendedPaddingEnd;

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
