/*
 * Base for a deferred step tied to an activity: a subclass puts its work in execute, and dismissal
 * of the ad callback runs it with the ad type that was shown.
 */
package unnamed;

import androidx.appcompat.app.AdActivity;

/**
 * A step that runs once the ad shown before it is over (or none was shown).
 */
public abstract class CleverAdTask extends AdShowCallback {
    public final AdActivity activity;

    public CleverAdTask(AdActivity activity) {
        this.activity = activity;
    }

    public abstract void execute(AdType adType);

    @Override
    public void onAdDismissed(AdType adType) {
        execute(adType);
    }
}
