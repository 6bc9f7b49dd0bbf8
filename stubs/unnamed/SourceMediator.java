// Stand-in for a renamed LiveData MediatorLiveData: compile-level only.
package unnamed;

public class SourceMediator {
    public void addSource(SourceNode source) {
    }

    public void removeSource(SourceNode source) {
    }
}
