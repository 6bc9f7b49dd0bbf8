// Stand-in for a renamed list-diff position map: compile-level only.
package unnamed;

public class PositionMap {
}
