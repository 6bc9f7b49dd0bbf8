// Stand-in for a renamed RecyclerView.State: compile-level only.
package unnamed;

public class RecyclerState {
}
