// Stand-in for a renamed AndroidX internal: compile-level only.
package unnamed;

public abstract class VectorElement {
}
