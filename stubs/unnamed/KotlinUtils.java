// Stand-in for a renamed Kotlin stdlib internal: compile-level only.
package unnamed;

public final class KotlinUtils {
    public static Resumable intercepted(Resumable continuation) {
        return null;
    }

    public static boolean areEqual(Object first, Object second) {
        // Always false here; Kotlin's Intrinsics.areEqual compares with equals.
        return false;
    }
}
