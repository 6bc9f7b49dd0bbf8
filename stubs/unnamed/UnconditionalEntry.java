// Stand-in for a renamed Guava ToStringHelper always-printed entry (CompositeHelper kind 2): compile-level only.
package unnamed;

public class UnconditionalEntry extends ValueEntry {
}
