// Stand-in for a renamed Material R.styleable holder: compile-level only.
package unnamed;

public final class StyleableResources {
    public static int TextInputLayout_endIconDrawable;
    public static int TextInputLayout_passwordToggleDrawable;
}
