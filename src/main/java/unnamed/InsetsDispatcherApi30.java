/*
 * Applies inset values by converting the compat type mask to the platform mask and the compat
 * insets to android.graphics.Insets, then setting both on the inherited target.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsDispatcherApi30 extends InsetsDispatcher {
    public InsetsDispatcherApi30() {
    }

    @Override
    public void applyInsets(int typeMask, InsetsCompat insetsCompat) {
        int platform = InsetsTypes.toPlatform(typeMask);
        Insets insets = insetsCompat.toInsets();
        InsetsBuilderCompat.setInsets(this.target, platform, insets);
    }

    public InsetsDispatcherApi30(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }
}
