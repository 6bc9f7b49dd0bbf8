// Stand-in for a renamed library drawable callback bridge: compile-level only.
package unnamed;

public class DrawableCallbackBridge {
}
