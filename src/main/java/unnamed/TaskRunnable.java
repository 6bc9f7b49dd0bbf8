/*
 * Packs many unrelated one-shot actions into a single Runnable. In run(), kind selects the action,
 * and first, second and third hold that action's inputs, cast to the needed types inside each
 * case. The actions forward callbacks, update camera, media and UI state, copy files, or finish a
 * scheduled work item. Some cases also clear or change state on the objects they receive.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.ProcessingException;

import com.camera.scanner.pdfscanner.activity.SuperActivity;
import com.camera.scanner.pdfscanner.fragment.SFileFragment;
import com.camera.scanner.pdfscanner.model.FileItem;
import com.google.android.gms.common.util.BiConsumer;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    public final Object second;
    public final int kind;
    public final Object first;
    public final Object third;

    public TaskRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Stores argument in third and second in second, not in parameter order, so cases that read a
     * String from third work with either constructor.
     */
    public TaskRunnable(Object owner, String argument, Object second, int kind) {
        this.kind = kind;
        this.first = owner;
        this.third = argument;
        this.second = second;
    }

    /**
     * Completes one work item: waits for the future's Boolean, then updates the scheduler and
     * notifies listeners under scheduler.lock.
     */
    private final void finishExecution() {
        WorkScheduler scheduler = (WorkScheduler)this.first;
        Future future = (ResultFuture)this.second;
        WorkRunnable runnable = (WorkRunnable)this.third;
        String tag = WorkScheduler.TAG;

        // get() blocks this thread until the work's Boolean result is ready.
        boolean reschedule = true;
        try {
            reschedule = (Boolean)future.get();
        } catch (InterruptedException | ExecutionException e) {
            // a failed result keeps the default of rescheduling
        }

        synchronized(scheduler.lock) {
            WorkId id = CommonUtils.generationalId(runnable.spec);
            String workSpecId = id.workSpecId;
            // Removes the entry only if it still points to this same runnable, so a newer runnable
            // registered under the same id is not dropped.
            if(scheduler.getRunnable(workSpecId) == runnable) {
                scheduler.removeRunnable(workSpecId);
            }

            WorkLogger.get().debug(WorkScheduler.TAG, WorkScheduler.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
            // Each listener is called while the lock is held, with the same id and reschedule
            // value.
            for (CompletionListener listener : (ArrayList<CompletionListener>)scheduler.listeners) {
                listener.onExecuted(id, reschedule);
            }
        }
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    ResultDispatcher dispatcher = (ResultDispatcher)this.first;
                    String value = (String)this.third;
                    CallbackHolder holder = dispatcher.holder;
                    ResultCallback callback = holder.resultCallback;
                    if (callback != null) {
                        // The callback is cleared only after onResult returns normally. If it
                        // throws, the error is swallowed and the callback stays set.
                        try {
                            callback.onResult(value);
                            holder.resultCallback = null;
                        } catch (Throwable e) {
                        }
                    }
                    return;
                }
            case 1:
                {
                    MessageDispatcher dispatcher = (MessageDispatcher)this.first;
                    String message = (String)this.third;
                    CallbackHolder holder = (CallbackHolder)dispatcher.holder;
                    // Unlike kind 0, the message callback stays registered after use, and its
                    // exceptions are printed instead of dropped silently.
                    if (holder.messageCallback != null) {
                        try {
                            holder.messageCallback.onMessage(message);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            case 2:
                {
                    CameraImpl camera = (CameraImpl)this.first;
                    Executor executor = (Executor)this.second;
                    StateCallback callback = (StateCallback)this.third;
                    // Registers the callback together with the executor it is to be called on.
                    // Adding the same callback again keeps one set entry and replaces its executor
                    // in the map.
                    CallbackRegistry registry = camera.stateCallbacks;
                    ((Set)registry.callbacks).add(callback);
                    ((Map)registry.executors).put(callback, executor);
                    return;
                }
            case 3:
                {
                    ScreenFlashTask task = (ScreenFlashTask)this.first;
                    AtomicReference listenerRef = (AtomicReference)this.second;
                    FutureCompleter completer = (FutureCompleter)this.third;
                    CameraLog.debug("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi");
                    long currentTimeMillis = System.currentTimeMillis();
                    // The UI gets a deadline three seconds ahead: now = 1,000 ms gives 4,000 ms.
                    // The completer is set right after apply returns, without waiting for the
                    // listener.
                    long deadline = TimeUnit.SECONDS.toMillis(3L) + currentTimeMillis;
                    FlashListener listener = (FlashListener)listenerRef.get();
                    task.screenFlash.apply(deadline, listener);
                    completer.set(null);
                    return;
                }
            case 4:
                {
                    SessionCallbackForwarder forwarder = (SessionCallbackForwarder)this.first;
                    CameraCaptureSession session = (CameraCaptureSession)this.second;
                    Surface surface = (Surface)this.third;
                    // Forwards the prepared surface to the wrapped session callback unchanged.
                    forwarder.callback.onSurfacePrepared(session, surface);
                    return;
                }
            case 5:
                {
                    RequestMonitor monitor = (RequestMonitor)this.first;
                    CaptureListener listener = (CaptureListener)this.second;
                    ResultFuture future = (ResultFuture)this.third;
                    // Logs completion and drops the finished future from the monitor's pending
                    // requests.
                    Log.d("RequestMonitor", "RequestListener " + listener + " done " + monitor);
                    ((List)monitor.requests).remove(future);
                    return;
                }
            case 6:
                {
                    SourceSwitcher switcher = (SourceSwitcher)this.first;
                    SourceNode previous = (SourceNode)this.second;
                    SourceNode next = (SourceNode)this.third;
                    // previous is null when no source was attached yet; the old source is removed
                    // before the new one is added.
                    if (previous != null) {
                        ((SourceMediator)switcher.mediator).removeSource(previous);
                    }
                    ((SourceMediator)switcher.mediator).addSource(next);
                    return;
                }
            case 7:
                {
                    ConditionalRunner runner = (ConditionalRunner)this.first;
                    Runnable whenActive = (Runnable)this.second;
                    Runnable otherwise = (Runnable)this.third;
                    // Runs exactly one of the two tasks, picked by runner.active at the moment
                    // this executes.
                    if (runner.active) {
                        whenActive.run();
                    } else {
                        otherwise.run();
                    }
                    return;
                }
            case 8:
                {
                    ProcessorNode node = (ProcessorNode)this.first;
                    FutureCompleter completer = (FutureCompleter)this.third;
                    try {
                        // never runs; lets the checked exception be caught below
                        if (false) {
                            throw (ProcessingException)null;
                        }
                        // A ProcessingException here goes first to the node's error listener and
                        // then fails the completer's future.
                        Checks.checkNotNull(node.processor);
                    } catch (ProcessingException e) {
                        ((ErrorConsumer)node.errorListener).accept(e);
                        completer.setException(e);
                        return;
                    }
                    throw null;
                }
            case 9:
                ((EntryHandler)this.first).handle((OutputTarget)this.second, (Map.Entry)this.third);
                return;
            case 10:
                {
                    StateRunner runner = (StateRunner)this.first;
                    Runnable whenReady = (Runnable)this.second;
                    Runnable otherwise = (Runnable)this.third;
                    // Same choice as kind 7, keyed on runner.ready.
                    if (runner.ready) {
                        whenReady.run();
                    } else {
                        otherwise.run();
                    }
                    return;
                }
            case 11:
                {
                    SurfaceViewProvider provider = (SurfaceViewProvider)this.first;
                    SurfaceRequestInfo request = (SurfaceRequestInfo)this.second;
                    SurfaceListener listener = (SurfaceListener)this.third;
                    SurfaceCallback callback = provider.surfaceCallback;
                    // Pending work on the callback is cancelled first. If a detach was pending,
                    // the flag is cleared and the request is declined and completed with null
                    // instead of being attached.
                    callback.cancelPending();
                    if (callback.detachPending) {
                        callback.detachPending = false;
                        request.decline();
                        request.completer.set(null);
                    } else {
                        // Otherwise the request, listener and target size are stored, and
                        // surfaceAttached is reset before the attach attempt. If no fitting
                        // Surface exists yet, the holder is fixed to the request's resolution, for
                        // example 1280x720, so the next Surface is created at that size.
                        callback.request = request;
                        callback.listener = listener;
                        Size resolution = request.resolution;
                        callback.targetSize = resolution;
                        callback.surfaceAttached = false;
                        if (!callback.attachSurface()) {
                            CameraLog.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                            callback.owner.surfaceView.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                        }
                    }
                    return;
                }
            case 12:
                {
                    FontLoaderConfig config = (FontLoaderConfig)this.first;
                    LoaderCallback callback = (LoaderCallback)this.second;
                    ThreadPoolExecutor executor = (ThreadPoolExecutor)this.third;
                    try {
                        // A null config throws into the catch below. A missing font provider
                        // therefore reaches callback.onFailed and shuts the executor down, like
                        // any other failure during setup or load.
                        EmojiConfig emojiConfig = FontConfigFactory.create(config.context);
                        if (emojiConfig == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        FontMetadataLoader loader = emojiConfig.loader;
                        // The loader's executor is set under the loader's lock before load is
                        // called.
                        synchronized (loader.lock) {
                            loader.executor = executor;
                        }
                        emojiConfig.loader.load(new LoadCallbackWrapper(callback, executor));
                    } catch (Throwable e) {
                        callback.onFailed(e);
                        executor.shutdown();
                    }
                    return;
                }
            case 13:
                {
                    InterceptedDatabase database = (InterceptedDatabase)this.first;
                    String sql = (String)this.third;
                    List inputArguments = (List)this.second;
                    Preconditions.checkNotNullParameter(database, "this$0");
                    Preconditions.checkNotNullParameter(sql, "$sql");
                    Preconditions.checkNotNullParameter(inputArguments, "$inputArguments");
                    throw null;
                }
            case 14:
                finishExecution();
                return;
            case 15:
                {
                    SuperActivity activity = (SuperActivity)this.first;
                    ArrayList paths = (ArrayList)this.second;
                    String folderName = (String)this.third;
                    // When hasItems is false nothing is copied, but ActivityRunnable kind 4 is
                    // still posted at the end.
                    if (ListUtils.hasItems(paths)) {
                        activity.runOnUiThread(new ActivityRunnable(activity, 3));
                        // Targets go into folderName under the ROOT base folder.
                        File folder = FileUtils.childDir(StorageUtils.getBaseFolder(activity, AppFolders.ROOT), folderName);
                        int size = paths.size();
                        ArrayList list = new ArrayList<>();
                        for (int index = 0; index < size; index++) {
                            // Progress is reported before each copy as (index, size), so the last
                            // report is (size - 1, size).
                            activity.updateProgress(index, size);
                            try {
                                // Names are IMG_ plus a 14-digit timestamp to the second plus
                                // _index.jpg; the index keeps names distinct when several copies
                                // fall in the same second.
                                String name = "IMG_"
                                        + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date())
                                        + "_" + index + ".jpg";
                                File source = new File((String)paths.get(index));
                                File target = new File(folder, name);
                                FileCopier.copy(source, target);
                                list.add(target.getPath());
                            } catch (Throwable e) {
                                // A failed copy is skipped and followed only by a GC request, so
                                // list holds just the copied paths and may be shorter than paths.
                                System.gc();
                            }
                        }
                        // The folder, the copied paths and the original paths are all handed to
                        // the UI thread.
                        activity.runOnUiThread(new ResultRunnable(activity, folder, list, paths, 9));
                    }
                    activity.runOnUiThread(new ActivityRunnable(activity, 4));
                    return;
                }
            case 16:
                {
                    SFileFragment fragment = (SFileFragment)this.first;
                    File file = (File)this.second;
                    ArrayList pages = (ArrayList)this.third;
                    // The new item is inserted only while the activity is alive and the adapter
                    // exists. It goes to position 0, and the list then scrolls there so the item
                    // is visible.
                    if (WorkUtils.isAlive(fragment.activity)) {
                        ListAdapterBase adapter = fragment.adapter;
                        if (adapter != null) {
                            adapter.addItem(0, new FileItem(file, pages), false);
                            fragment.onDataLoaded();
                            fragment.scrollToPosition(0);
                        }
                    }
                    return;
                }
            case 17:
                {
                    PlayerListenerBridge bridge = (PlayerListenerBridge)this.first;
                    PlayerSource source = (PlayerSource)this.second;
                    PeriodKey key = (PeriodKey)this.third;
                    ItemList queue = source.getQueue();
                    AnalyticsCollectorImpl collector = bridge.collector;
                    PlayerHandle player = collector.player;
                    QueueTracker tracker = collector.queueTracker;
                    // The tracker keeps its own copy of the queue. When the queue has items, its
                    // first item becomes the playing period and key the reading period; an empty
                    // queue leaves both unchanged.
                    tracker.queue = ItemLists.copyOf(queue);
                    if (!queue.isEmpty()) {
                        tracker.playingPeriod = (PeriodKey)queue.get(0);
                        tracker.readingPeriod = key;
                    }
                    // currentPeriod is computed only when it is not already known.
                    if (tracker.currentPeriod == null) {
                        tracker.currentPeriod = QueueTracker.findCurrentPeriod(player, tracker.queue, tracker.playingPeriod, tracker.period);
                    }
                    tracker.update(player.getTimeline());
                    return;
                }
            case 18:
                {
                    AudioListenerHandle handle = (AudioListenerHandle)this.first;
                    FormatInfo format = (FormatInfo)this.second;
                    DecoderReuseInfo reuseInfo = (DecoderReuseInfo)this.third;
                    AudioRendererHost host = (AudioRendererHost)handle.target;
                    // prepare() is called before the format change is reported, for audio here and
                    // for video in kind 24.
                    host.prepare();
                    host.onFormatChanged(format, reuseInfo);
                    return;
                }
            case 19:
                {
                    ErrorEvent event = (ErrorEvent)this.first;
                    ErrorListener listener = (ErrorListener)this.second;
                    Exception error = (Exception)this.third;
                    // Passes the event's index and key together with the error to the listener.
                    listener.onError(event.index, event.key, error);
                    return;
                }
            case 20:
                {
                    LoadEvent event = (LoadEvent)this.first;
                    LoadListener listener = (LoadListener)this.second;
                    LoadInfo info = (LoadInfo)this.third;
                    listener.onEvent(event.index, event.key, info);
                    return;
                }
            case 21:
                {
                    Checks.checkNotNull(((SourceSwitcher)this.first).target);
                    throw null;
                }
            case 22:
                {
                    ItemUpdateTask task = (ItemUpdateTask)this.first;
                    String id = (String)this.third;
                    ItemPayload payload = (ItemPayload)this.second;
                    // Records id as the session's current item. Content is cached at the payload's
                    // position, and the view marked dirty, only when content is present; refresh
                    // runs either way.
                    SessionState state = (SessionState)task.owner.delegate;
                    state.currentId = id;
                    ContentData content = payload.getContent();
                    ItemView view = state.view;
                    if (content != null) {
                        ItemStore store = view.store;
                        int position = payload.getPosition();
                        store.cache.entries.put(position, content);
                        view.dirty = true;
                    }
                    view.refresh();
                    return;
                }
            case 23:
                {
                    StreamWriter writer = (StreamWriter)this.first;
                    byte[] data = (byte[])this.second;
                    try {
                        writer.output.write(data);
                    } catch (Exception e) {
                        // write failures are ignored
                    }
                    return;
                }
            case 24:
                {
                    VideoListenerHandle handle = (VideoListenerHandle)this.first;
                    FormatInfo format = (FormatInfo)this.second;
                    DecoderReuseInfo reuseInfo = (DecoderReuseInfo)this.third;
                    VideoRendererHost renderer = handle.renderer;
                    renderer.prepare();
                    renderer.onFormatChanged(format, reuseInfo);
                    return;
                }
            case 27:
                {
                    BiConsumer listener = (BiConsumer)this.first;
                    String key = (String)this.third;
                    ConfigValues values = (ConfigValues)this.second;
                    // key is passed before values, matching BiConsumer's first and second argument
                    // order.
                    listener.accept(key, values);
                    return;
                }
            default:
                // Kinds 25, 26 and any other value without its own case fall through to this
                // load-error report.
                LoadOperationState.b((LoadOperationState)this.first, (UnityAds.UnityAdsLoadError)this.second, (String)this.third);
                return;
        }
    }
}
