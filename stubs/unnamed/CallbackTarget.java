// Stand-in for a renamed library callback target: compile-level only.
package unnamed;

public class CallbackTarget {
}
