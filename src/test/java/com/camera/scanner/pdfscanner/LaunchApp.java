/*
 * Runs the app under Robolectric the way a launcher or another app would start it. The intent
 * comes from the action, data and type system properties, or is the launcher's MAIN intent when no
 * action is given, and is resolved against the app's own manifest. Each activity is set up, given
 * ten seconds of main-looper time, and then whatever activity it started becomes the next one, for
 * at most ten hops. The last activity reached is measured, laid out and drawn into a PNG whose
 * path is printed.
 */
package com.camera.scanner.pdfscanner;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user would (not part of `mvn test`): mvn -q test -Plaunch
 * The launcher activity from the manifest starts; each activity it starts next is followed;
 * the last one is drawn into target/screenshot.png (-Dscreenshot=... to change).
 * With -Daction=... [-Ddata=...] [-Dtype=...] the activity the manifest resolves for that
 * intent starts instead (another app opening a PDF here, say).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application class: " + app.getClass().getName());

        Intent intent;
        String action = System.getProperty("action");
        // An empty action property counts as unset, so passing the action property with no value
        // still starts the launcher activity.
        if (action == null || action.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        } else {
            intent = new Intent(action);
            String data = System.getProperty("data");
            String type = System.getProperty("type");
            if (data != null && !data.isEmpty()) {
                // setDataAndType is used because Intent.setData clears any type and setType clears
                // any data, so setting them one after the other would lose the first. An empty
                // type becomes null here.
                intent.setDataAndType(Uri.parse(data), type == null || type.isEmpty() ? null : type);
            } else if (type != null && !type.isEmpty()) {
                intent.setType(type);
            }
        }
        // Limiting the intent to the app's package keeps resolution inside this manifest. The
        // resolved class is then written back as the component, which the loop needs to name the
        // class it instantiates.
        intent.setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity in the manifest for " + intent, info);
        intent.setClassName(app.getPackageName(), info.activityInfo.name);

        Activity activity = null;
        // The ten-hop cap stops two screens that start each other from looping forever. The loop
        // also ends as soon as a screen starts nothing.
        for (int step = 0; intent != null && step < 10; step++) {
            System.out.println("Starting: " + intent.getComponent().getClassName());
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            // let the screen run on: posted work, then its timers (a splash waits a few seconds)
            for (int i = 0; i < 20; i++) {
                // Twenty steps of 500 ms give each screen ten seconds of looper time, enough for
                // delayed posts such as a splash timer to fire.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
            intent = shadowOf(activity).getNextStartedActivity();
            // An intent without a component, such as a plain VIEW intent, is meant for another
            // app. It is logged and not followed, so the current screen stays the one drawn.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("Leaves the app with: " + intent);
                intent = null;
            }
        }
        draw(activity);
    }

    private static void draw(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth();
        int h = root.getHeight();
        // The decor view is measured again with its current size as exact bounds and laid out
        // before drawing, so that layout changes made during the idling are applied to the
        // picture.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("screenshot", "target/screenshot.png"));
        // The parent directory is taken from the absolute path because a bare file name has no
        // parent, and getParentFile would return null.
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            // For PNG the quality argument is ignored, because the format is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Showing: " + activity.getClass().getName() + ", screenshot: " + out.getAbsolutePath());
    }
}
