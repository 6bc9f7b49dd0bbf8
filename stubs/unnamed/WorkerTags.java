// Stand-in for a renamed WorkManager log tag holder: compile-level only.
package unnamed;

public final class WorkerTags {
    public static String TAG;
}
