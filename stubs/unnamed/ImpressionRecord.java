// Stand-in for a renamed Firebase In-App Messaging CampaignImpression: compile-level only.
package unnamed;

public class ImpressionRecord {
    public String getCampaignId() {
        return null;
    }
}
