// Stand-in for a renamed library state of unclear origin (built by Delegate): compile-level only.
package unnamed;

public class DelegateState {
    public DelegateState(Delegate owner) {
    }
}
