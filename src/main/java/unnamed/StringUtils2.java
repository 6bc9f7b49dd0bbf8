package unnamed;

import java.util.logging.Logger;

public abstract class StringUtils2 {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        Logger.getLogger(StringUtils2.class.getName());
    }

    /**
     * True only for null and ""; a string such as " " counts as non-empty.
     */
    public static boolean isNullOrEmpty(String str) {
        if (str != null && !str.isEmpty()) {
            return false;
        }
        return true;
    }
}
