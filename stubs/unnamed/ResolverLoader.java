// Stand-in for a renamed Glide internal: compile-level only.
package unnamed;

public final class ResolverLoader implements Decoder {
    public ResolverLoader(ResolverSource source) {
    }

    @Override
    public DecodeResult decode(Object source, int length, int size, DecodeOptions options) {
        return null;
    }

    @Override
    public boolean canDecode(Object source) {
        return false;
    }
}
