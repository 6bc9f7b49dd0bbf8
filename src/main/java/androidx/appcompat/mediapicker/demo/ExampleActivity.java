/*
 * Wires each demo button to a screen and shows what comes back. Three buttons go through
 * ExampleClickListener with kinds 0 to 2, and the audio button starts AudioTabsActivity directly.
 * onActivityResult shows the returned paths and loads the first as an image.
 * onRequestPermissionsResult records that the question was asked, then repeats the photo click
 * once every permission is granted.
 */
package androidx.appcompat.mediapicker.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.ExampleClickListener;
import unnamed.R;
import unnamed.RequestManager;

/**
 * The picker's demo launcher: a photo with the camera (result here, request 1001), videos (shown
 * by SingleResultActivity), music in multi mode (shown by MultiResultActivity), and the audio tabs
 * (result here, request 1002).
 */
public class ExampleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mp_activity_example);
        findViewById(R.id.mp_demo_photo).setOnClickListener(new ExampleClickListener(this, 0));
        findViewById(R.id.mp_demo_videos).setOnClickListener(new ExampleClickListener(this, 1));
        findViewById(R.id.mp_demo_music).setOnClickListener(new ExampleClickListener(this, 2));
        findViewById(R.id.mp_demo_audio).setOnClickListener(
                v -> startActivityForResult(new Intent(this, AudioTabsActivity.class), 1002));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requests 1001 and 1002 are handled; cancelled or empty results are ignored.
        if (resultCode != RESULT_OK || data == null || (requestCode != 1001 && requestCode != 1002)) {
            return;
        }
        // A missing or empty "output" list leaves the previous result on screen.
        ArrayList<String> paths = data.getStringArrayListExtra("output");
        if (paths == null || paths.isEmpty()) {
            return;
        }
        ((TextView) findViewById(R.id.mp_demo_result)).setText(String.join("\n", paths));
        // Only the first path is loaded, even when several came back.
        new RequestManager(this).asBitmap().load(paths.get(0)).into((ImageView) findViewById(R.id.mp_image));
    }

    /**
     * The first answer is remembered under "firstRequestPermission"; once granted, the photo demo
     * goes on.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers to any other request code are ignored.
        if (requestCode != 9009) {
            return;
        }
        // Stored before the grant check, so it is set even when the user refuses.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("firstRequestPermission", true).apply();
        // An empty result array counts as refused; e.g. results [0, -1] give false, since 0 is
        // PERMISSION_GRANTED.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == 0;
        }
        if (granted) {
            // Repeats the photo click on the photo button, so the demo goes on without a second
            // tap.
            new ExampleClickListener(this, 0).onClick(findViewById(R.id.mp_demo_photo));
        }
    }
}
