// Stand-in for a renamed Material ChipGroup check listener (CompositeHelper kind 1): compile-level only.
package unnamed;

public interface ChipCheckListener {
}
