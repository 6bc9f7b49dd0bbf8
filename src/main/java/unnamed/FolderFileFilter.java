package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * Kind 2: the document folders inside a folder that is being deleted (its subfolders).
 */
public final class FolderFileFilter implements FileFilter {
    public final int kind;

    public FolderFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return file.isDirectory();
    }
}
