// Stand-in for a renamed library value holder of unclear origin: compile-level only.
package unnamed;

public class FieldHolder {
    public int intValue;
    public boolean booleanValue;
}
