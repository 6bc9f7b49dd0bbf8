// Stands in for MutableLiveData<Integer>: the view model's event numbers.
package unnamed;

public final class EventLiveData extends ObservableData {
}
