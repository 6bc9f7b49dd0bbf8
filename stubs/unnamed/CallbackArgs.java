// Stand-in for a renamed library callback arguments: compile-level only.
package unnamed;

public class CallbackArgs {
}
