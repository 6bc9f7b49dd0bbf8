/*
 * Replaces the parent picker's pager with two fixed pages, each a centred button that starts
 * another screen for a result. Page 0 opens OptionPickerActivity set to music with request 1004;
 * page 1 asks any app to pick from the media store's audio with request 1003. The pages are plain
 * views built in instantiateItem and removed in destroyItem, and isViewFromObject matches them by
 * identity.
 */
package androidx.appcompat.mediapicker.demo;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.mediapicker.activity.AudioPickerActivity;
import androidx.appcompat.mediapicker.activity.OptionPickerActivity;
import androidx.viewpager.widget.ViewPager;

import unnamed.PagerAdapter;
import unnamed.R;
import unnamed.ViewRes;

/**
 * The audio picker with two tabs: music files on this device (OptionPickerActivity, request 1004)
 * and music from another app (request 1003). Either returns one path under "output".
 */
public class AudioTabsActivity extends AudioPickerActivity {

    @Override
    public void initPager() {
        ViewPager pager = findViewById(ViewRes.mp_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Fixed at two; every position other than 0 gets the app-picker button.
                return 2;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new page is built each time the pager asks, so nothing on a page survives
                // destroyItem.
                LinearLayout page = new LinearLayout(AudioTabsActivity.this);
                page.setGravity(Gravity.CENTER);
                Button button = new Button(AudioTabsActivity.this);
                if (position == 0) {
                    button.setText(R.string.mp_text_open_file);
                    // MEDIA_TYPES 3 makes OptionPickerActivity list music extensions only.
                    button.setOnClickListener(v -> startActivityForResult(
                            new Intent(AudioTabsActivity.this, OptionPickerActivity.class).putExtra("MEDIA_TYPES", 3), 1004));
                } else {
                    button.setText(R.string.mp_text_open_storage);
                    button.setOnClickListener(v -> {
                        try {
                            // With no app to handle ACTION_PICK the start call throws; the catch
                            // leaves the tap doing nothing.
                            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI), 1003);
                        } catch (Throwable th) {
                        }
                    });
                }
                page.addView(button);
                // The page must be added to the container here, since the pager shows only what
                // instantiateItem attaches.
                container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page view is itself the key object, so identity is the match.
                return view == object;
            }
        });
    }
}
