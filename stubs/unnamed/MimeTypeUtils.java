// Stand-in for a renamed ExoPlayer MimeTypes: compile-level only.
package unnamed;

public final class MimeTypeUtils {
    /**
     * Always false here; ExoPlayer's MimeTypes.isText is true for text types.
     */
    public static boolean isTextType(String mimeType) {
        return false;
    }
}
