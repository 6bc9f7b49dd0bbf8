// Stand-in for a renamed Kotlin coroutines internal: compile-level only.
package unnamed;

public class SuspendOwner {
    public static Object execute(SuspendOwner owner, ContinuationParam continuation) {
        return null;
    }
}
