// Stand-in for a renamed Firebase Remote Config FirebaseRemoteConfigSettings: compile-level only.
package unnamed;

public class FetchSettings {
    public long fetchTimeoutInSeconds;
    public long minimumFetchIntervalInSeconds;
}
