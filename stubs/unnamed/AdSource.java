// Stand-in for a renamed library source (ConfigBuilder): compile-level only.
package unnamed;

public class AdSource {
}
