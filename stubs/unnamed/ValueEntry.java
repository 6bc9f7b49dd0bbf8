// Stand-in for a renamed Guava ToStringHelper value entry (CompositeHelper kind 2): compile-level only.
package unnamed;

public class ValueEntry {
    public ValueEntry next;
    public Object value;
    public String name;
}
