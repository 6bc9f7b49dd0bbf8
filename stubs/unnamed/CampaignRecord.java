// Stand-in for a renamed Firebase In-App Messaging campaign record: compile-level only.
package unnamed;

public class CampaignRecord {
    public String getId() {
        return null;
    }
}
