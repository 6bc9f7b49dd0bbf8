// Stand-in for a renamed Glide pooled buffer: compile-level only.
package unnamed;

public class PooledBuffer {
}
