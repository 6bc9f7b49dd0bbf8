// Stand-in for a renamed ExoPlayer Util: compile-level only.
package unnamed;

public final class PlatformUtil {
    public static int SDK_LEVEL;

    public static int SDK_INT;
}
