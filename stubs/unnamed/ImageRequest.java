// Stand-in for Glide's RequestBuilder (renamed): decodes with BitmapFactory, fitted to the size asked for.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Executor;

public class ImageRequest {
    public final Context context;
    public Object model;
    public int width;
    public int height;

    public ImageRequest(Context context) {
        this.context = context;
    }

    public ImageRequest load(Object model) {
        this.model = model;
        return this;
    }

    public ImageRequest resize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ImageRequest cacheStrategy(CachePolicy policy) {
        // The policy is ignored and nothing is cached by this stub, so every into call decodes the
        // source again, unlike Glide, whose diskCacheStrategy decides which source and decoded
        // data are kept on disk.
        return this;
    }

    /** Decodes now, on the calling thread, and reports through the executor. */
    public void into(Target target, Listener listener, ImageRequest options, Executor executor) {
        ImageRequest request = options != null ? options : this;
        int w = request.width > 0 ? request.width : target.getWidth();
        int h = request.height > 0 ? request.height : target.getHeight();
        Bitmap bitmap = null;
        Throwable error = null;
        try {
            bitmap = request.decode(w, h);
        } catch (Throwable e) {
            error = e;
        }
        final Bitmap result = bitmap;
        final Throwable failure = result == null && error == null ? new IllegalStateException("Cannot decode " + request.model) : error;
        executor.execute(() -> {
            if (result != null) {
                if (listener != null) {
                    listener.onResourceReady(result);
                }
                target.onResourceReady(result);
            } else {
                if (listener != null) {
                    listener.onLoadFailed(failure);
                }
                target.onLoadFailed(failure);
            }
        });
    }

    public Bitmap decode(int maxWidth, int maxHeight) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decodeModel(bounds);
        int sample = 1;
        if (maxWidth > 0 && maxHeight > 0) {
            while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = decodeModel(options);
        if (bitmap == null || maxWidth <= 0 || maxHeight <= 0) {
            return bitmap;
        }
        // Fit inside the requested size, keeping the aspect ratio; never scale up.
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    public Bitmap decodeModel(BitmapFactory.Options options) throws Exception {
        Object source = model;
        if (source instanceof Uri && !"file".equals(((Uri) source).getScheme())) {
            try (InputStream in = context.getContentResolver().openInputStream((Uri) source)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        }
        if (source instanceof Uri) {
            source = ((Uri) source).getPath();
        }
        if (source instanceof File) {
            source = ((File) source).getPath();
        }
        return source == null ? null : BitmapFactory.decodeFile(source.toString(), options);
    }

    /** Receives the bitmap; getWidth/getHeight give the size wanted when the request sets none. */
    public interface Target {
        int getWidth();

        int getHeight();

        void onResourceReady(Bitmap bitmap);

        void onLoadFailed(Throwable error);
    }

    public interface Listener {
        void onResourceReady(Bitmap bitmap);

        void onLoadFailed(Throwable error);
    }
}
