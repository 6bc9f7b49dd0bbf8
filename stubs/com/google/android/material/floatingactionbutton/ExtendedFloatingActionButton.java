// Stand-in for Material's ExtendedFloatingActionButton (its size fields T0/L0/M0 read by TypedHolder): compile-level only.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {
    public int T0;
    public int L0;
    public int M0;

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
