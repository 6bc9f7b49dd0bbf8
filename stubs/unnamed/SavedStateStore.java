// Stand-in for a renamed AndroidX SavedStateRegistry: compile-level only.
package unnamed;

public final class SavedStateStore {
}
