// Stands in for pdfium's com.shockwave.pdfium.util.SizeF; callers read both the getters and the fields.
package com.shockwave.pdfium.util;

public class SizeF {
    public final float width;
    public final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
