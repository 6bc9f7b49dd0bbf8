// Stand-in for the remote-config client (Firebase Remote Config's role): a fetch completes with no values.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigManager {
    public final ListenerHolder listeners = new ListenerHolder();
    public ConfigCache cache;

    public Task fetch() {
        return Tasks.forResult(null);
    }
}
