// Stand-in for R8-merged library statics (CameraX state names here; RunnableTask kind 11): compile-level only.
package unnamed;

public final class Sha1Step {
    public static String stateName(int state) {
        return null;
    }

    public static int ordinalOf(int value) {
        return 0;
    }

    public static int ordinal(int value) {
        return 0;
    }

    public static boolean isSame(int a, int b) {
        return false;
    }

    public static String nameOf(int value) {
        return null;
    }

    public static int sum(int a, int b, int c, int d) {
        return 0;
    }
}
