// Stand-in for a renamed library placeholder base: compile-level only.
package unnamed;

public class PlaceholderBase {
}
