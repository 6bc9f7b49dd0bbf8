/*
 * One class answering many unrelated callback interfaces. Each instance carries a payload object
 * and an integer kind, and each interface method casts the payload to the type it needs. Methods
 * that switch on kind choose a branch by it, so the creator must pair the right payload type with
 * the right kind and call only the matching method; otherwise a ClassCastException follows. Most
 * branches either forward work to the payload or write results into it, such as a map, a task
 * source or player fields.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.Display;
import android.view.View;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.protobuf.Internal;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class CompositeCallback implements Mapper, CursorFunction, Condition, Filter, FailureHandler, ListenerAction, StatusCallback, RefreshRateListener, ValueReceiver, ValueMapper, PositionClamp, ViewCommand, SuccessContinuation {
    /**
     * Chooses the branch in transform, execute, test and invoke; the other methods ignore it.
     */
    public final int kind;
    public final Object payload;

    public CompositeCallback(
            final Object payload,
            final int kind
    ) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onDeviceStatus(final DeviceStatus deviceStatus) {
        ((LayoutObserver) this.payload).target.getClass();
    }

    @Override
    public final void accept(final Object onFailure) {
        ((FailureListener) onFailure).onFailure((Exception) this.payload);
    }

    @Override
    public final Object transform(Object input) {
        // Every kind other than 4 and 21 lands here: the request goes through the fetcher's
        // client, and the pending result is wrapped together with ExecutorHolder.DEFAULT and a
        // FetchCallback holding the fetcher and request.
        switch (this.kind) {
            default: {
                final HttpFetcher httpFetcher = (HttpFetcher) this.payload;
                final FetchRequest request = (FetchRequest) input;
                final PendingResult pending = httpFetcher.client.fetch(request);
                return new MappedResult(pending, ExecutorHolder.DEFAULT, new FetchCallback(3, httpFetcher, request));
            }
            // Groups cursor rows into the payload map. Column 0 is the key, and columns 1 and 2
            // form one MetadataEntry added to that key's set, which is created on first sight.
            // Rows 7/a/b and 7/c/d give key 7 a set of two entries. The map is filled in place and
            // null is returned.
            case 4: {
                Map checks = (Map) this.payload;
                final Cursor cursor = (Cursor) input;
                while (cursor.moveToNext()) {
                    final long campaignId = cursor.getLong(0);
                    Set set = (Set) checks.get(campaignId);
                    if (set == null) {
                        set = new HashSet<>();
                        checks.put(campaignId, set);
                    }
                    set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            }
            // setException accepts only an Exception, so an Error or other Throwable is wrapped in
            // a RuntimeException; either way the task fails with the cause reachable.
            case 21: {
                TaskCompletionSource tcs = (TaskCompletionSource) this.payload;
                final Throwable throwable = (Throwable) input;
                if (throwable instanceof Exception) {
                    tcs.setException((Exception) throwable);
                } else {
                    tcs.setException(new RuntimeException(throwable));
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    public final void sendBytes(final byte[] payload) {
        ((MessageSender) this.payload).send(new ByteMessage(payload, null));
    }

    @Override
    public final boolean canHandle(final View view) {
        final BottomSheetDragHandleView handleView = (BottomSheetDragHandleView) this.payload;
        return handleView.a();
    }

    @Override
    public final long clampPosition(final long durationUs) {
        // Converts microseconds to a sample index: 500000 us at sampleRate 44100 gives 22050,
        // which HandlerUtil.constrainValue then bounds by 0 and sampleCount - 1.
        return HandlerUtil.constrainValue(durationUs * ((SampleTable) this.payload).sampleRate / 1000000L, 0L, ((SampleTable) this.payload).sampleCount - 1L);
    }

    @Override
    public final Object execute() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                EventStore store = (EventStore) this.payload;
                store.getClass();
                ClientMetrics res = null;
                ResultMap preLogSourcesMap = new ResultMap(7);
                HashMap histogram = new HashMap<>();
                SQLiteDatabase db = store.getDatabase();
                // The read runs inside a transaction. endTransaction in finally commits only if
                // setTransactionSuccessful was reached, so an exception from the query or reader
                // rolls back and propagates; returning inside try still runs finally.
                db.beginTransaction();
                try {
                    res = (ClientMetrics) EventStore.readCursor(db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new DroppedEventsReader(store, histogram, preLogSourcesMap));
                    db.setTransactionSuccessful();
                    return res;
                } finally {
                    db.endTransaction();
                }
            // Any kind other than 0 reads pending events through the store and schedules each one
            // with the arguments 1 and false.
            default: {
                final WorkStarter starter = (WorkStarter) this.payload;
                for (final DeliveryContext event : (Iterable<DeliveryContext>) ((EventStore) starter.store).inTransaction(new ObjectPool(28))) {
                    ((WorkScheduler) starter.scheduler).schedule(event, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public final void setValue(final ValueProvider provider) {
        ((StateHolder) this.payload).value = provider.get();
    }

    @Override
    public final void subscribe(final Object obsEmitter, final EventFlags observer) {
        final PlayerListener listener = (PlayerListener) obsEmitter;
        listener.onEvents(new PlayerEvents(observer));
    }

    @Override
    public final boolean test(Object value) {
        int kind = this.kind;
        // Kind 20 checks the campaign cache below; every other kind matches a campaign against a
        // triggering event name.
        if (kind != 20) {
            final String triggeringEvent = (String) this.payload;
            final CampaignMessage rcMessage = (CampaignMessage) value;
            // A test campaign matches ON_FOREGROUND whatever its triggers are. Otherwise the event
            // must equal a trigger's enum text or its event name, and the first match logs and
            // returns.
            if (triggeringEvent.equals("ON_FOREGROUND") && rcMessage.isTestCampaign()) {
                return true;
            }
            for (final TriggeringCondition trigger : (Internal.ProtobufList<TriggeringCondition>) rcMessage.triggeringConditions()) {
                if (trigger.trigger().toString().equals(triggeringEvent) || trigger.event().getName().equals(triggeringEvent)) {
                    FiamLog.info(String.format("The event %s is contained in the list of triggers", triggeringEvent));
                    return true;
                }
            }
            return false;
        }
        final CampaignCache cache = (CampaignCache) this.payload;
        final CampaignsResponse response = (CampaignsResponse) value;
        cache.getClass();
        final long millis = response.expirationMillis();
        cache.clock.getClass();
        final long currentTimeMillis = System.currentTimeMillis();
        final File file = new File(cache.application.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
        // With expiration 0 the cache file's age decides: a missing file counts as valid, and a
        // file modified at time t stays valid until t plus 86,400,000 ms.
        if (millis == 0L) {
            if (!file.exists()) {
                return true;
            }
            final long milliseconds = file.lastModified() + TimeUnit.DAYS.toMillis(1L);
            return currentTimeMillis < milliseconds;
        }
        // Otherwise the response is valid strictly before its expiration instant, compared with
        // the current epoch milliseconds.
        return currentTimeMillis < millis;
    }

    @Override
    public final void invoke(final Object listener) {
        switch (this.kind) {
            default: {
                ((PlayerListener) listener).onSimpleEvent();
                return;
            }
            // Kind 5 forwards the payload as metadata; all other kinds send the simple event.
            case 5: {
                final MetadataValue metadata = (MetadataValue) this.payload;
                ((PlayerListener) listener).onMetadataChanged(metadata);
            }
        }
    }

    public final void updateRefreshRate(final Display display) {
        final FrameReleaseHelper videoFrameReleaseInfo = (FrameReleaseHelper) this.payload;
        if (display != null) {
            // Frame time in nanoseconds comes from the refresh rate: 60 Hz gives 16666666 ns, with
            // an offset of 80 percent, 13333332 ns. Without a display, both fields get the
            // sentinel -9223372036854775807 and a warning is logged.
            final long n = (long)(1.0E9 / display.getRefreshRate());
            videoFrameReleaseInfo.vsyncDurationNs = n;
            videoFrameReleaseInfo.vsyncOffsetNs = n * 80L / 100L;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            videoFrameReleaseInfo.vsyncDurationNs = -9223372036854775807L;
            videoFrameReleaseInfo.vsyncOffsetNs = -9223372036854775807L;
        }
    }

    @Override
    public final Task then(Object o) {
        ConfigContainer configContainer = (ConfigContainer) this.payload;
        ConfigValues configValues = (ConfigValues) o;

        // Returns an already completed task whose result is the payload container.
        return Tasks.forResult(configContainer);
    }

    public final void onTimeline(final SessionTiming timing) {
        final StreamingMediaSource player = (StreamingMediaSource) this.payload;
        player.getClass();
        final long startMs = timing.startMs;
        final long stopMs = timing.stopMs;
        // The duration comes from the stop-minus-start span in milliseconds; 1000 to 5000 passes
        // 4000 to HandlerUtil.msToUs.
        player.durationUs = HandlerUtil.msToUs(stopMs - startMs);
        // A stop time equal to the sentinel -9223372036854775807 marks the source as live and not
        // seekable; any other stop makes it seekable and not live.
        player.seekable = (stopMs != -9223372036854775807L);
        player.live = (stopMs == -9223372036854775807L);
        player.placeholder = false;
        // Called after every field is set, so the refresh reads the new duration and flags.
        player.refreshSourceInfo();
    }
}
