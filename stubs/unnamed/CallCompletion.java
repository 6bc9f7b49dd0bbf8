// Stand-in for a renamed gRPC internal (call completion future holder): compile-level only.
package unnamed;

import java.util.concurrent.CompletableFuture;

public class CallCompletion {
    public final CompletableFuture result = new CompletableFuture();
}
