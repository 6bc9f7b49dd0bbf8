package unnamed;

import android.view.View;

import androidx.recyclerview.widget.o;

/**
 * Base of the app's list row holders.
 */
public class RecyclerHolder extends o {

    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
