/*
 * Reads the forwarded path list once in onCreate and shows its size, every full path on its own
 * line, and the first path as an image.
 */
package androidx.appcompat.mediapicker.demo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.R;
import unnamed.RequestManager;

/**
 * Shows what the picker forwarded ("output"): the first item large, and every path.
 */
public class SingleResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mp_activity_result);
        ArrayList<String> paths = getIntent().getStringArrayListExtra("output");
        // A missing extra becomes an empty list, so the count reads 0 and no image is loaded.
        if (paths == null) {
            paths = new ArrayList<>();
        }
        ((TextView) findViewById(R.id.mp_title)).setText(String.valueOf(paths.size()));
        ((TextView) findViewById(R.id.mp_demo_result)).setText(String.join("\n", paths));
        if (!paths.isEmpty()) {
            // Only the first path is drawn as an image.
            new RequestManager(this).asBitmap().load(paths.get(0)).into((ImageView) findViewById(R.id.mp_image));
        }
    }
}
