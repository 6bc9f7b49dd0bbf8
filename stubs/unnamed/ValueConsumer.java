// Stand-in for a renamed androidx Consumer (accept one value): compile-level only.
package unnamed;

public interface ValueConsumer {
    void accept(Object value);
}
