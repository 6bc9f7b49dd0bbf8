// Stand-in for a Uri resolver interface (TypedHolder resolveUri): compile-level.
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface Resolver {
    Object resolveUri(Uri uri, ResolveOptions options) throws IOException;
}
