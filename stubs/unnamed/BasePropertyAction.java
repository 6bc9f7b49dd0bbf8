// Stand-in for a renamed ConstraintLayout motion SplineSet/KeyCycle custom-attribute base: compile-level only.
package unnamed;

import android.view.View;

public abstract class BasePropertyAction {
    public abstract void setHolder(PropertyHolder holder);

    public abstract void applyValue(View view, float position);

    public float interpolate(float position) {
        return 0f;
    }
}
