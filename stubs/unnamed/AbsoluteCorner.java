// Stand-in for a renamed Material shape AbsoluteCornerSize: compile-level only.
package unnamed;

public class AbsoluteCorner extends CornerSpec {
    public float size;
}
