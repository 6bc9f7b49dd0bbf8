// Stand-in for a curve fit of the animation library (renamed in the app's code): compile-level only.
package unnamed;

public class SplineCurve extends PolyCurve {

    public SplineCurve(double[] knots, double[][] coefficients) {
        super(knots, coefficients);
    }
}
