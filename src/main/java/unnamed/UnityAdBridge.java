package unnamed;

/**
 * Optional bridge to the Unity ad adapter; AdBridge is null when the adapter isn't in the app
 * (as in this build), so every caller checks it first.
 */
public abstract class UnityAdBridge {
    public static final UnityAdBridge AdBridge = null;

    public abstract boolean isUnityAdapter(String adapterClassName);
}
