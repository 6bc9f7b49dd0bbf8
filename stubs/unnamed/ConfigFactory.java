// Stand-in for a renamed library config factory: compile-level only.
package unnamed;

public interface ConfigFactory {
    ConfigProvider create();
}
