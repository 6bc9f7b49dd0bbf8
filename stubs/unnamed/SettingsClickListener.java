// Stand-in for a renamed ExoPlayer settings row click listener: compile-level only.
package unnamed;

import android.view.View;

public class SettingsClickListener implements View.OnClickListener {
    public SettingsClickListener(SettingsListAdapter adapter, int position) {
    }

    @Override
    public void onClick(View view) {
    }
}
