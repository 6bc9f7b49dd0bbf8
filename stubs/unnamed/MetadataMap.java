// Stand-in for CameraX's TagBundle (TypedHolder kind 5): compile-level.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MetadataMap {
    public static final MetadataMap EMPTY = new MetadataMap(new HashMap());

    public MetadataMap(Map values) {
    }
}
