// Stand-in for a renamed Unity Ads SCAR ad handler base: compile-level only.
package unnamed;

public class ScarAdBaseHandler {
    public ScarAdBaseHandler(int kind) {
    }
}
