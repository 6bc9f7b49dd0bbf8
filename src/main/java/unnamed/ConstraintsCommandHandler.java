/*
 * Holds the context, dispatcher and start id for handling constraint commands, and builds a
 * constraints controller from the constraint tracker in the config's trackers.
 */
package unnamed;

import android.content.Context;

public final class ConstraintsCommandHandler {
    /**
     * Log tag, with the logger's prefix added to the handler name.
     */
    public static final String tag = WorkLogger.tagWithPrefix("ConstraintsCmdHandler");
    public final Context context;
    public final ConstraintsController constraintsController;
    public final TaskDispatcher dispatcher;
    public final int startId;

    public ConstraintsCommandHandler(Context context, TaskDispatcher dispatcher, int startId, ExecutionConfig config) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.startId = startId;
        this.constraintsController = new ConstraintsController(config.trackers.constraintTracker);
    }
}
