// Stand-in for a renamed library registry node: compile-level only.
package unnamed;

public class Node {
}
