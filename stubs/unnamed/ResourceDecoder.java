// Stand-in for a renamed Glide ResourceTranscoder: compile-level only.
package unnamed;

public interface ResourceDecoder {
    ResourceContainer wrapBufferBytes(ResourceContainer resource, DecodeOptions options);
}
