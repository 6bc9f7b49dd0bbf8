// Stand-in for a renamed Material shape CornerSizeUnaryOperator: compile-level only.
package unnamed;

public interface CornerTransform {
    CornerSpec transform(CornerSpec corner);
}
