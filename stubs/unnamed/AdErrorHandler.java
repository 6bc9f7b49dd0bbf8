// Stand-in for a renamed Unity Ads SCAR ads error handler: compile-level only.
package unnamed;

public interface AdErrorHandler {
}
