// Stand-in for GPUImage's GPUImageFilter (renamed): drawn on the CPU with a ColorMatrix instead of a shader.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public abstract class ImageFilter {
    public float value;
    public int valueLocation;

    /** The shader uniform at location: here the value the filter draws with. */
    public void setFloatUniform(float newValue, int location) {
        this.value = newValue;
    }

    /** Adds this filter's colour change to matrix; filters that are not colour changes return false. */
    public boolean addTo(ColorMatrix matrix) {
        return false;
    }

    public Bitmap apply(Bitmap source) {
        ColorMatrix matrix = new ColorMatrix();
        return addTo(matrix) ? draw(source, matrix) : source;
    }

    public static Bitmap draw(Bitmap source, ColorMatrix matrix) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }
}
