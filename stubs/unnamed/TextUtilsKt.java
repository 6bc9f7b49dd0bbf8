// Stand-in for Kotlin StringsKt.trim: compile-level only.
package unnamed;

public final class TextUtilsKt {
    public static CharSequence trim(CharSequence text) {
        // Returns null in this stub, unlike Kotlin's trim, which returns the text without leading
        // and trailing whitespace.
        return null;
    }
}
