/*
 * Plain holder of layout ids and an enabled flag for native ads.
 */
package unnamed;

/**
 * Layouts a native ad is rendered into, one per source.
 */
public final class NativeBannerConfig {
    public int unifiedLayoutId;
    public int pangleLayoutId;
    public int madLayoutId;
    public boolean enabled;
}
