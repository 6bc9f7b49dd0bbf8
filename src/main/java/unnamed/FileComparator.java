package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Newest first: the later a file was modified, the earlier it comes; equal times by name.
 */
public final class FileComparator implements Comparator<File> {
    @Override
    public int compare(File first, File second) {
        int byTime = Long.compare(second.lastModified(), first.lastModified());
        return byTime != 0 ? byTime : first.getName().compareTo(second.getName());
    }
}
