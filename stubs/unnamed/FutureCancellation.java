// Stand-in for a renamed AndroidX AbstractResolvableFuture cancellation marker: compile-level only.
package unnamed;

public final class FutureCancellation {
    public boolean interrupted;
}
