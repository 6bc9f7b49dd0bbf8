// Stand-in for a renamed ExoPlayer internal: compile-level only.
package unnamed;

public final class SeekPosition {
    public static SeekPosition NONE;

    public SeekPosition(int type, long timeUs, long position) {
    }

    public static SeekPosition atPosition(long position) {
        return null;
    }
}
