// Stands in for androidx.lifecycle.Observer: gets each new value of an ObservableData.
package unnamed;

public interface DataObserver {
    void onPdfItemsLoaded(Object data);
}
