// Stand-in for a renamed Firebase In-App Messaging FetchEligibleCampaignsResponse (expiry): compile-level only.
package unnamed;

public class CampaignsResponse {
    public long expirationMillis() {
        return 0;
    }
}
