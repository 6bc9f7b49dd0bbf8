// Stand-in for a renamed profileinstaller diagnostics holder: compile-level only.
package unnamed;

public final class ProfileDiagnostics {
    public static ProfileLogger callback;
}
