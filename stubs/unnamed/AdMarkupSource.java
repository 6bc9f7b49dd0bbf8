// Stand-in for a renamed Unity Ads SCAR ad markup holder: compile-level only.
package unnamed;

public class AdMarkupSource {
}
