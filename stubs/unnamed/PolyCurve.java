// Stand-in for a curve fit of the animation library (renamed in the app's code): compile-level only.
package unnamed;

public class PolyCurve extends Curve {
    private final double[] knots;

    public PolyCurve(double[] knots, double[][] coefficients) {
        this.knots = knots;
    }

    @Override
    public void evaluateAll(double x, double[] result) {
    }

    @Override
    public void evaluateFloat(double x, float[] result) {
    }

    @Override
    public double evaluate(double x) {
        return 0;
    }

    @Override
    public double derivative(double x) {
        return 0;
    }

    @Override
    public void evaluateWithDerivative(double x, double[] result) {
    }

    @Override
    public double[] getKnots() {
        return knots;
    }
}
