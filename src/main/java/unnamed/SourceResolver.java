/*
 * Maps a URI and its request headers to an array of ContainerParser.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface SourceResolver {
    ContainerParser[] resolveSources(Uri uri, Map requestHeaders);
}
