// Stand-in for a renamed Material checkable-group owner (CompositeHelper kind 1): compile-level only.
package unnamed;

public class GroupOwner {
    public Object group;
}
