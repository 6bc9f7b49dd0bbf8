package unnamed;

import android.util.Property;
import android.view.ViewGroup;

/**
 * Animates alpha on all direct children. The last value set is kept in a view tag so get() can
 * read it back.
 */
public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final ChildrenAlphaProperty INSTANCE = new ChildrenAlphaProperty();

    public ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @Override // android.util.Property
    public final Float get(ViewGroup viewGroup) {
        // A group that was never set reports fully opaque, 1.0.
        Float fValueOf = (Float) viewGroup.getTag(ResourceIds.mtrl_internal_children_alpha_tag);
        return fValueOf != null ? fValueOf : Float.valueOf(1.0f);
    }

    @Override // android.util.Property
    public final void set(ViewGroup viewGroup, Float f) {
        ViewGroup viewGroup2 = viewGroup;
        float fFloatValue = f.floatValue();
        viewGroup2.setTag(ResourceIds.mtrl_internal_children_alpha_tag, Float.valueOf(fFloatValue));
        int childCount = viewGroup2.getChildCount();
        // Only current direct children change. Children added later keep their own alpha.
        for (int i = 0; i < childCount; i++) {
            viewGroup2.getChildAt(i).setAlpha(fFloatValue);
        }
    }
}
