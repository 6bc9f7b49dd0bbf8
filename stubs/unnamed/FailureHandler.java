// Stand-in for a renamed library failure handler (no member called): compile-level only.
package unnamed;

public interface FailureHandler {
}
