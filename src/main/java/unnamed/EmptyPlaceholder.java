/*
 * Single shared instance of a placeholder that adds nothing to its base.
 */
package unnamed;

public final class EmptyPlaceholder extends PlaceholderBase {

    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();

}
