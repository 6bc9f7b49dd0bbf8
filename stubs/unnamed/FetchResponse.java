// Stand-in for a renamed Firebase In-App Messaging FetchEligibleCampaignsResponse: compile-level only.
package unnamed;

import java.util.List;

public class FetchResponse {
    /**
     * Null here, where protobuf list getters never return null.
     */
    public List getMessages() {
        return null;
    }
}
