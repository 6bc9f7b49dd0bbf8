/*
 * A null source list allows every ad type; otherwise the type must be in the list.
 */
package unnamed;

import java.util.List;

public final class AdListUtils {

    public static boolean contains(List sources, AdType adType) {
        return sources == null || sources.contains(adType);
    }
}
