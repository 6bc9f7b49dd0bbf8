// Stand-in for a renamed Google DataTransport log-source map: compile-level only.
package unnamed;

public class ResultMap {
    public ResultMap(int kind) {
    }
}
