// Stand-in for a renamed library data chunk: compile-level only.
package unnamed;

public class DataChunk {
}
