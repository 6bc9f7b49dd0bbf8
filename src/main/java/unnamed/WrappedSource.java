/*
 * Holds one ContentSource in a final field and adds no behavior.
 */
package unnamed;

public final class WrappedSource {
    public final ContentSource source;

    public WrappedSource(ContentSource source) {
        this.source = source;
    }
}
