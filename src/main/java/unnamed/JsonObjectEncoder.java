/*
 * Writes objects as JSON through an Android JsonWriter. encodeField writes a name and then a
 * value, and encodeValue picks the JSON shape from the value's runtime type, recursing into array
 * elements, collection elements and map entries, and calling registered object or value encoders,
 * or the fallback encoder, with this same writer for other types. writeInt and writeLong write a
 * named field, while writeString and writeBoolean write a bare value.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonObjectEncoder implements FieldWriter, ValueWriter {
    /**
     * Encoders for types written as a JSON object, looked up by exact runtime class.
     */
    public final Map objectEncoders;
    /**
     * Encoders for types written as a bare value, with no surrounding object added.
     */
    public final Map valueEncoders;
    public final ObjectTypeEncoder fallbackEncoder;
    /**
     * When true, null fields are left out entirely, name included.
     */
    public final boolean ignoreNullValues;
    public boolean open = true;
    public final JsonWriter writer;

    public JsonObjectEncoder(BufferedWriter bufferedWriter, HashMap objectEncoders, HashMap valueEncoders, EntryEncoder entryEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(bufferedWriter);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = entryEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final FieldWriter writeObject(FieldKey fieldDescriptor, Object value) throws IOException {
        String name = fieldDescriptor.name;
        return this.encodeField(value, name);
    }

    @Override
    public final FieldWriter writeInt(FieldKey fieldDescriptor, int value) throws IOException {
        String name = fieldDescriptor.name;
        this.checkOpen();
        this.writer.name(name);
        this.checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final FieldWriter writeLong(FieldKey fieldDescriptor, long value) throws IOException {
        String name = fieldDescriptor.name;
        this.checkOpen();
        this.writer.name(name);
        this.checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueWriter writeString(String value) throws IOException {
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueWriter writeBoolean(boolean value) throws IOException {
        this.checkOpen();
        this.writer.value(value);
        return this;
    }

    public final JsonObjectEncoder encodeValue(Object any) throws IOException {
        if (any == null) {
            this.writer.nullValue();
            return this;
        } else if (any instanceof Number) {
            // Number is tested before arrays and collections, so boxed numbers always go out as
            // JSON numbers.
            this.writer.value((Number) any);
            return this;
        } else if (any.getClass().isArray()) {
            if (any instanceof byte[]) {
                byte[] bytes = (byte[]) any;
                this.checkOpen();
                // Byte arrays become one Base64 string without line breaks rather than an array of
                // numbers; for example bytes 1, 2, 3 give "AQID".
                this.writer.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
                return this;
            } else {
                this.writer.beginArray();
                if (any instanceof int[]) {
                    int[] ints = (int[]) any;
                    for (int value : ints) {
                        this.writer.value(value);
                    }
                } else if (any instanceof long[]) {
                    long[] longs = (long[]) any;
                    for (long value : longs) {
                        this.checkOpen();
                        this.writer.value(value);
                    }
                } else if (any instanceof double[]) {
                    double[] doubles = (double[]) any;
                    for (double value : doubles) {
                        this.writer.value(value);
                    }
                } else if (any instanceof boolean[]) {
                    boolean[] booleans = (boolean[]) any;
                    for (boolean value : booleans) {
                        this.writer.value(value);
                    }
                } else if (any instanceof Number[]) {
                    // Boxed number arrays and other object arrays recurse per element, so nulls,
                    // nested arrays and maps inside them are handled too.
                    Number[] numbers = (Number[]) any;
                    for (Number number : numbers) {
                        encodeValue(number);
                    }
                } else {
                    Object[] objects = (Object[]) any;
                    for (Object obj : objects) {
                        encodeValue(obj);
                    }
                }
                this.writer.endArray();
                return this;
            }
        } else {
            if (any instanceof Collection) {
                Collection collection = (Collection) any;
                // Any Collection becomes a JSON array in its iteration order.
                this.writer.beginArray();
                for (Object element : collection) {
                    encodeValue(element);
                }
                this.writer.endArray();
                return this;
            } else if (any instanceof Map) {
                Map map = (Map) any;
                this.writer.beginObject();
                // Entries are written in the map's iteration order; with ignoreNullValues, entries
                // whose value is null are dropped.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    try {
                        String name = (String) key;
                        encodeField(entry.getValue(), name);
                    } catch (ClassCastException e) {
                        // A non-String key stops encoding with EncodingException; an Integer key 5
                        // reports 5 and class java.lang.Integer.
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                    }
                }
                this.writer.endObject();
                return this;
            } else {
                Class<?> type = any.getClass();
                // Lookup is by exact class, so a subclass of a registered type falls through to
                // the later checks.
                TypeEncoder objectEncoder = (ObjectTypeEncoder) this.objectEncoders.get(type);
                if (objectEncoder != null) {
                    // Object encoders fill in the fields of an object that this method opens and
                    // closes around them.
                    this.writer.beginObject();
                    objectEncoder.encode(any, this);
                    this.writer.endObject();
                    return this;
                }
                TypeEncoder valueEncoder = (ValueTypeEncoder) this.valueEncoders.get(type);
                if (valueEncoder != null) {
                    // Value encoders write their own output, so no braces are added.
                    valueEncoder.encode(any, this);
                    return this;
                } else if (any instanceof Enum) {
                    // Enums without a registered encoder are written as their constant name.
                    String name = ((Enum) any).name();
                    checkOpen();
                    this.writer.value(name);
                    return this;
                } else {
                    this.writer.beginObject();
                    // Anything else is handed to the fallback encoder inside a fresh JSON object.
                    this.fallbackEncoder.encode(any, this);
                    this.writer.endObject();
                    return this;
                }
            }
        }
    }

    public final JsonObjectEncoder encodeField(Object any, String name) throws IOException {
        JsonObjectEncoder jsonObjectEncoder;
        // Without ignoreNullValues, a null value still writes its name followed by JSON null.
        if (!this.ignoreNullValues) {
            checkOpen();
            this.writer.name(name);
            if (any == null) {
                jsonObjectEncoder = this;
                this.writer.nullValue();
            } else {
                jsonObjectEncoder = this.encodeValue(any);
            }
            return jsonObjectEncoder;
        } else if (any == null) {
            return this;
        } else {
            checkOpen();
            this.writer.name(name);
            return this.encodeValue(any);
        }
    }

    /**
     * Guard called before writes; it throws IllegalStateException once open is false.
     */
    public final void checkOpen() {
        if (this.open) {
            return;
        }
        throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
    }
}
