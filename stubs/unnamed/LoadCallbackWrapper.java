// Stand-in for a renamed emoji2 callback that shuts its executor down: compile-level only.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public class LoadCallbackWrapper extends LoaderCallback {
    public LoadCallbackWrapper(LoaderCallback callback, ThreadPoolExecutor executor) {
    }

    @Override
    public void onFailed(Throwable error) {
    }
}
