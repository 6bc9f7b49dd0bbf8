package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class StorageUtils {

    /** The named folder in the shared Documents folder, made if missing. */
    public static File getBaseFolder(Context context, String name) {
        // The context argument is not read. The folder always resolves under the public Documents
        // directory.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), name);
        // The result of mkdirs is not checked, so the caller gets the File whether or not creation
        // succeeded.
        folder.mkdirs();
        return folder;
    }
}
