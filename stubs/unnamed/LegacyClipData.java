// Stand-in for a renamed androidx.core content-info Uri data (before API 25): compile-level only.
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public class LegacyClipData {
    public LegacyClipData(Uri uri, ClipDescription description, Uri linkUri, int kind) {
    }
}
