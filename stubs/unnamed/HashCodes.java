// Stand-in for a renamed Kotlin stdlib internal: compile-level only.
package unnamed;

public final class HashCodes {
    public static int combine(String value, int hash, int factor) {
        return 0;
    }
}
