/*
 * Base type holding one insertion-ordered LinkedHashMap that subclasses keep their entries in.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class AbstractLinkedCache {
    public final LinkedHashMap entries = new LinkedHashMap();
}
