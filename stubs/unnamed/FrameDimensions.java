// Stand-in for a renamed ExoPlayer Bundleable value (three ints and a float): compile-level only.
package unnamed;

public class FrameDimensions implements BundleStorable {
    public FrameDimensions(int first, int second, int third, float ratio) {
    }

    public static String fieldKey(int field) {
        return null;
    }
}
