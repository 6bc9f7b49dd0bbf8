package unnamed;

/**
 * One of the app's hidden string tables (the remote settings' address and its parameter):
 * declared with its length, no text.
 */
public final class StringTable {
    /**
     * There are eleven slots. TargetRunnable reads index 5 and index 10, so the array must keep at
     * least eleven entries or that job throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] entries = {"", "", "", "", "", "", "", "", "", "", ""};
}
