/*
 * Static helpers for debug logging under the tag "AdLog", quiet closing of Closeables, a query
 * stub that always returns null, and big-endian int packing.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;

import java.io.Closeable;

/**
 * Logging and stream helpers.
 */
public abstract class IoUtils {

    public static void log(String message) {
        // String.valueOf turns a null message into the text "null".
        Log.d("AdLog", String.valueOf(message));
    }

    /**
     * A null closeable is a no-op, and any Throwable thrown by close is swallowed, so callers get
     * no sign that the close failed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /** Room's query helper for the WorkManager preference DAO (TypedHolder); it returns no cursor. */
    public static Cursor query(DbConnection db, SqlQuery query) {
        return null;
    }

    /**
     * Writes the int as four bytes, most significant first; for example, 0x01020304 at offset 0
     * gives 01 02 03 04. out must hold offset+4 bytes, or an ArrayIndexOutOfBoundsException is
     * thrown.
     */
    public static void intToBigEndian(int value, int offset, byte[] out) {
        out[offset] = (byte) (value >>> 24);
        out[offset + 1] = (byte) (value >>> 16);
        out[offset + 2] = (byte) (value >>> 8);
        out[offset + 3] = (byte) value;
    }
}
