// Stand-in for a renamed ConstraintLayout helper widget (Guideline, Barrier): compile-level only.
package unnamed;

public class AuxiliaryWidget extends LayoutWidget {
}
