// Stand-in for a renamed library default config factory: compile-level only.
package unnamed;

public class DefaultConfigFactory implements ConfigProvider {
    public DefaultConfigFactory(int kind) {
    }
}
