/*
 * Stores on the shared AdInitializer whether the remote-config fetch failed, once that task
 * completes.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Records how the remote-config fetch of the ad framework ended.
 */
public final class AdInitListener implements OnCompleteListener {
    public final AdInitializer initializer;
    public final int kind;

    public AdInitListener(AdInitializer initializer, int kind) {
        this.initializer = initializer;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        // Written on every completion, so the latest fetch decides failed; kind plays no part.
        initializer.failed = !task.isSuccessful();
    }
}
