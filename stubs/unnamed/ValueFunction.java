// Stand-in for a renamed library function (apply one value): compile-level only.
package unnamed;

public interface ValueFunction {
    Object apply(Object value);
}
