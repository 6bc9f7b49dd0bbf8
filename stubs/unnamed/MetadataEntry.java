// Stand-in for a renamed Google DataTransport metadata entry: compile-level only.
package unnamed;

public class MetadataEntry {
    public MetadataEntry(String key, String value) {
    }
}
