// Stand-in for a renamed Unity Ads SCAR ad metadata: compile-level only.
package unnamed;

public class AdMetadata {
    public String adUnitId;
}
