// Stand-in for a renamed Guava ImmutableMap: compile-level only.
package unnamed;

public class CompactMap {
}
