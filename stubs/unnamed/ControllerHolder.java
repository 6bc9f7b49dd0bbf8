// Stand-in for a renamed library controller owner (RunnableTask kind 6): compile-level only.
package unnamed;

public class ControllerHolder {
    public Object controller;
}
