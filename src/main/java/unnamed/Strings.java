package unnamed;

import java.util.logging.Logger;

public abstract class Strings {
    /**
     * DEFAULT is assigned 0 in the static initialiser, not at its declaration.
     */
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        Logger.getLogger(Strings.class.getName());
    }

    /**
     * True only for null and ""; a string such as " " counts as non-empty.
     */
    public static boolean isNullOrEmpty(String str) {
        // The test is on length only, with no trimming.
        if (str != null && !str.isEmpty()) {
            return false;
        }
        return true;
    }
}
