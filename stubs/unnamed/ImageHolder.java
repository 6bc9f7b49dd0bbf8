// Stand-in for CameraX's image info holder (TypedHolder kind 5): compile-level.
package unnamed;

public class ImageHolder {
    public final ResultMetadata metadata;

    public ImageHolder(ResultMetadata metadata) {
        this.metadata = metadata;
    }
}
