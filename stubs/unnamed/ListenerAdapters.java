// Stands in for androidx.lifecycle.Lifecycling (compile-level): no generated adapters exist here.
package unnamed;

import java.lang.reflect.Constructor;
import java.util.HashMap;

public final class ListenerAdapters {
    public static final HashMap classTypes = new HashMap();
    public static final HashMap adapterConstructors = new HashMap();

    public static int getAdapterType(Class type) {
        // Fixed 1 for any type; Lifecycling inspects the class.
        return 1;
    }

    public static GeneratedStateAdapter createAdapter(Constructor constructor, Object target) {
        try {
            return (GeneratedStateAdapter) constructor.newInstance(target);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
