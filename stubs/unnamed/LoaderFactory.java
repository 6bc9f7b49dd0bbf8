// Stand-in for a renamed Glide internal: compile-level only.
package unnamed;

public interface LoaderFactory {
    void reset();

    Decoder create(FactoryRegistry registry);
}
