// Stand-in for a renamed androidx.core content-info Uri data (API 25+): compile-level only.
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public class UriClipData {
    public UriClipData(Uri uri, ClipDescription description, Uri linkUri) {
    }
}
