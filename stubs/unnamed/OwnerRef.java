// Stand-in for a renamed library owner reference (RunnableTask kind 23): compile-level only.
package unnamed;

public class OwnerRef {
    public Object holder;
}
