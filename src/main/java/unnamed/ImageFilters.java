/*
 * Turns a page's stored edit values into a finished bitmap. Rotation comes first, then a filter
 * group for brightness, contrast, saturation, blur and hue, then an exposure gain through a color
 * matrix, and last a neighbour-based sharpen. Each step that runs replaces result with the bitmap
 * it returns, so later steps work on the earlier output. Every stored value is clamped to a fixed
 * range before use, so an out-of-range value can't push a filter past its limits.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.Matrix;

import com.camera.scanner.pdfscanner.model.PageItem;

/**
 * Applies a page's rotation and filter values to its cropped bitmap when the page is saved. The
 * brightness, contrast, saturation, blur and hue values are read the way FilterItemFragment shows
 * them, so the saved page looks like the preview.
 */
public final class ImageFilters {

    /**
     * A null item returns the input unchanged. An original page gets only its rotation, because
     * the isOriginal check comes after the rotate step.
     */
    public static Bitmap apply(Context context, Bitmap bitmap, PageItem item) {
        Bitmap result = bitmap;
        if (item == null) {
            return result;
        }
        // Rotation is skipped only for multiples of 360, including 0 and -360. For example, 450
        // leaves remainder 90 and is rotated by 450 degrees, which the Matrix treats the same as
        // 90.
        if (item.rotation % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(item.rotation);
            // filter=true smooths the resampled pixels. The new bitmap is sized to the rotated
            // bounds, so a 90 degree turn swaps width and height.
            result = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix, true);
        }
        if (item.isOriginal()) {
            return result;
        }
        ImageFilterGroup group = new ImageFilterGroup();
        AdjustmentFilter brightness = new AdjustmentFilter(0);
        // The stored brightness is held to plus or minus 0.09, so for example a stored 0.5 is used
        // as 0.09.
        brightness.value = NumberUtil.clamp(item.brightness, -0.09F, 0.09F);
        AdjustmentFilter contrast = new AdjustmentFilter(1);
        contrast.value = NumberUtil.clamp(item.contrast, 0.5F, 2.0F);
        AdjustmentFilter saturation = new AdjustmentFilter(3);
        saturation.value = NumberUtil.clamp(item.saturation, 0.0F, 2.0F);
        // Blur is passed to the ValueFilter constructor instead of a value field, clamped to 0..5.
        ValueFilter blur = new ValueFilter(NumberUtil.clamp(item.blur, 0.0F, 5.0F));
        AdjustmentFilter hue = new AdjustmentFilter(2);
        hue.value = NumberUtil.clamp(item.hue, -1.0F, 1.0F);
        group.addFilter(brightness);
        group.addFilter(contrast);
        group.addFilter(saturation);
        group.addFilter(blur);
        group.addFilter(hue);
        result = group.apply(result);

        // Exposure 0..100 brightens up to twice the light.
        if (item.exposure != 0) {
            // The gain is 2 raised to exposure/100. Exposure 100 gives 2.0, 50 gives about 1.41
            // and -100 gives 0.5, so negative values darken.
            float gain = (float) Math.pow(2, NumberUtil.clamp(item.exposure, -100F, 100F) / 100F);
            ColorMatrix matrix = new ColorMatrix();
            // Scales red, green and blue by the gain and alpha by 1, so transparency is left as it
            // was.
            matrix.setScale(gain, gain, gain, 1F);
            result = ImageFilter.draw(result, matrix);
        }
        // Only positive sharpness sharpens. The 0..100 value becomes an amount of 0..1; for
        // example, 40 gives 0.4.
        if (item.sharpness > 0) {
            result = sharpen(result, NumberUtil.clamp(item.sharpness, 0F, 100F) / 100F);
        }
        return result;
    }

    /** 3x3 unsharp mask: each pixel moves away from the mean of its four neighbours by amount. */
    public static Bitmap sharpen(Bitmap source, float amount) {
        // Reads every pixel into one row-major ARGB int array of width*height entries. A second
        // array of the same size holds the output.
        int width = source.getWidth();
        int height = source.getHeight();
        int[] in = new int[width * height];
        source.getPixels(in, 0, width, 0, 0, width, height);
        int[] out = new int[in.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = in[y * width + x];
                // Neighbour indexes are clamped at the borders, so an edge pixel stands in for its
                // missing neighbour; for example, at x=0 the left neighbour is the centre pixel
                // itself.
                int l = in[y * width + Math.max(0, x - 1)];
                int r = in[y * width + Math.min(width - 1, x + 1)];
                int u = in[Math.max(0, y - 1) * width + x];
                int d = in[Math.min(height - 1, y + 1) * width + x];
                // Alpha is copied unchanged, and only the three colour bytes are sharpened.
                int pixel = c & 0xff000000;
                // Shifts 0, 8 and 16 select the blue, green and red bytes in turn.
                for (int shift = 0; shift <= 16; shift += 8) {
                    int center = (c >> shift) & 0xff;
                    // Integer division floors the mean; for example, neighbours 100, 101, 101 and
                    // 101 give 100.
                    int mean = (((l >> shift) & 0xff) + ((r >> shift) & 0xff) + ((u >> shift) & 0xff) + ((d >> shift) & 0xff)) / 4;
                    // For example, centre 120, mean 100 and amount 0.5 give 130. The value is
                    // clamped to 0..255 before it is shifted back into place.
                    int value = Math.round(center + amount * (center - mean));
                    pixel |= Math.max(0, Math.min(255, value)) << shift;
                }
                out[y * width + x] = pixel;
            }
        }
        // The output is always ARGB_8888, whatever config the source has.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, width, 0, 0, width, height);
        return result;
    }
}
