// Stand-in for a renamed library controller (RunnableTask kind 23): compile-level only.
package unnamed;

public class Controller {
    public boolean destroyed;
    public boolean started;
    public Object owner;
}
