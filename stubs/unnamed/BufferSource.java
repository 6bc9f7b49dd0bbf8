// Stand-in for a renamed library buffer source: compile-level only.
package unnamed;

public class BufferSource {
}
