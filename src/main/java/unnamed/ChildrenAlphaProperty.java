/*
 * A ViewGroup property that gives all of a group's children one shared alpha. set stores the value
 * in a view tag and applies it to each current child, and get reads that tag back.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final ChildrenAlphaProperty INSTANCE = new ChildrenAlphaProperty();

    public ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @Override // android.util.Property
    public final Float get(ViewGroup viewGroup) {
        Float alpha = (Float) viewGroup.getTag(ResourceIds.mtrl_internal_children_alpha_tag);
        // A group never set through this property reports 1.0, so an animation that starts from
        // get begins fully opaque.
        return alpha != null ? alpha : Float.valueOf(1.0f);
    }

    @Override // android.util.Property
    public final void set(ViewGroup viewGroup, Float alpha) {
        float value = alpha.floatValue();
        viewGroup.setTag(ResourceIds.mtrl_internal_children_alpha_tag, Float.valueOf(value));
        int childCount = viewGroup.getChildCount();
        // Only the children present now are updated; a child added later keeps its own alpha even
        // though the tag still holds the value.
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(value);
        }
    }
}
