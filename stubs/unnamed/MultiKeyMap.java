// Stand-in for Glide's class-keyed list cache (TypedHolder kind 17): compile-level.
package unnamed;

import java.util.HashMap;

public class MultiKeyMap extends HashMap {
}
