// Stand-in for a renamed WorkManager worker result (retry): compile-level only.
package unnamed;

public class RetryResult {
}
