// Stand-in for a renamed Lottie JsonReader (also named JsonTokenReader): compile-level only.
package unnamed;

public abstract class ParseContext {
    public abstract int peek() throws ParseException;

    public abstract void beginObject() throws ParseException;

    public abstract void endObject() throws ParseException;

    public abstract boolean hasNext() throws ParseException;

    public abstract int selectName(KeyOptions options) throws ParseException;

    public abstract void skipName() throws ParseException;

    public abstract void skipValue() throws ParseException;
}
