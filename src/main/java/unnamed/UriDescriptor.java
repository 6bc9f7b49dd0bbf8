/*
 * Holds six final fields copied from a UriDescriptorBuilder; toBuilder goes the other way, so a
 * changed copy is made by editing a builder seeded from an existing descriptor.
 */
package unnamed;

import android.net.Uri;

public final class UriDescriptor {
    public final String mimeType;
    public final String title;
    public final Uri uri;
    public final int width;
    public final int height;
    public final String path;

    public UriDescriptor(final UriDescriptorBuilder uriDescriptorBuilder) {
        this.uri = uriDescriptorBuilder.uri;
        this.title = uriDescriptorBuilder.title;
        this.mimeType = uriDescriptorBuilder.mimeType;
        this.width = uriDescriptorBuilder.width;
        this.height = uriDescriptorBuilder.height;
        this.path = uriDescriptorBuilder.path;
    }

    /**
     * Static, so it is called as UriDescriptor.toBuilder(d) and hands d straight to the builder's
     * constructor.
     */
    public static UriDescriptorBuilder toBuilder(final UriDescriptor uriDescriptor) {
        return new UriDescriptorBuilder(uriDescriptor);
    }
}
