// Stand-in for a renamed androidx.fragment FragmentStrictMode: compile-level only.
package unnamed;

public final class FragmentStrictModeChecker {
    public static StrictModePolicy defaultPolicy;
}
