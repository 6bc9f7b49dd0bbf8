// Stand-in for a renamed ConstraintLayout CustomAttribute/CustomVariable: compile-level only.
package unnamed;

public class PropertyHolder {
}
