// Stand-in for a renamed Firebase Remote Config ConfigContainer: compile-level only.
package unnamed;

public class ConfigContainer {
}
