// Stand-in for a renamed LiveData source switcher: compile-level only.
package unnamed;

public class SourceSwitcher {
    public Object mediator;
    public Object target;
}
