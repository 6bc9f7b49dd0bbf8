// Stand-in for a renamed ExoPlayer settings row holder: compile-level only.
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public class SettingsViewHolder extends RecyclerView.ViewHolder {
    public TextView text;
    public View checkIcon;

    public SettingsViewHolder(View itemView) {
        super(itemView);
    }
}
