// Stand-in for Kotlin Intrinsics helpers: compile-level only.
package unnamed;

public final class KotlinHelpers {
    public static boolean areEqual(Object a, Object b) {
        // Always false here; Kotlin's Intrinsics.areEqual compares with equals.
        return false;
    }

    public static void throwOnFailure(Object result) {
    }
}
