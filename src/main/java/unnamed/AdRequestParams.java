/*
 * A mutable set of fields that whoever builds a request fills in; nothing here checks that they
 * are set.
 */
package unnamed;

/**
 * One ad request: a native layout config (null for a banner) and who hears the result.
 */
public final class AdRequestParams {
    public NativeBannerConfig nativeConfig;
    public AdSettings settings;
    public AdValidator validator;
    public Object listener;
    public Object pangleListener;
    /** Used by the Pangle local proxy's request (TargetRunnable kind 23). */
    public Object cache;
    public java.net.Socket socket;
}
