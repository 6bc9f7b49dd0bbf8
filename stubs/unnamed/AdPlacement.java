// Stand-in for a renamed Unity Ads SCAR ad metadata (placement): compile-level only.
package unnamed;

public class AdPlacement {
    public String adUnitId;
}
