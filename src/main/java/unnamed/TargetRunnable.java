package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.PromoActivity;
import androidx.appcompat.mad.recycler.AdRecyclerView;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.component.qsH.DSW;
import com.bytedance.sdk.component.qsH.vc;
import com.camera.scanner.pdfscanner.activity.CameraActivity;
import com.camera.scanner.pdfscanner.fragment.SFileFragment;
import com.camera.scanner.pdfscanner.fragment.SFolderFragment;
import com.camera.scanner.pdfscanner.model.EmptyFileItem;
import com.camera.scanner.pdfscanner.model.FileItem;
import com.camera.scanner.pdfscanner.model.PageItem;
import com.scanlibrary.ScanActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;

import org.json.JSONObject;

/**
 * Runs one of many unrelated jobs picked by kind; each kind casts target to its own type, so a
 * kind paired with the wrong target fails with ClassCastException when run.
 */
public final class TargetRunnable implements Runnable {
    /**
     * kind picks the case in run(). There is no case 4, so kind 4, negative values and values
     * above 28 all fall to the default branch, which runs the target as a Runnable.
     */
    public final int kind;
    /**
     * The target is kept untyped and cast again at every use. Its required type depends entirely
     * on kind.
     */
    public final Object target;

    /**
     * The constructor takes target first and kind second, the reverse of the field order.
     */
    public TargetRunnable(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Swaps the pending value for NOT_SET under the lock so each posted value is delivered once,
     * and anything posted after the swap waits for the next flush. setValue runs outside the lock
     * so observers are never called while dataLock is held.
     */
    private void flushPending() {
        Object value;

        // This works only if every writer of pendingData takes the same dataLock. Otherwise a
        // value written between the read and the reset would be lost.
        synchronized (((ObservableData) this.target).dataLock) {
            value = ((ObservableData) this.target).pendingData;
            ((ObservableData) this.target).pendingData = ObservableData.NOT_SET;
        }

        ((ObservableData) this.target).setValue(value);
    }

    /**
     * Holds the database read lock for the whole query so the database is not closed while the
     * modification log is read. The pendingRefresh flag is consumed before the transaction check,
     * so a refresh skipped because a transaction is open waits for the next request.
     */
    private void refreshTables() {
        // This is set on every path that reaches the notification step: from the query, or to the
        // empty set after a database error. The early returns skip notification entirely.
        Set invalidatedTableIds;
        // The read side is taken, so this refresh can run alongside other readers while a writer
        // holding the write lock, such as a close, excludes it.
        Lock lock = ((TableTracker) this.target).database.readWriteLock.readLock();
        Preconditions.checkNotNull(lock, "readWriteLock.readLock()");
        // The lock is taken before the try, so the unlock in finally only ever pairs with a
        // successful lock.
        lock.lock();
        try {
            // This check runs before pendingRefresh is consumed. A tracker that is not ready
            // therefore leaves the request pending rather than losing it.
            if (!((TableTracker) this.target).ensureInitialized()) {
                return;
            }
            if (!((TableTracker) this.target).pendingRefresh.compareAndSet(true, false)) {
                return;
            }
            if (((TableTracker) this.target).database.openHelper().writableDatabase().inTransaction()) {
                return;
            }
            SqlDatabase supportDb = ((TableTracker) this.target).database.openHelper().writableDatabase();
            // The transaction is marked successful only after collectInvalidatedIds returns. A
            // throw ends it without commit, so the invalidated flags stay set for the next
            // refresh.
            supportDb.beginTransaction();
            try {
                invalidatedTableIds = collectInvalidatedIds();
                supportDb.setTransactionSuccessful();
            } finally {
                supportDb.endTransaction();
            }
        } catch (IllegalStateException e) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
            invalidatedTableIds = Empties.SET;
        } catch (SQLiteException e2) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e2);
            invalidatedTableIds = Empties.SET;
        } finally {
            // unlock runs on every exit from the try, including the three early returns.
            lock.unlock();
            ((TableTracker) this.target).getClass();
        }

        // Observers are notified only after the read lock is released, while holding the observers
        // monitor so the map cannot change during iteration.
        if (!invalidatedTableIds.isEmpty()) {
            TableTracker tracker = (TableTracker) this.target;
            synchronized (tracker.observers) {
                // Each entry's value is a TableObserver. Every observer receives the same set of
                // ids.
                Iterator iterator = tracker.observers.iterator();
                while (iterator.hasNext()) {
                    ((TableObserver) ((Map.Entry) iterator.next()).getValue()).notifyTables(invalidatedTableIds);
                }
            }
        }
    }

    /**
     * Runs inside the transaction opened by refreshTables, so reading the invalidated rows and
     * resetting them with cleanupStatement happen together. Column 0 of each row is taken as the
     * table id.
     */
    public final IdSet collectInvalidatedIds() {
        TableTracker tracker = (TableTracker) this.target;
        IdSet invalidatedTableIds = new IdSet();

        // Every column is selected, but only column 0 is read.
        SimpleQuery query = new SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;");
        Cursor cursor = tracker.database.query(query, null);

        // The cursor is closed on both the normal path and the failure path, and the original
        // throwable is rethrown.
        try {
            // Each row adds its id. Three invalidated rows with ids 2, 5 and 5 add three times,
            // and the set decides how duplicates collapse.
            while (cursor.moveToNext()) {
                invalidatedTableIds.add(Integer.valueOf(cursor.getInt(0)));
            }
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                Assertions.closeFinally(cursor, throwable);
            }
        }
        // This closes the cursor on the normal path. The catch block covers the failure path.
        Assertions.closeFinally(cursor, null);

        // The update below runs only when this result is not empty.
        IdSet result = BaseIteratorUtils.buildSet(invalidatedTableIds);
        // The reset statement runs only when something was invalidated; at that point
        // cleanupStatement must already be set, or IllegalStateException is thrown.
        if (!result.isEmpty()) {
            if (((TableTracker) this.target).cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            SqlStatement statement = ((TableTracker) this.target).cleanupStatement;
            if (statement == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // This runs inside the caller's transaction, after every row has been read, so the
            // reset cannot miss a row that was counted.
            statement.executeUpdateDelete();
        }
        return result;
    }

    /**
     * Worker loop of a serial executor. workerState 4 means a worker already owns the queue, so a
     * second call returns at once; otherwise it claims the queue and counts the run.
     */
    public final void drainQueue() {
        // running records whether this call has claimed the queue. It is tested only on the first
        // pass, because later passes would otherwise see the workerState 4 that this call set
        // itself.
        boolean running = false;
        // This collects every interrupt cleared between tasks across the whole drain.
        boolean wasInterrupted = false;
        try {
            for (; ; ) {
                Runnable nextTask;
                // The queue doubles as the monitor guarding workerState and workerRunCount, so
                // claiming and releasing the worker is atomic with the poll.
                synchronized (((SerialExecutor) this.target).queue) {
                    if (!running) {
                        if (((SerialExecutor) this.target).workerState == 4)
                            return;
                        else {
                            ((SerialExecutor) this.target).workerRunCount++;
                            running = true;
                            ((SerialExecutor) this.target).workerState = 4;

                        }
                    }

                    // poll does not block, so an empty queue ends this worker instead of making it
                    // wait.
                    nextTask = (Runnable) ((SerialExecutor) this.target).queue.poll();
                    // Setting state 1 under the same lock as the empty poll means a task queued
                    // right after this sees no active worker and can start a new one.
                    if (nextTask == null) {
                        ((SerialExecutor) this.target).workerState = 1;
                        return;
                    }
                }
                // The interrupt flag is cleared before each task so one task's interrupt does not
                // reach the next; the finally block restores it for the caller.
                wasInterrupted |= Thread.interrupted();
                try {
                    // Tasks run outside the lock, so new work can be queued while one task runs.
                    nextTask.run();
                } catch (RuntimeException e) {
                    StringBuilder runnableToString;
                    runnableToString = new StringBuilder();
                    runnableToString.append("Exception while executing runnable ");
                    runnableToString.append(nextTask);
                    LogHelper.error("SequentialExecutor", runnableToString.toString(), e);
                }
            }
        } finally {
            // The interrupt is restored once, however many tasks were interrupted, and only on
            // exit.
            if (wasInterrupted) {
                Thread.currentThread().interrupt();
            }
        }

    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 runs the AdTask directly. Kind 1 reaches the same call through a
                // MultiCallback whose target must be an AdTask.
                AdTask adTask = (AdTask) this.target;
                adTask.runTask();

                break;
            case 1:
                MultiCallback callback = (MultiCallback) this.target;
                ((AdTask) callback.target).runTask();

                break;
            case 2:
                PromoActivity activity = (PromoActivity) this.target;
                // force_stop1 is checked both before and after the remote config work; when set,
                // the job throws instead of running activity.afterStartupTask.
                boolean booleanExtra = BaseIteratorUtils.getBoolean(activity, "force_stop1", false);
                if (booleanExtra) {
                    throw new IllegalStateException();
                }
                try {
                    Context context = activity.getApplicationContext();
                    activity.getClass();
                    // Index 5 and index 10 of the table are passed to the loader together with the
                    // package name.
                    String[] keys = StringTable.entries;
                    String firstKey = keys[5];
                    JSONObject config = null;
                    try {
                        // A null result leaves config null. Any throw is printed and also leaves
                        // config null, so the rest of the block is skipped.
                        String localConfig = ConfigLoader.load(context, firstKey, keys[10], context.getPackageName());
                        if (localConfig != null) {
                            config = new JSONObject(localConfig);
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                        config = null;
                    }
                    // This logs the config text, or a fixed marker when no config was loaded.
                    IoUtils.log(config != null ? config.toString() : "nulllllllllll");
                    // Remote settings apply only when status is exactly 1.
                    if (config != null && config.optInt("status") == 1) {
                        String[] extraStrings = ExtraStrings.entries;
                        String packageName = context.getPackageName();
                        // Defaults to 1 when the package lookup fails. The prompt shows only when
                        // app_code is strictly larger, e.g. installed 5 and app_code 6 prompts,
                        // app_code 5 does not; a missing app_code reads as 1.
                        int versionCode = 1;
                        try {
                            // 128 is PackageManager.GET_META_DATA. Only versionCode is read from
                            // the result.
                            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 128);
                            if (packageInfo != null) {
                                versionCode = packageInfo.versionCode;
                            }
                        } catch (Throwable unused) {
                            versionCode = 1;
                        }
                        int latestCode = config.optInt("app_code", 1);
                        // optString returns an empty string for a missing key, so the prompt can
                        // receive empty texts.
                        String appUrl = config.optString("app_url");
                        String title = config.optString("title");
                        String message = config.optString("message");
                        if (latestCode > versionCode) {
                            activity.runOnUiThread(new UpdatePrompt(this, appUrl, title, message, 0));
                        }

                        // A missing uri gives UriParams an empty string. When that yields no
                        // parameters, the promo block is skipped.
                        String promoUri = config.optString("uri");

                        UriParams params = new UriParams(promoUri);
                        // Promo values are saved and copied onto the activity only when the uri
                        // yields at least one parameter.
                        if (!params.values.isEmpty()) {
                            ConcurrentHashMap values = params.values;
                            activity.getClass();
                            BaseIteratorUtils.saveAll(context, values, Arrays.asList("promo_force", "promo_title", "promo_msg", "promo_uri"));
                            AdSettings.update(params);
                            // Absent keys fall back to false for promo_force and null for the
                            // three text fields.
                            activity.promoLocked = params.getBoolean("promo_force", false);
                            activity.promoTitle = params.getString("promo_title", null);
                            activity.promoMessage = params.getString("promo_msg", null);
                            activity.promoLink = params.getString("promo_uri", null);

                            activity.onPromoParams(params);

                            // The limit is stored as a decimal string under AD_LIMIT.
                            BaseIteratorUtils.putString(context, "AD_LIMIT", String.valueOf(Curve.adLimit));
                            // The parsed parameters are released once copied; params must not be
                            // read after this.
                            params.source = null;
                            params.values.clear();
                            params.values = null;
                        }
                    }
                } catch(Throwable e1) {
                    // Any failure in the config work is printed and swallowed, so only force_stop1
                    // can stop this job.
                    e1.printStackTrace();
                }
                booleanExtra = BaseIteratorUtils.getBoolean(activity, "force_stop1", false);
                if (booleanExtra) {
                    throw new IllegalStateException();
                }
                // Reached even when loading config failed, because every failure above is caught.
                activity.runOnUiThread(activity.afterStartupTask);
                break;
            case 3:
                StateDrawable drawable = (StateDrawable) this.target;
                // The state is updated first and invalidateSelf follows, so the next draw uses the
                // new state.
                drawable.update(true);
                drawable.invalidateSelf();
                break;
            case 5:
                AdRecyclerView rv = (AdRecyclerView) this.target;
                // An empty list hides the view. Otherwise the view is made visible and its first
                // ad is shown.
                if (AdRecyclerView.isEmpty(rv)) {
                    rv.setVisibility(View.GONE);
                } else {
                    rv.setVisibility(View.VISIBLE);
                    AdRecyclerView.showFirstAd(rv);
                }
                break;
            case 6:
                Object obj = this.target;
                // hideShimmer is called only while the shimmer is showing. Its failures are
                // ignored, so this job never throws.
                if (((FrameAdLayout) obj).shimmerShowing) {
                    try {
                        ((FrameAdLayout) obj).hideShimmer();
                    } catch (Throwable ignored) {
                    }
                }
                break;
            case 7:
                CallbackHolder holder = (CallbackHolder) this.target;
                // getAndSet(null) lets only the first caller remove the callback; later runs find
                // null and do nothing.
                if (((PendingCallback) holder.callback).reference.getAndSet(null) != null) {
                    ((Handler) holder.handler).removeCallbacks((PendingCallback) holder.callback);
                }
                break;
            case 8:
                try {
                    // If an Error escapes the drain, workerState is reset to 1 under the queue
                    // lock before the Error is rethrown. Without that, the queue would stay marked
                    // as owned by a dead worker and no later submit could start one.
                    drainQueue();
                } catch (Error e) {
                    synchronized (((SerialExecutor) this.target).queue) {
                        ((SerialExecutor) this.target).workerState = 1;
                    }
                    throw e;
                }
                break;
            case 9:
                ((TaskFuture) this.target).cancel(true);
                break;
            case 10:
                ClearableRef ref = (ClearableRef) this.target;
                // Both references are cleared, so this holder no longer keeps the callback or the
                // owner reachable.
                ref.callback = null;
                ref.owner = null;
                break;
            case 11:
                ((Carousel) this.target).mMotionLayout.setProgress(0.0f);
                throw null;
            case 12:
                ListAutoScroller scroller = (ListAutoScroller) this.target;
                if (scroller.animating) {
                    // A reset restarts the ramp from now with stopTime -1, meaning no stop has
                    // been requested yet.
                    if (scroller.needsReset) {
                        scroller.needsReset = false;
                        ScrollRamp resetRamp = scroller.ramp;
                        resetRamp.getClass();
                        // The reset takes a fresh start time, so the ramp's value curve begins
                        // again from this frame.
                        resetRamp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        resetRamp.stopTime = -1;
                        // deltaTime starts equal to startTime, so the first frame's elapsed time
                        // is measured from the reset.
                        resetRamp.deltaTime = resetRamp.startTime;
                        resetRamp.stopValue = 0.5f;
                    }
                    ScrollRamp current = scroller.ramp;
                    boolean finished = true;
                    // Finished only after stop was requested (stopTime > 0) and the ramp-down time
                    // after it has also passed.
                    if (current.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= current.stopTime + current.rampDownDuration) {
                        finished = false;
                    }
                    if (finished) {
                        // Clearing animating without reposting ends the frame loop. A later run
                        // with animating false does nothing.
                        scroller.animating = false;
                        break;
                    }
                    if (scroller.shouldAnimate()) {
                        // The cancel event is sent once so the list drops its
                        // own touch handling before being scrolled.
                        if (scroller.needsCancel) {
                            scroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // The cancel event is placed at 0,0 with no meta state. Only its
                            // action matters to the list.
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            scroller.targetView.onTouchEvent(cancelEvent);
                            // recycle returns the event to the pool once it has been dispatched.
                            cancelEvent.recycle();
                        }
                        ScrollRamp scrollRamp = scroller.ramp;
                        // deltaTime is 0 only when the ramp was never started; elapsed time would
                        // be meaningless then.
                        if (scrollRamp.deltaTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = scrollRamp.valueAt(currentAnimationTimeMillis);
                        long elapsed = currentAnimationTimeMillis - scrollRamp.deltaTime;
                        // deltaTime moves forward every frame, so elapsed is always the time since
                        // the previous frame.
                        scrollRamp.deltaTime = currentAnimationTimeMillis;
                        // 4v - 4v^2 peaks at v = 0.5; e.g. v 0.5, 16 ms elapsed and velocity 2
                        // give 16 * 1.0 * 2 = 32 px. The int cast truncates toward zero.
                        int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scrollRamp.velocity);
                        // A delta of 0 still reposts, so the loop continues through short frames.
                        scroller.listView.scrollListBy(delta);
                        // Reposts itself each frame until the ramp finishes or shouldAnimate
                        // returns false.
                        scroller.targetView.postOnAnimation(this);
                    } else {
                        // When shouldAnimate is false, animating is cleared and the frame loop
                        // stops.
                        scroller.animating = false;
                    }
                }
                break;
            case 13:
                PopupController popup = (PopupController) this.target;
                // hide is called with 0.
                popup.hide(0);
                break;
            case 14:
                DrawerDragCallback dragCallback = (DrawerDragCallback) this.target;
                // edgeSize comes from the drag helper, so the peek shows exactly the area that
                // starts an edge drag.
                int edgeSize = dragCallback.dragHelper.edgeSize;
                boolean leftEdge = dragCallback.gravity == Gravity.LEFT;
                DrawerLayout drawerLayout = dragCallback.drawerLayout;
                View childView;
                int childLeft;
                if (leftEdge) {
                    childView = drawerLayout.findDrawerWithGravity(Gravity.LEFT);
                    // Places the drawer so only edgeSize pixels show, e.g. width 300 and edge 20
                    // give left -280; the right drawer's left edge sits edgeSize from the parent's
                    // right edge.
                    childLeft = (childView != null ? -childView.getWidth() : 0) + edgeSize;
                } else {
                    childView = drawerLayout.findDrawerWithGravity(Gravity.RIGHT);
                    // For example, parent width 1080 and edge 20 give left 1060, so 20 pixels of
                    // the right drawer show.
                    childLeft = drawerLayout.getWidth() - edgeSize;
                }
                // Peek only when it makes the drawer more visible and the drawer is unlocked
                if (childView != null && (leftEdge && childView.getLeft() < childLeft || !leftEdge && childView.getLeft() > childLeft)
                        && drawerLayout.getDrawerLockMode(childView) == 0) {
                    DrawerParams lp = (DrawerParams) childView.getLayoutParams();
                    // Only the horizontal position changes; the drawer keeps its current top.
                    dragCallback.dragHelper.smoothSlideViewTo(childView, childLeft, childView.getTop());
                    // peeking marks the drawer as shown by a peek rather than opened.
                    lp.peeking = true;
                    drawerLayout.invalidate();
                    // Only one drawer may peek, so the opposite drawer is closed.
                    int otherGravity = dragCallback.gravity == Gravity.LEFT ? Gravity.RIGHT : Gravity.LEFT;

                    DrawerLayout drawerLayout2 = dragCallback.drawerLayout;
                    View otherDrawer = drawerLayout2.findDrawerWithGravity(otherGravity);
                    if (otherDrawer != null) {
                        drawerLayout2.closeDrawer(otherDrawer, true);
                    }
                    // Children get one cancel event per peek, mChildrenCanceledTouch recording it so the touch that
                    // started the peek is not also handled by the content.
                    if (!drawerLayout.mChildrenCanceledTouch) {
                        long uptimeMillis2 = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent2 = MotionEvent.obtain(uptimeMillis2, uptimeMillis2, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent2);
                        }
                        cancelEvent2.recycle();
                        // The flag stays true after the loop, so a later peek sends no second
                        // cancel until something clears it.
                        drawerLayout.mChildrenCanceledTouch = true;
                    }
                }
                break;
            case 15:
                ObjectChecks.check(this.target);
                SystemClock.uptimeMillis();
                throw null;
            case 16:
                flushPending();
                break;
            case 17:
                refreshTables();
                return;
            case 18:
                ViewPager viewPager = (ViewPager) this.target;
                // 0 is ViewPager.SCROLL_STATE_IDLE. populate then lays out the pages around the
                // current item.
                viewPager.setScrollState(0);
                viewPager.populate();
                break;
            case 19:
                RequestManager requestManager = (RequestManager) this.target;
                // The manager registers itself as a listener on its own lifecycle.
                requestManager.lifecycle.addListener(requestManager);
                break;
            case 20:
                v4 dispatcher = (v4) this.target;
                // Never returns; an interrupt is recorded on the thread and the loop keeps taking
                // entries.
                while (true) {
                    try {
                        dispatcher.process((u4) dispatcher.queue.remove());
                    } catch (InterruptedException interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 21:
                ((IdleTarget) this.target).getClass();
                break;
            case 22:
                vc.Sg(new DeferredTask(this));
                break;
            case 23:
                // Kind 23 starts the local proxy. It binds a socket, installs the default
                // ProxySelector, checks itself with one ping, then accepts clients until state
                // leaves 1.
                ProxyServer server = (ProxyServer) this.target;
                try {
                    ((ProxyServer) this.target).getClass();
                    String host = ProxyServer.getHost();
                    // Port 0 asks the system for any free port, with a backlog of 50, bound to the
                    // proxy host.
                    server.serverSocket = new ServerSocket(0, 50, InetAddress.getByName(host));
                } catch (IOException e) {
                    // The full stack trace is logged only when ProxyConfig.debug is set.
                    if (ProxyConfig.debug) {
                        Log.e("ProxyServer", "create ServerSocket error!  " + Log.getStackTraceString(e));
                    }
                    Log.getStackTraceString(e);
                    ((ProxyServer) this.target).shutdown();
                    // After a bind failure the server is shut down and this job ends.
                    break;
                }
                // The port is read from the socket that was just bound, since port 0 let the
                // system pick it.
                server.port = server.serverSocket.getLocalPort();
                // getLocalPort gives -1 when the socket is not bound, so the server stops instead
                // of publishing a bad port.
                if (((ProxyServer) this.target).port == -1) {
                    ((ProxyServer) this.target).shutdown();
                } else {
                    ((ProxyServer) this.target).getClass();
                    String proxyHost = ProxyServer.getHost();
                    int proxyPort = ((ProxyServer) this.target).port;
                    // Sets the process-wide default ProxySelector.
                    ProxySelector.setDefault(new LocalProxySelector(proxyHost, proxyPort));
                    ProxyServer proxyServer = (ProxyServer) this.target;
                    proxyServer.getClass();
                    // The ping targets the same host and the port that was just bound.
                    PingTask pingTask = new PingTask(ProxyServer.getHost(), proxyServer.port);
                    // Self check: the ping task connects to this server while this thread accepts
                    // that single connection and answers OK to a first line of Ping. The 2000 ms
                    // read timeout keeps a silent client from blocking start-up.
                    FutureTask pingFuture = new DSW<>(pingTask, 5, 1);
                    // The ping is submitted before accept because accept blocks this thread. The
                    // connection has to come from another thread.
                    vc.tN().submit(pingFuture);
                    Socket socket = null;
                    try {
                        // The first connection accepted is treated as the ping. Any other first
                        // line gets no reply, and the socket is closed either way.
                        socket = proxyServer.serverSocket.accept();
                        socket.setSoTimeout(2000);
                        InputStream inputStream = socket.getInputStream();
                        if ("Ping".equals(new BufferedReader(new InputStreamReader(inputStream)).readLine())) {
                            OutputStream outputStream = socket.getOutputStream();
                            outputStream.write("OK\n".getBytes(ProxyUtils.CHARSET));
                            outputStream.flush();
                        }
                    } catch (IOException e2) {
                        Log.getStackTraceString(e2);
                    } finally {
                        ProxyUtils.closeQuietly(socket);
                    }
                    boolean pingOk = false;
                    try {
                        // Blocks until the ping task finishes; a false result or any failure shuts
                        // the server down.
                        if (((Boolean) pingFuture.get()).booleanValue()) {
                            pingOk = true;
                        } else {
                            Log.e("ProxyServer", "Ping error");
                            proxyServer.shutdown();
                            pingOk = false;
                        }
                    } catch (Throwable pingError) {
                        Log.getStackTraceString(pingError);
                        proxyServer.shutdown();
                    }
                    // The compareAndSet from 0 to 1 lets only one caller run the accept loop.
                    if (pingOk && ((ProxyServer) this.target).state.compareAndSet(0, 1)) {
                        AtomicInteger state = ((ProxyServer) this.target).state;
                        // failures counts accept errors over the whole life of the loop, not in a
                        // row.
                        int failures = 0;
                        try {
                            // If state is changed away from 1 elsewhere, the loop ends at the next
                            // check after accept returns.
                            while (((ProxyServer) this.target).state.get() == 1) {
                                Socket client;
                                try {
                                    client = ((ProxyServer) this.target).serverSocket.accept();
                                } catch (IOException e3) {
                                    Log.getStackTraceString(e3);
                                    // Accept failures are counted without reset; the fourth one
                                    // ends the loop.
                                    if (++failures <= 3) {
                                        continue;
                                    }
                                    break;
                                }
                                CacheProvider provider = ((ProxyServer) this.target).cache;
                                // Each client is handed to the executor so this thread returns to
                                // accept at once; without a cache provider the client is closed
                                // right away.
                                if (provider != null) {
                                    AdRequestParams params = new AdRequestParams();
                                    params.cache = provider;
                                    if (client == null) {
                                        throw new IllegalArgumentException("socket == null");
                                    }
                                    params.socket = client;
                                    // Each request carries the server's cache provider, the client
                                    // socket and the server's listener.
                                    params.listener = ((ProxyServer) this.target).listener;
                                    ProxyRequest request = new ProxyRequest(params);
                                    // The task receives this runnable as well as the request.
                                    ProxyRequestTask requestTask = new ProxyRequestTask(this, request);
                                    vc.tN().execute(requestTask);
                                    continue;
                                }
                                ProxyUtils.closeQuietly(client);
                            }
                        } catch (Throwable crash) {
                            // A crash ends the loop with a log entry and then falls through to the
                            // shutdown.
                            Log.e("ProxyServer", "proxy server crashed!  ".concat(String.valueOf(Log.getStackTraceString(crash))));
                        }
                        // Reached when state leaves 1, after too many accept failures or a crash;
                        // the server is always shut down.
                        ((ProxyServer) this.target).shutdown();
                    }
                }

                break;
            case 24:
                // Kind 24 turns the captured pages into a document folder. Each page is loaded at
                // screen size, saved raw, cropped, filtered and saved again, and the saved paths
                // are written to the folder's data file.
                CameraActivity cameraActivity = (CameraActivity) this.target;
                File externalFilesDir = cameraActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                // The screen size is refreshed before it is read, because it is the decode size
                // for every page.
                Curve.updateScreenSize(cameraActivity);
                ScreenSize screenSize = Curve.screenSize;
                StringBuilder pathBuilder = new StringBuilder();
                int size = cameraActivity.pageItems.size();
                int pageIndex = 0;
                boolean pageFailed = false;
                Iterator<PageItem> pageIterator = cameraActivity.pageItems.iterator();
                while (pageIterator.hasNext()) {
                    PageItem pageItem = pageIterator.next();
                    // pageIndex is 1-based, matching the progress shown as n of size.
                    pageIndex++;

                    // Progress is reported before each page. Three pages report 1 of 3, then 2 of
                    // 3, then 3 of 3.
                    cameraActivity.updateProgress(pageIndex, size);
                    try {
                        // The nanoTime value plus the page index keep names distinct within one
                        // run.
                        String timeStr = "scanned_" + System.nanoTime() + "_" + pageIndex + ".jpg";
                        BitmapRequest bitmapRequest = (BitmapRequest) ImageLoader.with(cameraActivity).asBitmap().load(pageItem.source);
                        int width = screenSize.width;
                        int height = screenSize.height;
                        bitmapRequest.getClass();
                        RequestFuture futureTarget = new RequestFuture(width, height);
                        bitmapRequest.into(futureTarget, futureTarget, bitmapRequest, ConfigReader.directExecutor);
                        // get blocks this thread until the bitmap loads. A load failure throws,
                        // and the page is marked as failed.
                        Bitmap rawScaledBitmap = (Bitmap) futureTarget.get();
                        // The unprocessed image goes to name + ".0" at quality 100; the processed
                        // one to the bare name at quality 95.
                        File photoFile = new File(externalFilesDir, timeStr + ".0");
                        FileOutputStream fileOutputStream = new FileOutputStream(photoFile);
                        rawScaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        IoUtils.closeQuietly(fileOutputStream);
                        float[] corners = pageItem.cropPoints;
                        // Corners need 8 floats, x and y for four points; detected corners are
                        // stored on the page only when valid, and without them the image is not
                        // cropped.
                        if (corners == null || corners.length != 8) {
                            corners = ListUtils.detectCorners(rawScaledBitmap);
                            if (corners != null && corners.length == 8) {
                                pageItem.cropPoints = corners;
                            }
                        }
                        if (corners != null && corners.length == 8) {
                            rawScaledBitmap = ScanActivity.a(rawScaledBitmap, corners, pageItem.scanFlag);
                        }
                        // Filtering runs on the cropped bitmap when the corners were valid, and on
                        // the whole scaled image otherwise.
                        Bitmap enhancedBitmap = ImageFilters.apply(cameraActivity, rawScaledBitmap, pageItem);
                        File enhancedFile = new File(externalFilesDir, timeStr);
                        FileOutputStream fileOutputStream2 = new FileOutputStream(enhancedFile);
                        enhancedBitmap.compress(Bitmap.CompressFormat.JPEG, 95, fileOutputStream2);
                        IoUtils.closeQuietly(fileOutputStream2);
                        // One path per page, each ending in CRLF. Two saved pages give two lines.
                        pathBuilder.append(enhancedFile.getPath()).append("\r\n");
                    } catch (Throwable e) {
                        pageFailed = true;
                    }
                }

                // If every page failed, nothing is written and no folder is made.
                if (!TextUtils.isEmpty(pathBuilder)) {
                    // Holds only the pages from this run, even when older paths get prepended
                    // below.
                    String originalDataText = pathBuilder.toString();
                    Locale locale = Locale.getDefault();
                    // The timestamp runs from year to seconds in the default locale, so two runs
                    // within one second produce the same base name.
                    String formattedDate = new SimpleDateFormat("yyyyMMddHHmmss", locale).format(new Date());
                    StringBuilder nameBuilder = new StringBuilder();
                    nameBuilder.append("PDF Scanner");
                    nameBuilder.append("-");
                    nameBuilder.append(formattedDate);
                    File targetDir;
                    String existingDataText = null;
                    // No folderPath gives a new dated folder under HOME. A folderPath with
                    // existing data gets the new paths appended after the old list; one without
                    // data gets a new dated subfolder.
                    if (TextUtils.isEmpty(cameraActivity.folderPath)) {
                        targetDir = Curve.createUniqueExternalDir(cameraActivity, "HOME", nameBuilder.toString());
                    } else {
                        targetDir = new File(cameraActivity.folderPath);
                        existingDataText = Curve.readDataText(targetDir);
                        if (existingDataText == null || existingDataText.length() <= 0) {
                            targetDir = Curve.createUniqueDir(targetDir, nameBuilder.toString());
                        } else {
                            // No separator is inserted, so the new paths follow the old text
                            // directly.
                            pathBuilder.insert(0, existingDataText);
                        }
                    }
                    File dataFile = Curve.getDataFile(targetDir);
                    File tempDataFile = new File(targetDir, "tmp.txt");
                    // Written to tmp.txt first and then renamed, so the data file is replaced only
                    // once the new text is verified.
                    FileUtils.writeText(pathBuilder.toString(), tempDataFile.getPath());
                    // This is computed from the old text, so appending to a folder that already
                    // has data reports false.
                    boolean isNewFolder = TextUtils.isEmpty(existingDataText);
                    if (FileUtils.verify(tempDataFile) && tempDataFile.renameTo(dataFile)) {
                        cameraActivity.hideProgress();
                        // The UI task receives only this run's paths, with kind 1.
                        cameraActivity.runOnUiThread(new ScanResultTask(this, originalDataText, isNewFolder, targetDir, 1));
                    } else if (TextUtils.isEmpty(existingDataText)) {
                        // On failure, a folder made in this run is deleted. A folder that already
                        // had data is left unchanged, with its old data file.
                        FileUtils.delete(targetDir);
                    }
                }
                // A page that could not be read or written is not in the document: the user is told.
                if (pageFailed) {
                    cameraActivity.runOnUiThread(() -> ToastUtils.showToast(StringResources.toast_page_not_saved, cameraActivity));
                }
                // This runs on every path, including after hideProgress was already called on
                // success.
                cameraActivity.hideProgress();
                break;
            case 25:
                AllFolderFragment allFolderFragment = (AllFolderFragment) this.target;
                File[] listFiles = allFolderFragment.activity.getExternalFilesDir("FOLDER").listFiles(new KindFileFilter(0));
                if (listFiles != null && listFiles.length > 0) {
                    List list = Arrays.asList(listFiles);
                    // Sorting happens on a copy; a failed sort keeps the listing order.
                    ArrayList sorted = new ArrayList(list);
                    // A sort failure keeps the listing order.
                    try {
                        Collections.sort(sorted, new FileComparator());
                    } catch (Throwable ignored) {
                    }

                    ArrayList items = new ArrayList();
                    Iterator fileIterator = sorted.iterator();
                    while (fileIterator.hasNext()) {
                        // Folder items carry no page list.
                        items.add(new FileItem((File) fileIterator.next(), null));
                    }

                    // The adapter is updated only when files exist; otherwise it keeps its earlier
                    // items.
                    allFolderFragment.adapter.setLoading(false);
                    allFolderFragment.adapter.setItems(items, false);
                }
                // The next step is posted whether or not any folders were found.
                allFolderFragment.runOnUi(new LoadStepRunnable(this, 16));
                break;
            case 26:
                RootFolderFragment rootFolderFragment = (RootFolderFragment) this.target;
                // The validated paths go to the adapter as they are, with loading turned off
                // first.
                ArrayList validPaths = Curve.listValidPaths(rootFolderFragment.folder);
                rootFolderFragment.listAdapter.setLoading(false);
                rootFolderFragment.listAdapter.setItems(validPaths, false);
                rootFolderFragment.runOnUi(new LoadStepRunnable(this, 18));
                break;
            case 27:
                SFileFragment sFileFragment = (SFileFragment) this.target;
                // homeDir is filled in on first use and reused afterwards.
                if (sFileFragment.homeDir == null) {
                    sFileFragment.homeDir = sFileFragment.activity.getExternalFilesDir("HOME");
                }

                // A null listing skips the adapter update entirely. An empty listing still sets
                // the items, which can then be only the empty item.
                File[] homeFiles = sFileFragment.homeDir.listFiles(new KindFileFilter(6));
                if (homeFiles != null) {
                    List homeList = Arrays.asList(homeFiles);
                    ArrayList sortedHome = new ArrayList(homeList);
                    try {
                        Collections.sort(sortedHome, new FileComparator());
                    } catch (Throwable ignored) {

                    }

                    ArrayList homeItems = new ArrayList();
                    Iterator homeIterator = sortedHome.iterator();
                    while (homeIterator.hasNext()) {
                        File homeFile = (File) homeIterator.next();
                        // Files that isExcluded reports are skipped before their page lists are
                        // read.
                        if (!sFileFragment.isExcluded(homeFile)) {
                            ArrayList pagePaths = Curve.listValidPaths(homeFile);
                            homeItems.add(new FileItem(homeFile, pagePaths));
                        }
                    }

                    // The empty item, when there is one, always goes last.
                    EmptyFileItem emptyItem = sFileFragment.createEmptyItem();
                    if (emptyItem != null) {
                        homeItems.add(emptyItem);
                    }

                    try {
                        // Adapter failures are ignored, so the next step below is still posted.
                        sFileFragment.adapter.setLoading(false);
                        sFileFragment.adapter.setItems(homeItems, false);
                    } catch (Throwable ignored) {

                    }
                }
                sFileFragment.runOnUi(new LoadStepRunnable(this, 20));
                break;
            case 28:
                ArrayList folderFiles = new ArrayList();
                SFolderFragment sFolderFragment = (SFolderFragment) this.target;
                File[] folderList = sFolderFragment.activity.getExternalFilesDir("FOLDER").listFiles(new KindFileFilter(7));
                // With no folders, one named New folder is created so the list is never empty.
                if (folderList == null || folderList.length == 0) {
                    // The created folder is added even though the listing was empty, so the
                    // adapter always gets at least one item.
                    folderFiles.add(Curve.createUniqueExternalDir(sFolderFragment.activity, "FOLDER", "New folder"));
                } else {
                    folderFiles.addAll(Arrays.asList(folderList));
                    try {
                        Collections.sort(folderFiles, new FileComparator());
                    } catch (Throwable ignored) {
                    }
                }

                ArrayList folderItems = new ArrayList();
                Iterator folderIterator = folderFiles.iterator();
                // For example, with 15 folders the loop adds items 1 to 11 and stops after the
                // eleventh, when count reaches 10.
                int count = 0;
                while (folderIterator.hasNext()) {
                    folderItems.add(new FileItem((File) folderIterator.next(), null));
                    int next = count + 1;
                    // The item is added before the check, so at most 11 items are shown: count
                    // runs 0 to 10.
                    if (count >= 10) {
                        break;
                    }
                    count = next;
                }

                sFolderFragment.adapter.setLoading(false);
                sFolderFragment.adapter.setItems(folderItems, false);
                // As in the other loaders, the adapter is filled before the next step is posted to
                // the UI.
                sFolderFragment.runOnUi(new LoadStepRunnable(this, 21));
                break;
            default:
                try {
                    ((Runnable) this.target).run();
                    break;
                } catch (Exception e) {
                    BaseIteratorUtils.logError("Executor", "Background execution failure.", e);
                    break;
                }
        }
    }
}
