// Stand-in for a renamed Unity Ads SCAR ad callback: compile-level only.
package unnamed;

public interface AdCallback {
}
