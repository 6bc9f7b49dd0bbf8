// Stand-in for a renamed Kotlin stdlib internal: compile-level only.
package unnamed;

public final class Reflection {
    public static KClass getOrCreateKotlinClass(Class type) {
        // Null here; Kotlin's Reflection always returns a KClass.
        return null;
    }
}
