// Stand-in for a renamed Lottie LottieCompositionFactory: compile-level only.
package unnamed;

import android.content.Context;
import java.io.InputStream;
import java.util.HashMap;

public final class CompositionFactory {
    public static HashMap taskCache;

    public static CompositionTask fromAsset(Context context, String fileName, String cacheKey) {
        // Null here; Lottie always returns a task.
        return null;
    }

    public static Object fromJsonStream(InputStream stream, String cacheKey) {
        return null;
    }
}
