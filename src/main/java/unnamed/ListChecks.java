/*
 * Null-safe emptiness check: true only for a non-null, non-empty collection.
 */
package unnamed;

import java.util.Collection;

/**
 * Collection checks.
 */
public final class ListChecks {

    public static boolean isNotEmpty(Collection collection) {
        return collection != null && !collection.isEmpty();
    }
}
