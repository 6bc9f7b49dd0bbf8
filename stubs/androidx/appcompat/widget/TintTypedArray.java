// Stand-in for androidx.appcompat.widget.TintTypedArray: compile-level only.
package androidx.appcompat.widget;

public final class TintTypedArray {
    /**
     * Always gives defValue; AppCompat's reads the attribute.
     */
    public int getResourceId(int index, int defValue) {
        return defValue;
    }
}
