// Stand-in for a renamed native ad view holder of an ad adapter: compile-level only.
package unnamed;

public class NativeAdSettings {
}
