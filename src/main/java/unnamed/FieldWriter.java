/*
 * Writes typed fields identified by a FieldKey. Each method returns a FieldWriter so calls can
 * chain, and each may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface FieldWriter {
    FieldWriter writeInt(FieldKey fd, int value) throws IOException;

    FieldWriter writeLong(FieldKey fd, long value) throws IOException;

    FieldWriter writeObject(FieldKey fd, Object value) throws IOException;
}
