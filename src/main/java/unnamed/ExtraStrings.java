package unnamed;

/**
 * One of the app's hidden string tables: declared, no text.
 */
public final class ExtraStrings {
    public static final String[] entries = {""};
}
