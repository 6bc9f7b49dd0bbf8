/*
 * Animation action that interpolates a float at a position, stores it in a one-element array and
 * passes that array, the view and the holder set by setHolder to AdUtils.applyValues.
 */
package unnamed;

import android.view.View;

public final class FloatPropertyAction extends BasePropertyAction {
    public PropertyHolder holder;
    /**
     * This array is reused on every applyValue call instead of being allocated each time.
     */
    public final float[] values = new float[1];

    @Override
    public final void setHolder(PropertyHolder propertyHolder) {
        this.holder = propertyHolder;
    }

    @Override
    public final void applyValue(View view, float position) {
        float value = interpolate(position);
        float[] valueArray = this.values;
        valueArray[0] = value;
        // setHolder has to run first; until then the holder passed here is null.
        AdUtils.applyValues(this.holder, view, valueArray);
    }
}
