// Stand-in for a renamed library observer holding its target: compile-level only.
package unnamed;

public class LayoutObserver {
    public Object target;
}
