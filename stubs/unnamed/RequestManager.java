// Stand-in for Glide's RequestManager: asBitmap().load(Uri|String)...into(ImageView) decodes with BitmapFactory.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.ArrayList;

public class RequestManager {
    public final Context context;
    public final Lifecycle lifecycle = new Lifecycle();

    public RequestManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public BitmapLoad asBitmap() {
        return new BitmapLoad(context);
    }

    public static class Lifecycle {
        public final ArrayList listeners = new ArrayList();

        public void addListener(Object listener) {
            listeners.add(listener);
        }
    }

    public static class BitmapLoad {
        public final Context context;
        public Object model;
        public Object options;

        public BitmapLoad(Context context) {
            this.context = context;
        }

        public BitmapLoad load(Object model) {
            this.model = model;
            return this;
        }

        public BitmapLoad apply(Object options) {
            this.options = options;
            return this;
        }

        public BitmapLoad transition(Object transition) {
            // The transition is dropped, while Glide would animate the image in.
            return this;
        }

        public void into(ImageView imageView) {
            RequestOptions picked = options instanceof RequestOptions ? (RequestOptions) options : null;
            if (picked != null && picked.placeholderId != 0) {
                imageView.setImageResource(picked.placeholderId);
            }
            // Glide waits for layout to learn the view size; here a view not yet measured gets a
            // 512 target.
            int size = Math.max(imageView.getWidth(), imageView.getHeight());
            // Decoding runs on the calling thread, while Glide loads in the background and sets
            // the bitmap later.
            Bitmap bitmap = decode(size > 0 ? size : 512);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else if (picked != null && picked.errorId != 0) {
                imageView.setImageResource(picked.errorId);
            } else {
                imageView.setImageDrawable(null);
            }
        }

        // Decodes the bounds first, then the pixels at the largest power-of-two sample size that
        // keeps both sides at or above the target size.
        public Bitmap decode(int targetSize) {
            try {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                decodeModel(bounds);
                int sample = 1;
                while (bounds.outWidth / (sample * 2) >= targetSize && bounds.outHeight / (sample * 2) >= targetSize) {
                    sample *= 2;
                }
                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                decodeOptions.inSampleSize = sample;
                return decodeModel(decodeOptions);
            } catch (Throwable e) {
                return null;
            }
        }

        public Bitmap decodeModel(BitmapFactory.Options decodeOptions) throws Exception {
            if (model instanceof Uri) {
                try (InputStream in = context.getContentResolver().openInputStream((Uri) model)) {
                    return BitmapFactory.decodeStream(in, null, decodeOptions);
                }
            }
            if (model != null) {
                return BitmapFactory.decodeFile(model.toString(), decodeOptions);
            }
            return null;
        }
    }
}
