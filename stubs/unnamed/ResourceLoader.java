// Stand-in for a renamed Glide internal: compile-level only.
package unnamed;

public interface ResourceLoader {
    LoadRequest decode(Object model, int width, int height, DecodeOptions options);

    boolean handles(Object model);
}
