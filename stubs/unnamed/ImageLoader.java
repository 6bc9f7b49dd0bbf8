// Stand-in for Glide's entry point (renamed): its requests decode the file or Uri with BitmapFactory.
package unnamed;

import android.content.Context;

public final class ImageLoader {
    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    /**
     * Returns a new loader on each call with no lifecycle tracking, unlike Glide.
     */
    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public BitmapRequest asBitmap() {
        return new BitmapRequest(context);
    }

    public ViewImageRequest newRequest() {
        return new ViewImageRequest(context);
    }
}
