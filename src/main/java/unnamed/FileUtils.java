package unnamed;

/**
 * File helpers shared by the screens.
 */
public final class FileUtils {
    // Hidden string table (size suffixes, the size format, the text for a negative size): kept
    // without its text. PdfItem.formatSize reads entries 0, 2, 3 and 4.
    public static final String[] SIZE_STRINGS = {"", "", "", "", ""};

    // Hidden string table read (unused) by PdfBaseFragment's rename: kept without its text.
    public static final String[] VALUES = {""};

    // A page path is valid when it names an existing, non-empty file.
    public static boolean isValidFile(java.io.File file) {
        return file != null && file.isFile() && file.length() > 0;
    }

    public static boolean exists(java.io.File file) {
        return file != null && file.exists();
    }

    // A file worth keeping: it exists and is not empty.
    public static boolean verify(java.io.File file) {
        return file != null && file.isFile() && file.length() > 0;
    }

    public static boolean isValid(java.io.File file) {
        return verify(file);
    }

    // Deletes a file, or a folder with everything in it; failures are ignored.
    public static void delete(java.io.File file) {
        if (file == null) {
            return;
        }
        java.io.File[] children = file.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    public static void copy(java.io.File source, java.io.File target) throws java.io.IOException {
        FileCopier.copy(source, target);
    }

    // Writes text as UTF-8 to path, replacing what was there; false when the write failed.
    public static boolean writeText(String text, String path) {
        try (java.io.OutputStream out = new java.io.FileOutputStream(path)) {
            out.write(text.getBytes("UTF-8"));
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    // The folder name under parent, made if missing.
    public static java.io.File childDir(java.io.File parent, String name) {
        java.io.File dir = new java.io.File(parent, name);
        dir.mkdirs();
        return dir;
    }
}
