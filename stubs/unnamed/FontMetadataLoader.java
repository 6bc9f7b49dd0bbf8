// Stand-in for a renamed emoji2 font metadata loader: compile-level only.
package unnamed;

import java.util.concurrent.Executor;

public class FontMetadataLoader {
    public final Object lock = new Object();
    public Executor executor;

    public void load(LoaderCallback callback) {
    }
}
