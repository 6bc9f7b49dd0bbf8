// Stand-in for a renamed ConstraintLayout KeyCycleOscillator oscillator: compile-level only.
package unnamed;

public class OscillatorState {
    public int type;
    public Curve customCurve;
}
