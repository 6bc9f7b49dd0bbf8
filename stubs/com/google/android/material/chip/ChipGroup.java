// Stand-in for Material's ChipGroup (its check listener and checkable group, CompositeHelper kind 1): compile-level only.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ChipCheckListener;
import unnamed.CompositeHelper;

public class ChipGroup extends LinearLayout {
    public ChipCheckListener onCheckedStateChangeListener;
    public final CompositeHelper checkableGroup = new CompositeHelper();

    public ChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(ChipGroup group, int checkedId);
    }

    public int getCheckedChipId() {
        return checkableGroup.checkedId();
    }
}
