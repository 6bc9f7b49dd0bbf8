// Stand-in for a renamed ExoPlayer internal: compile-level only.
package unnamed;

public final class Sha1Padding {
    public static byte[] PADDING;
}
