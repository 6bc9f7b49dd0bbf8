// Stand-in for AndroidX's LiveData as the camera stand-in uses it: observers get the current and later values.
package androidx.lifecycle;

import java.util.ArrayList;

public class LiveData<T> {
    public final ArrayList<Observer<? super T>> observers = new ArrayList<>();
    public T value;

    public LiveData(T value) {
        this.value = value;
    }

    public void observe(Object owner, Observer<? super T> observer) {
        // Owner ignored; AndroidX delivers only while its lifecycle is active.
        observers.add(observer);
        if (value != null) {
            observer.onChanged(value);
        }
    }

    public void setValue(T newValue) {
        value = newValue;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(newValue);
        }
    }
}
