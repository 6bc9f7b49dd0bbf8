/*
 * Shows short toasts from a resource id or a string, and starts native ad loads. showNativeAd
 * takes the config out of its params and hands it to loadNativeAd, which wraps config and listener
 * in new request params and posts the load to the task's handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Toasts, and the native ad loads that fill a container.
 */
public class ToastUtils {

    public static void showToast(int resId, Context context) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /** Loads a native ad of the given view type into a template container. */
    public static void showNativeAd(Activity activity, ViewGroup template, AdRequestParams params,
            AdListener listener, AdViewType viewType, boolean preload) {
        // viewType is not used, and null params pass a null config.
        loadNativeAd(activity, template, preload, params != null ? params.nativeConfig : null, listener);
    }

    /** Loads a native ad into the container; its end goes to the listener. */
    public static void loadNativeAd(Context context, ViewGroup container, boolean preload,
            NativeBannerConfig config, AdListener listener) {
        // A new params object is built here, so the caller's params object is never passed on.
        AdRequestParams params = new AdRequestParams();
        params.nativeConfig = config;
        params.listener = listener;
        AdTask task = new AdTask(context, new AdSettings(), container, 0);
        task.callback = new AdLoadRequest(params, 1);
        // The load is posted to the task's handler instead of starting inside this call.
        task.getHandler().post(new TargetRunnable(task, 0));
    }

    public static void showToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
