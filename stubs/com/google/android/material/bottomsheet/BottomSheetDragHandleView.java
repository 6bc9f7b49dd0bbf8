// Stand-in for Material's BottomSheetDragHandleView: compile-level only.
package com.google.android.material.bottomsheet;

public class BottomSheetDragHandleView {
    public boolean a() {
        return false;
    }
}
