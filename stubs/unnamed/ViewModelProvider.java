// Stands in for ViewModelProvider: one view model of each class per activity, shared by its fragments.
package unnamed;

import android.app.Activity;

import java.util.HashMap;
import java.util.WeakHashMap;

public final class ViewModelProvider {
    private static final WeakHashMap<Activity, HashMap<Class, ViewModelBase>> STORES = new WeakHashMap<>();
    private final Activity activity;

    public ViewModelProvider(Activity activity) {
        this.activity = activity;
    }

    public ViewModelBase get(Class modelClass) {
        synchronized (STORES) {
            // Models here end with the Activity object; ViewModelProvider's store survives
            // configuration-change recreation.
            HashMap<Class, ViewModelBase> store = STORES.computeIfAbsent(this.activity, key -> new HashMap<>());
            ViewModelBase model = store.get(modelClass);
            if (model == null) {
                model = new AndroidViewModelFactory(this.activity.getApplication()).create(modelClass);
                store.put(modelClass, model);
            }
            return model;
        }
    }
}
