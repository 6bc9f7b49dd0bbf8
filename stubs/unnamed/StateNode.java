// Stand-in for a renamed Kotlin stdlib internal: compile-level only.
package unnamed;

public interface StateNode {
}
