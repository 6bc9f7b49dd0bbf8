// Stand-in for a renamed RxJava Function: compile-level only.
package unnamed;

public interface ItemFunction {
    Object apply(Object value);
}
