package unnamed;

/** Names of the app's folders in shared storage. */
public final class AppFolders {
    /** Exports go here, one subfolder per document. */
    public static final String ROOT = "PDF Scanner";
}
