// Stand-in for a renamed Material shape ClampedCornerSize: compile-level only.
package unnamed;

public class ClampedCorner extends CornerSpec {
    public ClampedCorner(float size) {
    }
}
