// Stand-in for a renamed library constructor marker of unclear origin: compile-level only.
package unnamed;

public class ConstructorKey {
}
