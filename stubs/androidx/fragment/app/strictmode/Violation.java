// Stand-in for androidx.fragment's strict-mode Violation: compile-level only.
package androidx.fragment.app.strictmode;

public abstract class Violation extends RuntimeException {
}
