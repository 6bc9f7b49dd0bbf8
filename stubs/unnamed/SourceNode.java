// Stand-in for a renamed LiveData source: compile-level only.
package unnamed;

public class SourceNode {
}
