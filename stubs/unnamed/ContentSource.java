// Stand-in for a renamed library content source: compile-level only.
package unnamed;

public class ContentSource {
}
