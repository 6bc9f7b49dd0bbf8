// Stand-in for a renamed Glide LibraryGlideModule: compile-level only.
package unnamed;

import android.content.Context;

public abstract class WorkItem {
    public WorkItem(int kind) {
    }

    public void registerComponents(Context context, com.bumptech.glide.Glide glide, ComponentRegistry registry) {
    }
}
