/*
 * Resolves a colour through Context.getColor, which applies the context's theme (API 23 and
 * later).
 */
package unnamed;

import android.content.Context;

/**
 * A colour resource of the context's theme.
 */
public final class ContextColors {

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
