// Stand-in for a renamed RxJava internal: compile-level only.
package unnamed;

public final class ExceptionHelper {
    public static Throwable terminate(Object errors) {
        return null;
    }

    /**
     * Returns false, where RxJava's returns true until terminated.
     */
    public static boolean addThrowable(Object errors, Throwable error) {
        return false;
    }
}
