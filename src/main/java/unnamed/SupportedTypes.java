/*
 * Copies the names from TypeRegistry.INSTANCE into a set for membership lookups.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public abstract class SupportedTypes {
    public static final HashSet allowedNames = new HashSet<>(Arrays.asList(TypeRegistry.INSTANCE.names()));
}
