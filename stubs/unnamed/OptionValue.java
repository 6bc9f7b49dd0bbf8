// Stand-in for a renamed CameraX config option priority: compile-level only.
package unnamed;

public class OptionValue {
}
