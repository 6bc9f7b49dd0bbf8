// Stand-in for a renamed Firebase Remote Config ConfigMetadataClient: compile-level only.
package unnamed;

import android.content.SharedPreferences;

public class ConfigCache {
    public final Object lock = new Object();
    public SharedPreferences preferences;
}
