// Stand-in for a renamed ConstraintLayout ConstraintWidget.DimensionBehaviour: compile-level only.
package unnamed;

public enum SizeBehaviour {
    FIXED, MATCH_CONSTRAINT, MATCH_PARENT
}
