// Stand-in for an interface TypedHolder implements with no member of its own here: compile-level.
package unnamed;

public interface Tagged {
}
