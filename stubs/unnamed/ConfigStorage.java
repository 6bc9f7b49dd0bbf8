// Stand-in for a renamed Firebase Remote Config ConfigStorageClient: compile-level only.
package unnamed;

import android.content.Context;

public class ConfigStorage {
    public Context context;
    public String fileName;
}
