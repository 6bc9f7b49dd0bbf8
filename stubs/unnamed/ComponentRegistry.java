// Stand-in for a renamed Glide Registry: compile-level only.
package unnamed;

public class ComponentRegistry {
}
