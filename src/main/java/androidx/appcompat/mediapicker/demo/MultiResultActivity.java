/*
 * Reads the forwarded path list once in onCreate, hides the image, and shows the count and the
 * file names.
 */
package androidx.appcompat.mediapicker.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import unnamed.R;

/**
 * Lists what the picker forwarded ("output"): the count, then one file name a line.
 */
public class MultiResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mp_activity_result);
        ArrayList<String> paths = getIntent().getStringArrayListExtra("output");
        // A missing extra shows a count of 0 and no names.
        if (paths == null) {
            paths = new ArrayList<>();
        }
        findViewById(R.id.mp_image).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.mp_title)).setText(String.valueOf(paths.size()));
        StringBuilder names = new StringBuilder();
        for (String path : paths) {
            // Only the last part of each path is shown; e.g. "/sdcard/Music/a.mp3" gives "a.mp3".
            names.append(new File(path).getName()).append('\n');
        }
        ((TextView) findViewById(R.id.mp_demo_result)).setText(names.toString().trim());
    }
}
