// Stand-in for a renamed Firebase In-App Messaging CampaignCacheClient: compile-level only.
package unnamed;

import android.app.Application;

public class CampaignCache {
    public Object clock;
    public Application application;
}
