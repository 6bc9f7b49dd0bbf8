// Stands in for MutableLiveData<Integer>: the view model's event numbers, one-time signals.
package unnamed;

public final class EventLiveData extends ObservableData {
}
