// Stand-in for R8-merged library callbacks (WorkManager migration, Glide factory and error strategy): compile-level only.
package unnamed;

import android.content.Context;

public interface SizeProvider {
    void resetPeriodCount(SupportDatabase db);

    RequestManagerComponent createComponent(com.bumptech.glide.Glide glide, RequestOptionsHolder options, RequestTargetFactory factory, Context context);

    void handleError(Throwable e);
}
