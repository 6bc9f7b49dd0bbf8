/*
 * Lazily created shared instance that starts the UnityAds SDK. If the SDK reports it is already
 * initialized, the listener is told at once and nothing else runs. Otherwise mediation metadata is
 * committed first, then UnityAds.initialize is called with test mode off, and the SDK reports
 * completion to the listener.
 */
package unnamed;

import android.content.Context;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MediationMetaData;

public final class UnityAdsInitializer {
    public static UnityAdsInitializer instance;
    public final LockHolder lock = new LockHolder(5);

    public static synchronized UnityAdsInitializer getInstance() {
        UnityAdsInitializer unityAdsInitializer;
        synchronized (UnityAdsInitializer.class) {
            // The static synchronized method already holds the class monitor, and the inner block
            // re-enters it, so concurrent first calls create a single instance.
            if (instance == null) {
                instance = new UnityAdsInitializer();
            }
            unityAdsInitializer = instance;
        }
        return unityAdsInitializer;
    }

    public final void initialize(
            final Context context,
            final String gameId,
            final com.unity3d.ads.IUnityAdsInitializationListener listener
    ) {
        this.lock.getClass();
        if (UnityAds.isInitialized()) {
            listener.onInitializationComplete();
            return;
        }
        final MediationMetaData metaData = new MediationMetaData(context);
        metaData.setName("AdMob");
        metaData.setVersion(UnityAds.getVersion());
        metaData.set("adapter_version", "4.12.5.0");
        metaData.commit();
        UnityAds.initialize(context, gameId, false, listener);
    }
}
