// Stand-in for androidx.camera.view.ScreenFlashView: compile-level only.
package androidx.camera.view;

import android.content.Context;
import android.view.View;

public class ScreenFlashView extends View {
    public ScreenFlashView(Context context) {
        super(context);
    }
}
