// Stand-in for a renamed library request built from a config: compile-level only.
package unnamed;

public class AdRequest {
    public AdRequest(AdConfig config) {
    }
}
