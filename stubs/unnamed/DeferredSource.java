// Stand-in for a renamed Firebase components internal (Deferred): compile-level only.
package unnamed;

public interface DeferredSource {
}
