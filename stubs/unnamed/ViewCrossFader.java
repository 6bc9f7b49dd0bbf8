// Stand-in for a renamed Material cross-fade helper (FadeThroughProvider family): compile-level only.
package unnamed;

import android.view.View;

public class ViewCrossFader {

    public void update(View viewA, View viewB, float fraction) {
    }
}
