/*
 * Abstract activity that hosts a pager of audio sources with tab dots and returns one picked file
 * path to its caller. onCreate sets the layout and calls initPager, which a subclass implements to
 * fill the pager. It then links the dots to the pager, hides them for fewer than two pages, and
 * wires the exit and more-pick buttons and an optional banner. A result for request 1003 or 1004
 * ends the activity with that path.
 */
package androidx.appcompat.mediapicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppOpenAdActivity;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import unnamed.AdErrorReporter;
import unnamed.BackPressAction;
import unnamed.ClickAction;
import unnamed.LayoutRes;
import unnamed.PagerAdapter;
import unnamed.ViewRes;

public abstract class AudioPickerActivity extends AppOpenAdActivity {

    public static final int MODE_NONE;
    /**
     * Both listeners take this activity and a mode number; onCreate attaches mode 0 to the exit
     * view and mode 1 to the more-pick view.
     */
    public final ClickAction exitClickListener = new ClickAction(this, MODE_NONE);
    public final ClickAction moreClickListener = new ClickAction(this, 1);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancelled one, leaves the activity open.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1003 || requestCode == 1004) && data != null) {
            String path = AdErrorReporter.getPathFromUri(this, data.getData());
            ArrayList<String> paths = new ArrayList<>();
            paths.add(path);
            Intent intent = new Intent();
            // The path goes out as a one-element "output" list, the same extra key that
            // MediaPickerActivity uses for its results.
            intent.putStringArrayListExtra("output", paths);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        runBackAction(new BackPressAction(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.mp_activity_audio_picker);
        ViewPager pager = findViewById(ViewRes.mp_pager);
        // initPager must give the pager its adapter here, before setupWithViewPager and the page
        // count read below.
        initPager();
        TabLayout dotLayout = findViewById(ViewRes.mp_tab_dots);
        dotLayout.setupWithViewPager(pager);
        PagerAdapter pageAdapter = pager.getAdapter();
        // With no adapter the count is taken as -1, so the dots are hidden; with one page, 1 < 2
        // also hides them.
        if ((pageAdapter != null ? pageAdapter.getCount() : -1) < 2) {
            dotLayout.setVisibility(View.GONE);
        }
        findViewById(ViewRes.mp_exit).setOnClickListener(exitClickListener);
        findViewById(ViewRes.mp_more_pick).setOnClickListener(moreClickListener);
        FrameAdLayout adView = findViewById(ViewRes.mp_ad_container);
        // A layout without the ad container just skips the banner.
        if (adView == null) {
            return;
        }
        showNativeBanner(adView);
    }

    /**
     * Takes no arguments, so the subclass finds the pager itself through ViewRes.mp_pager.
     */
    public abstract void initPager();

    static {
        // The static initializer runs before any instance exists, so exitClickListener is built
        // with 0.
        MODE_NONE = 0;
    }
}
