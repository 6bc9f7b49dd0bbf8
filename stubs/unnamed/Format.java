// Stand-in for ExoPlayer's Format and Format.Builder (TypedHolder kind 24): compile-level.
package unnamed;

import java.util.List;

/**
 * Only six builder fields are copied here, while ExoPlayer's Format also takes bitrate, dimensions
 * and others.
 */
public class Format {
    public String id;
    public String language;
    public int selectionFlags;
    public String sampleMimeType;
    public List initializationData;
    public int accessibilityChannel;

    public Format(Builder builder) {
        this.id = builder.id;
        this.language = builder.language;
        this.selectionFlags = builder.selectionFlags;
        this.sampleMimeType = builder.sampleMimeType;
        this.initializationData = builder.initializationData;
        this.accessibilityChannel = builder.accessibilityChannel;
    }

    public static class Builder {
        public String id;
        public String language;
        public int selectionFlags;
        public String sampleMimeType;
        public List initializationData;
        public int accessibilityChannel;
    }
}
