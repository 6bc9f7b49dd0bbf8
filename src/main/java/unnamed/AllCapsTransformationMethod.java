/*
 * Shows text on a single line and upper-cases it with the locale taken from the context at
 * construction, running the parent single-line transformation first.
 */
package unnamed;

import android.content.Context;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformationMethod extends SingleLineTransformationMethod {
    public final Locale locale;

    public AllCapsTransformationMethod(Context context) {
        // The locale is read only once here, so a later configuration change does not alter the
        // casing this instance uses.
        this.locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        charSequence = super.getTransformation(charSequence, view);
        // A null result from the parent transformation is passed on as null rather than
        // dereferenced.
        if (charSequence != null) {
            return charSequence.toString().toUpperCase(this.locale);
        }
        return null;
    }
}
