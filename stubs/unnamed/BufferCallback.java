// Stand-in for a renamed library buffer callback: compile-level only.
package unnamed;

public class BufferCallback {
}
