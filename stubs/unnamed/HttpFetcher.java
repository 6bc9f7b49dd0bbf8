// Stand-in for a renamed Firebase fetch client: compile-level only.
package unnamed;

public class HttpFetcher {
    public HttpFetcher client;

    public PendingResult fetch(FetchRequest request) {
        return null;
    }
}
