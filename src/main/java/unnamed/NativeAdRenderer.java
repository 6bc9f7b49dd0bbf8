/*
 * Inflates the config's unified layout into the holder, replacing the holder's old children, and
 * makes the holder visible. A null holder, config or response, or a layout id of 0, leaves the
 * holder unchanged.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Puts a loaded native ad into its container, in the layout the config names for it.
 */
public final class NativeAdRenderer {

    public static void render(Activity activity, ViewGroup holder, NativeBannerConfig config, Object response) {
        if (holder == null || config == null || response == null || config.unifiedLayoutId == 0) {
            return;
        }
        // Clearing first means repeated calls leave only one inflated layout in the holder.
        holder.removeAllViews();
        LayoutInflater.from(activity).inflate(config.unifiedLayoutId, holder, true);
        holder.setVisibility(View.VISIBLE);
    }
}
