// Stand-in for a renamed AndroidX FastOutSlowInInterpolator: compile-level only.
package unnamed;

import android.animation.TimeInterpolator;

public class BackInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        // Linear here; AndroidX's FastOutSlowInInterpolator follows an eased curve.
        return input;
    }
}
