// Stands in for Glide's RequestBuilder aimed at an ImageView: decodes the file with BitmapFactory
// into the view, or shows the placeholder drawables.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public final class ViewImageRequest {
    public int errorId;
    public int fallbackId;
    public String path;
    public boolean centerCrop;

    public ViewImageRequest(Context context) {
    }

    /**
     * The id is ignored in this stub; Glide shows the placeholder while the load runs.
     */
    public ViewImageRequest placeholder(int id) {
        return this;
    }

    public ViewImageRequest error(int id) {
        this.errorId = id;
        return this;
    }

    public ViewImageRequest fallback(int id) {
        this.fallbackId = id;
        return this;
    }

    public ViewImageRequest load(String path) {
        this.path = path;
        return this;
    }

    public ViewImageRequest centerCrop() {
        this.centerCrop = true;
        return this;
    }

    public ViewImageRequest cachePolicy(CachePolicy policy) {
        return this;
    }

    /**
     * Decodes on the calling thread, unlike Glide, which loads in the background and sets the
     * image later.
     */
    public void into(ImageView view) {
        if (this.path == null) {
            if (this.fallbackId != 0) {
                view.setImageResource(this.fallbackId);
            }
            return;
        }
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(this.path, bounds);
            int sample = 1;
            while (bounds.outWidth / (sample * 2) >= 256 && bounds.outHeight / (sample * 2) >= 256) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            bitmap = BitmapFactory.decodeFile(this.path, options);
        } catch (Throwable ignored) {
        }
        if (bitmap != null) {
            if (this.centerCrop) {
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            view.setImageBitmap(bitmap);
        } else if (this.errorId != 0) {
            view.setImageResource(this.errorId);
        }
    }
}
