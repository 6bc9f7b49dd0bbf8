// Stand-in for a renamed library builder of UriDescriptor: compile-level only.
package unnamed;

import android.net.Uri;

public class UriDescriptorBuilder {
    public Uri uri;
    public String title;
    public String mimeType;
    public int width;
    public int height;
    public String path;

    public UriDescriptorBuilder(UriDescriptor descriptor) {
    }
}
