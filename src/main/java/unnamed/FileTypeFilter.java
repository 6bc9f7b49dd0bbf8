package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * What the search looks through, by kind: 8 = the folders of FOLDER, 9 = the document folders of
 * HOME (those holding a data file of page paths).
 */
public final class FileTypeFilter implements FileFilter {
    public final int kind;

    public FileTypeFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        if (this.kind == 9) {
            return file.isDirectory() && Curve.getDataFile(file).isFile();
        }
        return file.isDirectory();
    }
}
