/*
 * Static helpers that put native ad content into views. The image and text binders share one rule.
 * A null view is ignored. Missing content hides the view with GONE, so it takes no layout space.
 * Present content is set and the view made VISIBLE, which also undoes an earlier hide when a view
 * is reused.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class NativeAdViewUtils {
    public static void bindViews(
            final Object displayer,
            final View adView,
            final ImageView ivIcon,
            final TextView headlineView,
            final TextView bodyView,
            final TextView callToActionView,
            final TextView priceView
    ) {
        // Any other displayer type, or null, returns without touching the views; anything thrown
        // afterwards is caught and dropped.
        final NativeAdSettings nativeAdView = displayer instanceof NativeAdSettings ? (NativeAdSettings) displayer : null;
        if (nativeAdView == null) return;

        try {
            if (adView != null) nativeAdView.getClass();
            if (headlineView != null) nativeAdView.getClass();
            if (bodyView != null) nativeAdView.getClass();
            if (callToActionView != null) nativeAdView.getClass();
            if (priceView != null) nativeAdView.getClass();
        } catch (Throwable ignore) {
        }

    }

    public static void bindImage(
            final ImageView imageView,
            final NativeAd.Image icon
    ) {
        // Every icon is scaled with FIT_CENTER, keeping its aspect ratio inside the view's bounds.
        final ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        if (imageView == null) {
            return;
        }
        if (icon == null) {
            imageView.setVisibility(View.GONE);
        } else {
            if (scaleType != null) imageView.setScaleType(scaleType);
            imageView.setImageDrawable(icon.getDrawable());
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public static void bindText(
            final TextView view,
            final CharSequence text
    ) {
        if (view == null) return;
        // TextUtils.isEmpty is true for both null and zero-length text, so either one hides the
        // view.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
