// Stand-in for a renamed library load result: compile-level only.
package unnamed;

public class LoadResult {
}
