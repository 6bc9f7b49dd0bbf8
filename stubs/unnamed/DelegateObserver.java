// Stands in for the table observer of Room's RoomTrackingLiveData: a change to its tables re-runs the query.
package unnamed;

import java.util.Set;

public final class DelegateObserver extends TableObserver {
    private final TrackingLiveData liveData;

    DelegateObserver(String[] tables, TrackingLiveData liveData) {
        super(tables);
        this.liveData = liveData;
    }

    @Override
    public void onInvalidated(Set tables) {
        this.liveData.refresh();
    }
}
