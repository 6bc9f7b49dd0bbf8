package unnamed;

import java.io.File;

/**
 * File checks that never throw.
 */
public final class FileChecks {

    public static boolean exists(File file) {
        try {
            return file != null && file.exists();
        } catch (Throwable e) {
            return false;
        }
    }
}
