// Stand-in for CameraX's ImmutableImageInfo (TypedHolder kind 5): compile-level.
package unnamed;

public class ResultMetadata {
    public final MetadataMap tags;
    public final long timestamp;

    public ResultMetadata(MetadataMap tags, long timestamp) {
        this.tags = tags;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
