package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A video cell: thumbnail, check box and duration.
 */
public final class VideoViewHolder extends PickerViewHolder {
    public final ImageView imageView;
    public final CheckBox checkBox;
    public final TextView durationText;

    public VideoViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.mp_image);
        checkBox = itemView.findViewById(R.id.mp_check);
        durationText = itemView.findViewById(R.id.mp_duration);
    }
}
