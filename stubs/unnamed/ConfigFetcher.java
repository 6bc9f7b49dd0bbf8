// Stand-in for a renamed Firebase Remote Config ConfigFetchHandler: compile-level only.
package unnamed;

public class ConfigFetcher {
    public ConfigStorage storage;
}
