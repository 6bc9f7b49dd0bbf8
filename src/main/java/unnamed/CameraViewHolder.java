/*
 * Holds the image, check box and index text of one picker grid cell. They are looked up once when
 * the holder is built, so every later bind reuses them.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A photo cell or the camera tile (which has only the image).
 */
public final class CameraViewHolder extends PickerViewHolder {
    public final ImageView imageView;
    public final CheckBox checkBox;
    public final TextView indexText;

    public CameraViewHolder(View itemView) {
        super(itemView);
        // In the camera tile's layout the check box and index views are absent, so findViewById
        // leaves those two fields null.
        imageView = itemView.findViewById(R.id.mp_image);
        checkBox = itemView.findViewById(R.id.mp_check);
        indexText = itemView.findViewById(R.id.mp_index);
    }
}
