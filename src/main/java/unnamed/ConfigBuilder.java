/*
 * Holder of two objects. They come either from an ad service plus AdConfig.DEFAULT, or from a
 * given source pair, and build wraps the second object in an AdRequest.
 */
package unnamed;

public final class ConfigBuilder {
    public final Object config;
    public final Object source;

    public ConfigBuilder(AdService adService) {
        Clock defaultConfig = AdConfig.DEFAULT;
        this.config = adService;
        this.source = defaultConfig;
    }

    public final AdRequest build() {
        // The cast throws ClassCastException unless source is an AdConfig, as the first
        // constructor arranges.
        return new AdRequest((AdConfig) this.source);
    }

    public ConfigBuilder(AdSource adSource, AdConfigSource adConfigSource) {
        this.config = adSource;
        this.source = adConfigSource;
    }
}
