// Stand-in for a renamed library callback source: compile-level only.
package unnamed;

public class CallbackSource {
}
