// Stand-in for a renamed ExoPlayer Util (handler and time helpers): compile-level only.
package unnamed;

public final class HandlerUtil {
    /**
     * Returns 0, where ExoPlayer's Util clamps value into min..max.
     */
    public static long constrainValue(long value, long min, long max) {
        return 0;
    }

    public static long msToUs(long timeMs) {
        return 0;
    }

    public static int apiLevel;

    public static android.os.Handler createHandler(android.os.Handler.Callback callback) {
        return null;
    }
}
