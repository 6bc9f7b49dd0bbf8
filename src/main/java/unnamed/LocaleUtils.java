/*
 * Returns a locale's script subtag through Locale.getScript.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleUtils {

    public static String getScript(Locale locale) {
        return locale.getScript();
    }
}
