package unnamed;

/**
 * canDecode reports whether a source is accepted; decode builds a DecodeResult from it.
 */
public interface Decoder {

    /**
     * Builds a result for the given source, two integer parameters and options.
     */
    DecodeResult decode(Object source,
                        int length,
                        int size,
                        DecodeOptions options);

    /**
     * @return whether this decoder accepts the given source.
     */
    boolean canDecode(Object source);
}
