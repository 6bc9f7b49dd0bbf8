// Stand-in for a renamed Guava internal (Predicate): compile-level only.
package unnamed;

public interface CharPredicate {
    boolean apply(Object input);
}
