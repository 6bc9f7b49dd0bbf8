/*
 * Finds the app's document folders in its external files storage and lists their subfolders,
 * newest first.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public final class ActivityUtils {

    /** The folder name in the app's external files folder of type ("HOME", "FOLDER"). */
    public static File getDefaultFolder(Context context, String type, String name) {
        return new File(context.getExternalFilesDir(type), name);
    }

    /** The folders in parent, newest first; empty when there are none. */
    public static ArrayList<File> listDirs(File parent) {
        // listFiles gives null for a path that is not a readable folder; that null, like a null
        // parent, becomes an empty list instead of an exception.
        File[] dirs = parent == null ? null : parent.listFiles(File::isDirectory);
        ArrayList<File> list = dirs == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(dirs));
        // b is compared with a, so the folder modified later sorts ahead.
        list.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return list;
    }
}
