/*
 * Builds an OscillatorState of the given type and, when tagName is given, a custom PolyCurve from
 * the comma-separated numbers inside its parentheses; it also allocates five output arrays of the
 * given length. Besides the points at times 0 to 1, copies are placed one unit earlier and later,
 * so the times run from -1 to 2.
 */
package unnamed;

import java.util.Arrays;

public final class SplineCurveBuilder {
    public final OscillatorState splineState;
    public Curve splineFunction;
    public final float[] outputValues;
    public final float[] outputAuxiliary;
    public final float[] outputDerivatives;
    public final float[] outputSamples;
    public final double[] outputTimes;
    public double[] timePoints;
    public double[] valuePoints;

    public SplineCurveBuilder(int repeat, int length, String tagName) {
        splineState = new OscillatorState();
        splineState.type = repeat;
        if (tagName != null) {
            // Half the string length bounds the count, since each number needs a character plus a
            // separator; copyOf then trims to the count actually read.
            double[] splineStringInitializationArr = new double[tagName.length() / 2];
            int len = 0;
            // Parsing starts after the first '(' and anything before it is ignored.
            int st = tagName.indexOf('(') + 1;
            int ce = tagName.indexOf(',', st);
            while (ce != -1) {
                String strNum = tagName.substring(st, ce).trim();
                splineStringInitializationArr[len++] = Double.parseDouble(strNum);
                st = ce + 1;
                ce = tagName.indexOf(',', st);
            }
            // The last number runs to the closing ')' rather than to a comma.
            int cf = tagName.indexOf(')', st);
            String strNum = tagName.substring(st, cf).trim();
            splineStringInitializationArr[len++] = Double.parseDouble(strNum);
            splineStringInitializationArr = Arrays.copyOf(splineStringInitializationArr, len);
            // Example: "f(0, 1)" gives values 0 and 1, 4 points and a section of 1; the loop
            // yields times -1, 0, 1, 2 with values -1, 0, 1, 2.
            int mNumberOfPoints = splineStringInitializationArr.length * 3 - 2;
            int sections = splineStringInitializationArr.length - 1;
            double section = 1.0 / sections;
            double[][] splinePoints = new double[mNumberOfPoints][1];
            double[] times = new double[mNumberOfPoints];
            for (int i = 0; i < splineStringInitializationArr.length; i++) {
                double v = splineStringInitializationArr[i];
                splinePoints[i + sections][0] = v;
                times[i + sections] = i * section;
                if (i > 0) {
                    splinePoints[i + sections * 2][0] = v + 1;
                    times[i + sections * 2] = i * section + 1;
                    splinePoints[(i - 1)][0] = v - 1 - section;
                    times[(i - 1)] = i * section + -1 - section;
                }
            }
            splineState.customCurve = new PolyCurve(times, splinePoints);
        }

        outputValues = new float[length];
        outputTimes = new double[length];
        outputAuxiliary = new float[length];
        outputDerivatives = new float[length];
        outputSamples = new float[length];
    }
}
