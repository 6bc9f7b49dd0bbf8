// Stand-in for a renamed androidx.fragment strict-mode policy: compile-level only.
package unnamed;

public class StrictModePolicy {
}
