// Stand-in for a renamed library controller binding (RunnableTask kind 23): compile-level only.
package unnamed;

public class Binding {
    public Object controller;
}
