/*
 * LiveData observer that only remembers the newest value in last. Its kind is stored but does not
 * change what it does.
 */
package unnamed;

import androidx.lifecycle.Observer;

/** Kind 25: the camera's zoom ratio; the camera screen has no zoom control, so it is only kept. */
public final class IndexedObserver implements Observer<Object> {
    public final int kind;
    public Object last;

    public IndexedObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        last = value;
    }
}
