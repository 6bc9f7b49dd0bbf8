// Stand-in for a renamed androidx.core WindowInsetsCompat: compile-level only.
package unnamed;

public class WindowInsetsCompat {

    public static WindowInsetsCompat i(android.view.View view, android.view.WindowInsets insets) {
        return null;
    }

    public Insets getInsets(int typeMask) {
        return null;
    }
}
