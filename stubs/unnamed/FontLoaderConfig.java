// Stand-in for a renamed emoji2 font loader config: compile-level only.
package unnamed;

import android.content.Context;

public class FontLoaderConfig {
    public Context context;
}
