/*
 * Builds one FanAdBridge through its no-argument constructor when the class loads and shares it as
 * AdBridge, or null if that fails, so callers must null-check AdBridge before using the abstract
 * ad hooks.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.android.ads.bridge.facebook.FanAdBridge;

/**
 * Optional bridge to the Facebook ad adapter; {@link #AdBridge} is null when it
 * can't be created.
 */
public abstract class AdBridgeProvider {
    private static final String CLASS_NAME = "com.android.ads.bridge.facebook.FanAdBridge";
    public static final AdBridgeProvider AdBridge;

    static {
        AdBridgeProvider provider;
        synchronized (AdBridgeProvider.class) {
            try {
                provider = (AdBridgeProvider) FanAdBridge.class.getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                // Catching Throwable also turns reflection and linkage errors into a null bridge
                // instead of a failed class load.
                provider = null;
            }
        }
        AdBridge = provider;
    }


    public abstract void adDestroy(Object ad);

    public abstract CharSequence getSocialContext(Bundle extras);

    public abstract boolean hasAdView(View view);

    public abstract boolean isFacebookAdapter(String adapterName);
}
