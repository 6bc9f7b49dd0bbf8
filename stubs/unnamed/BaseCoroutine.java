// Stand-in for a renamed Kotlin coroutines internal: compile-level only.
package unnamed;

public abstract class BaseCoroutine {
    public BaseCoroutine(ElementContext context, boolean active) {
    }

    public boolean isScoped() {
        return false;
    }

    public void afterCompletion(Object state) {
    }

    /**
     * Empty here; kotlinx AbstractCoroutine calls afterCompletion with the state.
     */
    public void afterResume(Object result) {
    }
}
