// Stand-in for Glide's bitmap RequestBuilder (renamed).
package unnamed;

import android.content.Context;

public final class BitmapRequest extends ImageRequest {
    public BitmapRequest(Context context) {
        super(context);
    }
}
