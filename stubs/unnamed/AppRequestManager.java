// Stand-in for a renamed Glide generated RequestManager: compile-level only.
package unnamed;

import android.content.Context;

public class AppRequestManager extends RequestManagerComponent {
    public AppRequestManager(com.bumptech.glide.Glide glide, RequestOptionsHolder options, RequestTargetFactory factory, Context context) {
    }
}
