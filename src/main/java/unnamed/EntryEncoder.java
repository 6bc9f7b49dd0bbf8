/*
 * Writes a Map.Entry onto the EncoderContext it is given as two fields, EntryFields.KEY first and
 * then EntryFields.VALUE; only kind 1 does this, and every other kind throws an EncodingException.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

public final class EntryEncoder implements ValueEncoder {

  public final int kind;
  public EntryEncoder(int kind){
    this.kind=kind;
  }
  @Override
  public final void encode(Object value, Object context) throws IOException {
    switch (kind){
      case 1:
        Map.Entry<Object,Object> entry=(Map.Entry<Object,Object>)value;
        EncoderContext objectEncoderContext = (EncoderContext) context;
        Object key=entry.getKey();
        objectEncoderContext.add(EntryFields.KEY, key);
        objectEncoderContext.add(EntryFields.VALUE, entry.getValue());
        break;
      default:
        // The message calls value.getClass(), so a null value throws NullPointerException here
        // rather than EncodingException.
        throw new EncodingException(
                "Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
  }
}
