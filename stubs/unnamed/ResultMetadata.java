// Stand-in for CameraX's ImmutableImageInfo (TypedHolder kind 5): compile-level.
package unnamed;

public class ResultMetadata {
    public final long timestamp;

    public ResultMetadata(MetadataMap tags, long timestamp) {
        // The tag bundle is dropped, unlike CameraX's ImmutableImageInfo.
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
