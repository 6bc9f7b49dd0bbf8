// Stand-in for a renamed library callback (invoke one value): compile-level only.
package unnamed;

public interface Invocable {
    void invoke(Object value);
}
