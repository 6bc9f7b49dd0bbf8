// Stand-in for a renamed Firebase In-App Messaging ProtoStorageClient: compile-level only.
package unnamed;

import android.content.Context;

public class ProtoStorage {
    public Context context;
    public String fileName;
}
