/*
 * FileFilter that picks directories by kind. Kind 6 also requires a data file, as given by
 * Curve.getDataFile, inside the directory; every other kind accepts any directory.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * Picks the entries of the app's folders, by kind: 0 and 7 = folders of FOLDER (all folders and
 * the folder strip), 6 = document folders of HOME, those holding a data file of page paths.
 */
public final class KindFileFilter implements FileFilter {
    public final int kind;

    public KindFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        // Only kind 6 is special. Kinds 0, 7 and any other value fall to default and accept every
        // directory.
        switch (this.kind) {
            case 6:
                // A directory whose data file is missing, or is itself a directory, is rejected
                // because isFile is false.
                return file.isDirectory() && Curve.getDataFile(file).isFile();
            default:
                return file.isDirectory();
        }
    }
}
