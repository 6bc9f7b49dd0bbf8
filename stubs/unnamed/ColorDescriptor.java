// Stand-in for a renamed ExoPlayer ColorInfo: compile-level only.
package unnamed;

public class ColorDescriptor implements BundleStorable {
    public ColorDescriptor(int colorSpace, byte[] hdrStaticInfo, int colorRange, int colorTransfer) {
    }

    public static String fieldKey(int field) {
        // Null here; ExoPlayer uses base 36.
        return null;
    }
}
