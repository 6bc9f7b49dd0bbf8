// Stand-in for a renamed Material ChipGroup listener adapter (CompositeHelper kind 1): compile-level only.
package unnamed;

public class ChipCheckAdapter implements ChipCheckListener {
    public Object chipGroup;
    public Object listener;
}
