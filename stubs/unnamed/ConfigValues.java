// Stand-in for a renamed Firebase Remote Config ConfigContainer value set: compile-level only.
package unnamed;

public class ConfigValues {
}
