// Stand-in for a renamed RxJava Predicate: compile-level only.
package unnamed;

public interface Condition {
    boolean test(Object value);
}
