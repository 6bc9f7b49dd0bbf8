// Stand-in for a renamed RxJava Consumer: compile-level only.
package unnamed;

public interface ItemConsumer {
    void accept(Object value);
}
