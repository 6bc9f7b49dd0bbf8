// Stand-in for a renamed androidx.core WindowInsetsCompat.TypeImpl30: compile-level only.
package unnamed;

public final class InsetsTypes {
    public static int toPlatform(int typeMask) {
        return 0;
    }
}
