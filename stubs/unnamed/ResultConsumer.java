// Stand-in for a renamed library consumer (accept or invoke one value): compile-level only.
package unnamed;

public interface ResultConsumer {
    default void accept(Object value) {
    }

    default void invoke(Object value) {
    }
}
