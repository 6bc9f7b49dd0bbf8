// Stand-in for a renamed emoji2 default config factory: compile-level only.
package unnamed;

import android.content.Context;

public final class FontConfigFactory {
    public static EmojiConfig create(Context context) {
        return null;
    }
}
