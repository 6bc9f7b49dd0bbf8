// Stand-in for a renamed CameraX internal (GL state checks): compile-level only.
package unnamed;

public final class GlChecks {
    public static void checkInitialized(boolean initialized, boolean expected) {
    }

    public static void checkGlThread(Thread thread) {
    }
}
