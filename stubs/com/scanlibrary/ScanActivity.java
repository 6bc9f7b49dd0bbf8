// Stand-in for the native edge detection and crop of com.scanlibrary (OpenCV): plain Java.
package com.scanlibrary;

import android.graphics.Bitmap;

public class ScanActivity {

    /** Corners of the page found in the image: here always the image's own corners. */
    public static float[] getPoints(Bitmap bitmap) {
        float right = bitmap.getWidth() - 1;
        float bottom = bitmap.getHeight() - 1;
        // x,y pairs clockwise from top-left
        return new float[] {0, 0, right, 0, right, bottom, 0, bottom};
    }

    /** Crops the quad given by points (x,y pairs) to its bounding box; flag is not used here. */
    public static Bitmap a(Bitmap bitmap, float[] points, int flag) {
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        for (int i = 0; i + 1 < points.length; i += 2) {
            left = Math.min(left, points[i]);
            right = Math.max(right, points[i]);
            top = Math.min(top, points[i + 1]);
            bottom = Math.max(bottom, points[i + 1]);
        }
        int x = Math.max(0, Math.round(left));
        int y = Math.max(0, Math.round(top));
        int width = Math.min(bitmap.getWidth(), Math.round(right) + 1) - x;
        int height = Math.min(bitmap.getHeight(), Math.round(bottom) + 1) - y;
        if (width <= 0 || height <= 0) {
            return bitmap;
        }
        // A tilted quad keeps the pixels around it; the real library warps the quad to a flat
        // rectangle.
        return Bitmap.createBitmap(bitmap, x, y, width, height);
    }
}
