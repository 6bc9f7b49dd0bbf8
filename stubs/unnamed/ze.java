// Stand-in for ExoPlayer's Assertions under its obfuscated name (TypedHolder kind 24): compile-level.
package unnamed;

public final class ze {

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
