// Stand-in for a renamed Kotlin coroutines internal: compile-level only.
package unnamed;

public abstract class BaseCoroutine {
    public BaseCoroutine(pk0 context, boolean active) {
    }

    public boolean isScoped() {
        return false;
    }

    public void afterCompletion(Object state) {
    }

    public void afterResume(Object result) {
    }
}
