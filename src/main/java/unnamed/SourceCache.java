/*
 * Pairs a RequestManagerComponent with a HashMap cache that starts empty; the class performs no
 * lookups itself.
 */
package unnamed;

import java.util.HashMap;

public final class SourceCache {
    public final HashMap cache = new HashMap();
    public final RequestManagerComponent source;

    public SourceCache(RequestManagerComponent requestManagerComponent) {
        this.source = requestManagerComponent;
    }
}
