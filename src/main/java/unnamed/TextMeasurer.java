/*
 * Each instance gets its own TextPaint at text size 10, while the static ThreadLocal is shared by
 * all instances but separate per thread.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasurer implements TextMeasurerInterface {
    public static final ThreadLocal localBuffer = new ThreadLocal();
    public final TextPaint paint;

    public TextMeasurer() {
        super();
        (this.paint = new TextPaint()).setTextSize(10.0f);
    }
}
