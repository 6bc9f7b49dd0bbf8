// Stand-in for a renamed library config provider: compile-level only.
package unnamed;

public interface ConfigProvider {
}
