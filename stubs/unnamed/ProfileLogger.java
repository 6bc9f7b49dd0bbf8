// Stand-in for a renamed profileinstaller diagnostics callback: compile-level only.
package unnamed;

public interface ProfileLogger {
    void logCompressedProfile();

    void onResultReceived(int code, Object data);
}
