// Stand-in for GPUImage's GPUImageFilterGroup (renamed): applies its filters in the order added.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import java.util.ArrayList;

public final class ImageFilterGroup extends ImageFilter {
    public final ArrayList<ImageFilter> filters = new ArrayList<>();

    public void addFilter(ImageFilter filter) {
        filters.add(filter);
    }

    @Override
    public Bitmap apply(Bitmap source) {
        Bitmap result = source;
        ColorMatrix pending = null;
        for (ImageFilter filter : filters) {
            ColorMatrix step = new ColorMatrix();
            if (filter.addTo(step)) {
                // Colour changes in a row are drawn in one pass.
                if (pending == null) {
                    pending = step;
                } else {
                    // Merged matrices skip the 0..255 clamping that separate passes apply between
                    // steps, so results can differ.
                    pending.postConcat(step);
                }
            } else {
                if (pending != null) {
                    result = draw(result, pending);
                    pending = null;
                }
                result = filter.apply(result);
            }
        }
        return pending != null ? draw(result, pending) : result;
    }
}
