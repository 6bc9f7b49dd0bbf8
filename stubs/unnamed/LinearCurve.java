// Stand-in for a curve fit of the animation library (renamed in the app's code): compile-level only.
package unnamed;

public class LinearCurve extends PolyCurve {

    public LinearCurve(double knot, double[] coefficients) {
        super(new double[] {knot}, new double[][] {coefficients});
    }
}
