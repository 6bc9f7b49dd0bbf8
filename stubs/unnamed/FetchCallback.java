// Stand-in for a renamed Firebase fetch callback: compile-level only.
package unnamed;

public class FetchCallback {
    public FetchCallback(int kind, HttpFetcher fetcher, FetchRequest request) {
    }
}
