/*
 * Resolves the UTF-8 and ISO-8859-1 charsets once, in the static initializer, and exposes them as
 * shared constants. Each lookup is null-checked. A name the runtime does not support makes
 * Charset.forName throw, so class initialization fails instead of leaving a null constant.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Charsets {
    public static final Charset UTF8;
    public static final Charset ISO_8859_1;

    static {
        Charset forName = Charset.forName("UTF-8");
        Preconditions.checkNotNullValue(forName, "forName(...)");
        UTF8 = forName;
        Charset forName2 = Charset.forName("UTF-16");
        Preconditions.checkNotNullValue(forName2, "forName(...)");
        Charset forName3 = Charset.forName("UTF-16BE");
        Preconditions.checkNotNullValue(forName3, "forName(...)");
        Charset forName4 = Charset.forName("UTF-16LE");
        Preconditions.checkNotNullValue(forName4, "forName(...)");
        Charset forName5 = Charset.forName("US-ASCII");
        Preconditions.checkNotNullValue(forName5, "forName(...)");
        Charset forName6 = Charset.forName("ISO-8859-1");
        Preconditions.checkNotNullValue(forName6, "forName(...)");
        ISO_8859_1 = forName6;
    }
}
