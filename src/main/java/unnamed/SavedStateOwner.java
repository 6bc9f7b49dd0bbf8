/*
 * Lifecycle holder that also exposes a SavedStateStore through getSavedStateRegistry.
 */
package unnamed;

public interface SavedStateOwner extends LifecycleHolder {
    SavedStateStore getSavedStateRegistry();
}
