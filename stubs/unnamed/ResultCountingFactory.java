// Stand-in for a renamed gRPC internal (result-counting stream tracer factory): compile-level only.
package unnamed;

public class ResultCountingFactory {
    public CallCounter tracker;
}
