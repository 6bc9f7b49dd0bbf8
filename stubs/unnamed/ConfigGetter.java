// Stand-in for a renamed Firebase Remote Config ConfigGetParameterHandler: compile-level only.
package unnamed;

import java.util.regex.Pattern;

public final class ConfigGetter {
    public static Pattern PATTERN;
}
