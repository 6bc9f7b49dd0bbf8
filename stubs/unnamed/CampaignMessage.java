// Stand-in for a renamed Firebase In-App Messaging ThickContent (its content and message case): compile-level only.
package unnamed;

import java.util.List;

public class CampaignMessage {
    public CampaignMessage getContent() {
        return null;
    }

    public int getMessageCase() {
        return 0;
    }

    public boolean isTestCampaign() {
        return false;
    }

    public List triggeringConditions() {
        return null;
    }
}
