// Stand-in for a renamed library callback owner: compile-level only.
package unnamed;

public class CallbackOwner {
}
