/*
 * Base for a value source with listeners: subclasses supply getValue, startTracking and
 * stopTracking, and call setValue to publish. setValue updates currentValue under lock and, when
 * the value changed, schedules a runnable on the main-thread executor with the listener list and
 * this holder.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class ValueHolder {
    public final Object lock;
    public final LinkedHashSet listeners;
    public Object currentValue;
    public final Context appContext;
    public final TaskRunner taskExecutor;
    public abstract Object getValue();
    public abstract void startTracking();

    public ValueHolder(Context context, TaskRunner taskExecutor) {
        this.taskExecutor = taskExecutor;
        // Stores the application context rather than the context passed in.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.lock = new Object();
        this.listeners = new LinkedHashSet();
    }

    public final void setValue(Object value) {
        synchronized (this.lock) {
            Object obj = this.currentValue;
            // An equal non-null value is dropped; a null current value always lets the new value
            // through, null included.
            if (obj != null && KotlinHelpers.areEqual(obj, value)) {
                return;
            }
            this.currentValue = value;
            List list = CollectionHelpers.toList(this.listeners);
            ((DefaultTaskRunner) this.taskExecutor).mainThreadExecutor.execute(new ObjectArgRunnable(16, list, this));
        }
    }

    public abstract void stopTracking();
}
