// Stand-in for a renamed Kotlin coroutines internal: compile-level only.
package unnamed;

public interface ContinuationParam {
}
