// Stand-in for a renamed library internal (view tag ids to stamp or clear): compile-level only.
package unnamed;

public class ViewTagConfig {
    public int timestampTagId = -1;
    public int clearTagId = -1;
}
