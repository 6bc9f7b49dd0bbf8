// Stand-in for a renamed ConstraintLayout ConstraintAnchor.Type: compile-level only.
package unnamed;

public enum AnchorType {
    CENTER
}
