/*
 * Bundles many unrelated helpers into one class: each constructor picks a kind and fills the two
 * untyped slots, primary and secondary, with the objects its role needs. Each method casts those
 * slots to the types its own role expects, so a method works only on a holder built by the
 * matching constructor; on any other holder it fails with a ClassCastException or a null
 * dereference. The roles include a lock-guarded map of work records, a grouped linked list of
 * reusable items, a wrapper around the camera manager, downloading and opening a PDF, a
 * frame-source delegate, extended-button sizing, pager inset handling, a cached hex digest,
 * caption track setup and database access. Most map-based roles lock on primary or on the map
 * itself before touching secondary, so every caller sees one consistent map.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkDatabase;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.camera.scanner.pdfscanner.activity.PDFReaderActivity;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfPasswordException;
import com.shockwave.pdfium.PdfiumCore;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class TypedHolder implements PdfDocumentSource, FrameSource, OnApplyInsetsListener, Marker, Tagged, RequestTargetFactory, RewardItem, Resolver, ViewGeometry {
    /**
     * Chooses the branch in getHeight, getWidth and toString; the constructors set it, and kind 5
     * selects the frame-source delegate path.
     */
    public int kind;
    /**
     * Holds a different object per role (a lock, URL string, camera manager, list head, handler
     * and so on), as each constructor records.
     */
    public Object primary;
    /**
     * Second per-role slot; toFrameResult clears it after use and cancelScheduled clears primary,
     * so some roles hold state only until first use.
     */
    public Object secondary;

    public TypedHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * A null argument is skipped and any Throwable from close is swallowed, so cleanup in finally
     * blocks never replaces the exception already in flight.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

    // Stores the list in the MultiKeyMap (secondary) under its lock
    public final void putMultiKey(Class first, Class second, Class third, List list) {
        // Locks on the map object itself rather than on primary, so writers to this map must use
        // the same monitor.
        synchronized ((MultiKeyMap) secondary) {
            ((MultiKeyMap) secondary).put(new MultiKey(first, second, third), list);
        }
    }

    // Registers a (cached) wrapper of the callback for camera availability changes
    public void registerCallback(CameraHandle cameraHandle, AvailabilityCallback callback) {
        // One wrapper is kept per callback so that unregisterCallback can look up and disable
        // exactly the wrapper handed to the camera manager; registering the same callback twice
        // reuses the first wrapper, and the system call runs outside the lock.
        CameraRegistry cameraRegistry = (CameraRegistry) secondary;
        AvailabilityWrapper wrapper;
        synchronized (cameraRegistry.callbacks) {
            wrapper = (AvailabilityWrapper) cameraRegistry.callbacks.get(callback);
            if (wrapper == null) {
                wrapper = new AvailabilityWrapper(cameraHandle, callback);
                cameraRegistry.callbacks.put(callback, wrapper);
            }
        }
        ((CameraManager) primary).registerAvailabilityCallback(wrapper, cameraRegistry.handler);
    }

    // Removes the record with the given WorkSpecRef id
    public final WorkRecord removeById(WorkSpecRef id) {
        Preconditions.checkNotNull(id, "id");
        WorkRecord result;
        // Every record operation (removeById, removeByWorkSpecId, getOrCreate, containsId) locks
        // on primary, so they cannot interleave on the shared map.
        synchronized (primary) {
            // Returns null when no record is stored under the id.
            result = (WorkRecord) ((Map) secondary).remove(id);
        }
        return result;
    }

    // Removes all records with the given workSpecId
    public final List removeByWorkSpecId(String workSpecId) {
        Preconditions.checkNotNull(workSpecId, "workSpecId");
        List list;
        synchronized (primary) {
            Map map = (Map) secondary;
            // Matches are gathered into a separate map first and removed in a second loop, because
            // removing from a hash map while iterating its entry set throws
            // ConcurrentModificationException.
            LinkedHashMap matching = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                WorkSpecRef ref = (WorkSpecRef) entry.getKey();
                if (Preconditions.areEqual(ref.workSpecId, workSpecId)) {
                    matching.put(entry.getKey(), entry.getValue());
                }
            }
            for (Object key : (Set<Object>) matching.keySet()) {
                ((Map) secondary).remove(key);
            }
            // The list follows the map's iteration order and is empty when nothing matched.
            list = CollectionUtils.toList((Iterable) matching.values());
        }
        return list;
    }

    // Walks the list from the tail, unlinking empty groups, and returns the first available item
    public final Object pollEvictable() {
        LruNode sentinel = (LruNode) primary;
        // Starts at sentinel.prev, the tail, so the group added or touched longest ago is examined
        // first.
        LruNode curr = sentinel.prev;
        while (!curr.equals(sentinel)) {
            Object item = null;
            ArrayList items = curr.values;
            if (items != null) {
                if (items.size() > 0) {
                    // Takes the last element of the group, so items in one group come out in
                    // reverse order of insertion.
                    item = curr.values.remove(items.size() - 1);
                }
            }
            if (item != null) {
                return item;
            }
            // remove empty node from doubly-linked list
            LruNode prev = curr.prev;
            prev.next = curr.next;
            curr.next.prev = prev;
            Map map = (Map) secondary;
            Object key = curr.key;
            // An emptied group is dropped from the key map as well as from the list, and its key
            // is told it was evicted.
            map.remove(key);
            ((Evictable) key).onEvicted();
            // Stepping to curr.prev after unlinking still works because the removed node keeps its
            // own prev pointer.
            curr = curr.prev;
        }
        return null;
    }

    // Stores a weak reference to the application context
    public final void setApplicationContext(Context context) {
        // Keeps the application context, not the given one, behind a weak reference, so a later
        // get() may return null once it is collected.
        synchronized (primary) {
            secondary = new WeakReference(context.getApplicationContext());
        }
    }

    // Returns the existing WorkRecord or creates a new one
    public final WorkRecord getOrCreate(WorkSpecRef id) {
        WorkRecord result;
        synchronized (primary) {
            Map map = (Map) secondary;
            result = (WorkRecord) map.get(id);
            if (result == null) {
                // A missing id creates and stores a new record under the same lock, so two callers
                // asking for one id get the same instance.
                map.put(id, result = new WorkRecord(id));
            }
        }
        return result;
    }

    // Unregisters the camera availability callback
    public void unregisterCallback(AvailabilityCallback callback) {
        // A null callback skips the lookup, leaving the wrapper null.
        AvailabilityWrapper wrapper = null;
        if (callback != null) {
            CameraRegistry cameraRegistry = (CameraRegistry) secondary;
            synchronized (cameraRegistry.callbacks) {
                wrapper = (AvailabilityWrapper) cameraRegistry.callbacks.remove(callback);
            }
        }
        // The wrapper is disabled before it is unregistered.
        if (wrapper != null) {
            wrapper.disable();
        }
        ((CameraManager) primary).unregisterAvailabilityCallback(wrapper);
    }

    // Downloads the PDF at the url in primary into the external cache (or reuses a cached copy), then opens it
    @Override
    public final PdfDocument createDocument(Context context, PdfiumCore pdfiumCore, String password) throws IOException {
        // An empty or null URL fails at once, before any file or network work.
        if (TextUtils.isEmpty((String) primary)) {
            throw new IOException("Url is null");
        }
        // The cache file is named by the last path segment of the URL, so two URLs ending in the
        // same segment share one local file.
        String fileName = new File((String) primary).getName();
        File cacheDir = context.getExternalCacheDir();
        File localFile = new File(cacheDir, fileName);
        // A zero-length file counts as absent and is downloaded again.
        if (localFile.exists() && localFile.length() > 0) {
            // Local file exists — open directly
            if (secondary != null) {
                ((TypedHolder) secondary).primary = localFile.getAbsolutePath();
            }
            // Opened read-only; on success the descriptor is handed over with the returned
            // document, and it is closed here only when opening fails.
            ParcelFileDescriptor fd = ParcelFileDescriptor.open(localFile, ParcelFileDescriptor.MODE_READ_ONLY);
            try {
                return pdfiumCore.newDocument(fd, password);
            } catch (Throwable t) {
                closeQuietly(fd);
                // A broken copy (left by a download cut short, say) is fetched again next time; a
                // protected one stays for its password.
                if (!(t instanceof PdfPasswordException)) {
                    localFile.delete();
                }
                throw t;
            }
        }

        // Download from URL
        InputStream input = null;
        FileOutputStream fos = null;
        HttpURLConnection connection = null;
        boolean cancelled = false;
        try {
            if (secondary != null) {
                ((PDFReaderActivity) ((TypedHolder) secondary).secondary).runOnUiThread(
                    new LoadStepRunnable((TypedHolder) secondary, 13));
            }
            URL url = new URL((String) primary);
            connection = (HttpURLConnection) url.openConnection();
            // Connect and read each time out after 10 seconds; a timeout is caught below and
            // becomes an IOException after the partial file is deleted.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.connect();
            // Any status other than 200 skips the copy and reaches the final "Can't open url"
            // exception.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                input = connection.getInputStream();
                fos = new FileOutputStream(localFile);
                byte[] buf = new byte[8192];
                // getContentLength returns -1 when the length is unknown, which makes totalBytes
                // non-positive, so no progress is posted.
                float totalBytes = connection.getContentLength();
                float total = 0.0F;
                int lastPercent = 0;
                int len;
                while ((len = input.read(buf)) != -1) {
                    // Checked before every write, so a destroyed activity stops the copy within
                    // one 8192-byte buffer.
                    cancelled = secondary != null && ((PDFReaderActivity) ((TypedHolder) secondary).secondary).isDestroyed;
                    if (cancelled) {
                        break;
                    }
                    fos.write(buf, 0, len);
                    total += (float) len;
                    if (totalBytes > 0.0F) {
                        // Example: with a length of 1,000,000 bytes, 20 reads of 8192 give 163,840
                        // bytes, so 16 percent; an update is posted only when this differs from
                        // the last one posted.
                        int percent = (int) (total / totalBytes * 100.0F);
                        if (lastPercent != percent) {
                            if (secondary != null) {
                                // 100 is shown as 99, so this loop never posts 100.
                                int shownPercent = percent >= 100 ? 99 : percent;
                                Activity activity = (PDFReaderActivity) ((TypedHolder) secondary).secondary;
                                activity.runOnUiThread(new IntArgRunnable(shownPercent, 5, activity));
                            }
                            lastPercent = percent;
                        }
                    }
                }
                // A cancelled copy is neither flushed nor opened; the finally block deletes it and
                // the method ends with "Can't open url".
                if (!cancelled) {
                    fos.flush();
                }
                // Opens the document only when the copy finished and wrote at least one byte.
                if (!cancelled && localFile.exists() && localFile.length() > 0) {
                    if (secondary != null) {
                        ((TypedHolder) secondary).primary = localFile.getAbsolutePath();
                    }
                    ParcelFileDescriptor fd = ParcelFileDescriptor.open(localFile, ParcelFileDescriptor.MODE_READ_ONLY);
                    try {
                        return pdfiumCore.newDocument(fd, password);
                    } catch (Throwable t) {
                        closeQuietly(fd);
                        throw t;
                    }
                }
            }
            // bad response or incomplete download — fall through to the error below
        } catch (Throwable t) {
            // A protected document is kept and handed on as it is, so its password is asked for.
            if (t instanceof PdfPasswordException) {
                throw (PdfPasswordException) t;
            }
            // Any other failure, including one from newDocument, deletes the local file so a
            // broken copy is not reused next time. Only the message of the cause is kept.
            try {
                if (localFile.exists()) {
                    localFile.delete();
                }
            } catch (Throwable ignored) {
            }
            throw new IOException(t.getMessage());
        } finally {
            // Runs after the catch as well, so a cancelled download never leaves a partial file
            // behind.
            if (cancelled) {
                try {
                    if (localFile.exists()) {
                        localFile.delete();
                    }
                } catch (Throwable ignored) {
                }
            }
            closeQuietly(input);
            closeQuietly(fos);
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Throwable ignored) {
                }
            }
        }
        // Reached on a non-200 response, on cancellation, or when the download wrote nothing.
        throw new IOException("Can't open url: " + primary);
    }

    @Override
    public final FrameResult acquireNext() {
        // Passed through toFrameResult, so only the first frame converted after construction
        // carries the tag metadata held in secondary.
        return toFrameResult(((FrameSource) primary).acquireNext());
    }

    @Override
    public final int getPendingCount() {
        return ((FrameSource) primary).getPendingCount();
    }

    @Override
    public final void flush() {
        ((FrameSource) primary).flush();
    }

    @Override
    public final void close() {
        ((FrameSource) primary).close();
    }

    @Override
    public final Surface getSurface() {
        return ((FrameSource) primary).getSurface();
    }

    public final String computeDigestHex(Digester digester) {
        // The pooled holder is always handed back in the finally block, even when update or digest
        // throws.
        DigestHolder holder = (DigestHolder) ((DigestPool) secondary).acquire();
        ListUtils.checkNotNull(holder);
        try {
            digester.update(holder.messageDigest);
            byte[] digestBytes = holder.messageDigest.digest();
            char[] buf = HexUtil.sharedBuffer;
            // The hex buffer is shared, so it is locked while being filled and copied into the new
            // string.
            synchronized (buf) {
                for (int i = 0; i < digestBytes.length; i++) {
                    // Each byte becomes two characters, high nibble first; for the byte 0xAB,
                    // ubyte is 171, giving HEX_DIGITS[10] and then HEX_DIGITS[11].
                    int ubyte = digestBytes[i] & 0xFF;
                    buf[i * 2] = HexUtil.HEX_DIGITS[ubyte >>> 4];
                    buf[i * 2 + 1] = HexUtil.HEX_DIGITS[ubyte & 0x0F];
                }
                // The whole shared buffer is copied, so the string length is the buffer length,
                // not twice the digest length.
                return new String(buf);
            }
        } finally {
            ((DigestPool) secondary).release(holder);
        }
    }

    public final void cancelScheduled() {
        if (primary != null) {
            ScheduledTask task = (ScheduledTask) primary;
            // The flag is set before the future is cancelled with interruption.
            task.cancelled.set(true);
            task.future.cancel(true);
        }
        // Cleared so that a second call does nothing.
        primary = null;
    }

    @Override
    public final int getAmount() {
        return ((PAGRewardItem) primary).getRewardAmount();
    }

    /**
     * Kind 5 delegates to the frame source. Other kinds read the button field originalHeight, where -1 is
     * MATCH_PARENT and 0 or -2 fall back to primary.
     */
    @Override
    public final int getHeight() {
        switch (kind) {
            case 5:
                return ((FrameSource) primary).getHeight();
            default: {
                int height = ((ExtendedFloatingActionButton) secondary).originalHeight;
                if (height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    if (!(((ExtendedFloatingActionButton) secondary).getParent() instanceof View)) {
                        return ((ViewGeometry) primary).getHeight();
                    }
                    View parent = (View) ((ExtendedFloatingActionButton) secondary).getParent();
                    ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
                    if (layoutParams != null && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                        return ((ViewGeometry) primary).getHeight();
                    }
                    // Example: parent height 800, padding 16 top and 16 bottom, margins 8 and 8,
                    // gives 800 - 16 - 32 = 752.
                    int verticalPadding = parent.getPaddingTop() + parent.getPaddingBottom();
                    int margin = 0;
                    if (((ExtendedFloatingActionButton) secondary).getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams ml = (ViewGroup.MarginLayoutParams) ((ExtendedFloatingActionButton) secondary).getLayoutParams();
                        if (ml != null) {
                            margin = ml.topMargin + ml.bottomMargin;
                        }
                    }
                    int parentHeight = parent.getHeight();
                    return parentHeight - margin - verticalPadding;
                }
                // A height of 0 is treated like WRAP_CONTENT and falls back to the measured height
                // from primary.
                if (height == 0 || height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    return ((ViewGeometry) primary).getHeight();
                }
                return height;
            }
        }
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        // Width is always MATCH_PARENT (-1). Height is WRAP_CONTENT (-2) unless originalHeight is set.
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Example: originalHeight 0 gives WRAP_CONTENT, 120 gives 120 and -1 gives MATCH_PARENT.
        if (((ExtendedFloatingActionButton) secondary).originalHeight != 0) {
            height = ((ExtendedFloatingActionButton) secondary).originalHeight;
        }
        return new ViewGroup.LayoutParams(width, height);
    }

    @Override
    public final int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) secondary).extendedPaddingEnd;
    }

    @Override
    public final int getPaddingStart() {
        return ((ExtendedFloatingActionButton) secondary).extendedPaddingStart;
    }

    @Override
    public final String getType() {
        return ((PAGRewardItem) primary).getRewardName();
    }

    @Override
    public final int getWidth() {
        switch (kind) {
            case 5:
                return ((FrameSource) primary).getWidth();
            default: {
                // Unlike getHeight, width ignores originalHeight and is derived from the parent
                // unless there is none or it wraps its content.
                if (!(((ExtendedFloatingActionButton) secondary).getParent() instanceof View)) {
                    return ((ViewGeometry) primary).getWidth();
                }
                View parent = (View) ((ExtendedFloatingActionButton) secondary).getParent();
                ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
                if (layoutParams != null && layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    return ((ViewGeometry) primary).getWidth();
                }
                int horizontalPadding = parent.getPaddingLeft() + parent.getPaddingRight();
                int margin = 0;
                if (((ExtendedFloatingActionButton) secondary).getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams ml = (ViewGroup.MarginLayoutParams) ((ExtendedFloatingActionButton) secondary).getLayoutParams();
                    if (ml != null) {
                        margin = ml.leftMargin + ml.rightMargin;
                    }
                }
                int parentW = parent.getWidth();
                // Example: parent width 400, padding 8 left and 8 right, margins 12 and 12, gives
                // 400 - 24 - 16 = 360.
                return parentW - margin - horizontalPadding;
            }
        }
    }

    /**
     * The consumer is registered with the delegate wrapped in a ConsumerAdapter that carries this
     * holder.
     */
    @Override
    public final void addListener(FrameConsumer consumer, Executor executor) {
        ((FrameSource) primary).addListener(new ConsumerAdapter(this, consumer, 1), executor);
    }

    public final boolean containsId(WorkSpecRef id) {
        // Uses the same primary lock as the other record operations.
        synchronized (primary) {
            return ((Map) secondary).containsKey(id);
        }
    }

    @Override
    public final Object resolveUri(Uri uri, ResolveOptions options) throws IOException {
        Transform transform = (Transform) ((Resolver) primary).resolveUri(uri, options);
        List list = (List) secondary;
        // The transform list is applied only when present and non-empty; otherwise the result from
        // primary is returned unchanged.
        if (list != null && !list.isEmpty()) {
            transform = (Transform) transform.apply((List) secondary);
        }
        return transform;
    }

    public final ProcessedFrame toFrameResult(FrameResult result) {
        // A null frame passes through as null without clearing secondary.
        if (result == null) return null;
        MetadataMap metadata;
        // Without a result holder the frame gets the empty metadata map; otherwise it gets a
        // one-entry map of tagKey to the first capture id.
        if (secondary == null) {
            metadata = MetadataMap.EMPTY;
        } else {
            Pair p = new Pair(
                ((ResultHolder) secondary).tagKey,
                ((ResultHolder) secondary).captureIds.get(0));
            metadata = MetadataMap.EMPTY;
            ArrayMap map = new ArrayMap();
            map.put((String) p.first, p.second);
            metadata = new MetadataMap(map);
        }
        // Cleared after the first conversion, so later frames always take the empty-metadata
        // branch.
        secondary = null;
        return new ProcessedFrame(
            result,
            new Size(result.getWidth(), result.getHeight()),
            new ImageHolder(new ResultMetadata(metadata, result.getMetadata().getTimestamp())));
    }

    // Raises the limit to the full buffer length
    @Override
    public final void resetPosition() {
        ArrayHolder holder = (ArrayHolder) primary;
        synchronized (holder) {
            // Only the limit changes; the buffer and its contents stay as they are.
            holder.limit = holder.buffer.length;
        }
    }

    public final void configureCaptionTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        // The secondary array was sized from the format list in the constructor, so index i in
        // both lines up.
        for (int i = 0; i < ((TrackOutput[]) secondary).length; ++i) {
            idGenerator.generateNewId();
            idGenerator.maybeThrowUninitializedError();
            // A fresh track id is generated for each format before its output is created.
            TrackOutput trackOutput = extractorOutput.track(idGenerator.trackId, 3);
            Format inputFormat = (Format) ((List) primary).get(i);
            String trackMime = inputFormat.sampleMimeType;
            // ze.checkArgument gets true only for the CEA-608 and CEA-708 caption MIME types.
            boolean isCaption = "application/cea-608".equals(trackMime) || "application/cea-708".equals(trackMime);
            String msg = String.valueOf(trackMime);
            ze.checkArgument(isCaption,
                    msg.length() != 0 ? "Invalid closed caption mime type provided: ".concat(msg) : new String("Invalid closed caption mime type provided: "));
            // The format's own id is used when present.
            String trackId = inputFormat.id;
            // A format without an id takes idGenerator.formatId instead.
            if (trackId == null) {
                idGenerator.maybeThrowUninitializedError();
                trackId = idGenerator.formatId;
            }
            // Only id, MIME type, selection flags, language, accessibility channel and
            // initialization data are copied into the output format.
            Format.Builder formatBuilder = new Format.Builder();
            formatBuilder.id = trackId;
            formatBuilder.sampleMimeType = trackMime;
            formatBuilder.selectionFlags = inputFormat.selectionFlags;
            formatBuilder.language = inputFormat.language;
            formatBuilder.accessibilityChannel = inputFormat.accessibilityChannel;
            formatBuilder.initializationData = inputFormat.initializationData;
            trackOutput.format(new Format(formatBuilder));
            ((TrackOutput[]) secondary)[i] = trackOutput;
        }
    }

    @Override
    public final void deliverBitmap(Bitmap bitmap, BitmapCallback callback) {
        try {
            // Nothing happens unless the stream recorded an IOException.
            IOException exception = ((PooledInputStream) secondary).exception;
            if (exception != null) {
                // A bitmap that is present still reaches the callback before the stored exception
                // is thrown.
                if (bitmap != null) {
                    callback.onBitmap(bitmap);
                }
                // The checked exception goes out through rethrowUnchecked, so this method needs no
                // throws clause.
                throw exception;
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown from a method that
     * does not declare it; the declared return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }

    // Posts a notification for the notifier to the handler, if there is one
    public final void notifyOnHandler(Notifier notifier) {
        synchronized (notifier) {
        }
        // With no handler in primary the notification is dropped.
        if (primary != null) {
            Handler handler = (Handler) primary;
            NotifierRunnable r = new NotifierRunnable(this, notifier, 0);
            handler.post(r);
        }
    }

    // Applies the insets to the pager and its children, keeping the smallest value per side
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Insets are first applied to the pager itself.
        WindowInsetsCompat adjusted = ViewInsetsHelper.onApplyWindowInsets(v, insets);
        // When adjusted.mImpl.isConsumed() is true, the insets are returned unchanged and no child is visited.
        if (adjusted.mImpl.isConsumed()) {
            return adjusted;
        }
        Rect rect = (Rect) primary;
        rect.left = adjusted.getSystemWindowInsetLeft();
        rect.top = adjusted.getSystemWindowInsetTop();
        rect.right = adjusted.getSystemWindowInsetRight();
        rect.bottom = adjusted.getSystemWindowInsetBottom();
        // Each child receives the same adjusted insets, so one child's consumption does not change
        // what the next child sees.
        for (int i = 0, n = ((ViewPager) secondary).getChildCount(); i < n; ++i) {
            WindowInsetsCompat childInsets = ViewInsetsHelper.dispatchApplyWindowInsets(((ViewPager) secondary).getChildAt(i), adjusted);
            // Example: with an adjusted left inset of 24 and children returning 0 and 24,
            // rect.left ends at 0.
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        // The pager's insets are replaced by the smallest value each side reached across its
        // children.
        return adjusted.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public final int getStatus() {
        return ((FrameSource) primary).getStatus();
    }

    @Override
    public final FrameResult peekWrapped() {
        return toFrameResult(((FrameSource) primary).peekWrapped());
    }

    public final Object takeFromList(Evictable key) {
        // A key with no group gets a new empty node stored in the map.
        LruNode node = (LruNode) ((Map) secondary).get(key);
        if (node == null) {
            node = new LruNode(key);
            ((Map) secondary).put(key, node);
        } else {
            key.onEvicted();
        }
        // move to front of doubly-linked list
        LruNode prev = node.prev;
        prev.next = node.next;
        node.next.prev = prev;
        // The node is spliced in right after the head, so pollEvictable, which starts from the
        // tail, reaches it last.
        node.prev = (LruNode) primary;
        node.next = ((LruNode) primary).next;
        node.next.prev = node;
        node.prev.next = node;
        Object item = null;
        ArrayList items = node.values;
        // Returns null when the group is empty; the node stays in the list either way.
        if (items != null && items.size() > 0) {
            item = node.values.remove(items.size() - 1);
        }
        return item;
    }

    public CameraCharacteristics getCharacteristics(String cameraId) throws CameraAccessExceptionCompat {
        try {
            // The platform exception is converted to the compat type so callers handle a single
            // exception class.
            return ((CameraManager) primary).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException ex) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(ex);
        }
    }

    public Set getIdSet() throws CameraAccessExceptionCompat {
        return Collections.<String>emptySet();
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 13: {
                // Walks from the head forward, printing each group's key and item count, as in
                // "GroupedLinkedMap( {a:2}, {b:0} )".
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                boolean hasAny = false;
                LruNode node = ((LruNode) primary).next;
                for (; !node.equals(primary); node = node.next) {
                    hasAny = true;
                    sb.append('{');
                    sb.append(node.key);
                    sb.append(':');
                    // A node with no values list counts as 0.
                    int count = node.values != null ? node.values.size() : 0;
                    sb.append(count);
                    sb.append("}, ");
                }
                // Drops the trailing ", " only when at least one group was printed; an empty list
                // gives "GroupedLinkedMap(  )".
                if (hasAny) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                return sb.append(" )").toString();
            }
            default:
                return super.toString();
        }
    }

    public final Long getLongPreference(String key) {
        // The query takes one bound argument, the key, at index 1.
        SqlQuery statement = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        statement.bindString(1, key);
        ((DbConnection) primary).assertNotMainThread();
        Cursor cursor = IoUtils.query((DbConnection) primary, statement);
        try {
            Long value = null;
            // Returns null both when no row matches and when the stored value is NULL.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                value = Long.valueOf(cursor.getLong(0));
            }
            return value;
        } finally {
            // Cursor and statement are released even when reading throws.
            cursor.close();
            statement.release();
        }
    }

    public final String getCachedDigest(Digester digester) {
        String cached;
        // Reads and writes are locked separately and the digest is computed outside the lock, so
        // concurrent misses for one key may each compute it and each put its result.
        synchronized ((LruCache) primary) {
            cached = (String) ((LruCache) primary).get(digester);
        }
        // A miss computes the hex digest through the pooled holders.
        if (cached == null) {
            cached = computeDigestHex(digester);
        }
        // The result is put back even on a hit.
        synchronized ((LruCache) primary) {
            ((LruCache) primary).put(digester, cached);
        }
        return cached;
    }

    // Runs the insert inside a database transaction
    public final void runInTransaction(Transaction transaction) {
        ((DbConnection) primary).assertNotMainThread();
        ((DbConnection) primary).beginTransaction();
        // If the insert throws, setTransactionSuccessful is skipped, so endTransaction closes the
        // transaction without marking it successful.
        try {
            ((WorkDao) secondary).insertInTransaction(transaction);
            ((DbConnection) primary).setTransactionSuccessful();
        } finally {
            ((DbConnection) primary).endTransaction();
        }
    }

    // Posts the result (code 0) or the failure code to the callback on the handler
    public final void handleState(ErrorState state) {
        int code = state.resultCode;
        // A result code of 0 posts the success runnable with the state's result; any other code
        // posts a StateRunnable carrying that code.
        if (code == 0) {
            AdLoadRequest adRequest = (AdLoadRequest) primary;
            ((Handler) secondary).post(new CallbackRunnable(2, this, adRequest, state.result));
        } else {
            AdLoadRequest adRequest = (AdLoadRequest) primary;
            Handler handler = (Handler) secondary;
            StateRunnable runnable = new StateRunnable(this, adRequest, code, 6, 0);
            handler.post(runnable);
        }
    }

    public void openCamera2(String cameraId, CameraHandle cameraHandle, CameraDevice.StateCallback callback) throws CameraAccessExceptionCompat {
        // These getClass calls serve only as null checks, so a null handle or callback throws
        // before the camera is opened.
        cameraHandle.getClass();
        callback.getClass();
        CameraStateAdapter adapter = new CameraStateAdapter(cameraHandle, callback);
        CameraRegistry cameraRegistry = (CameraRegistry) secondary;
        try {
            ((CameraManager) primary).openCamera(cameraId, adapter, cameraRegistry.handler);
        } catch (CameraAccessException ex) {
            throw new CameraAccessExceptionCompat(ex);
        }
    }

    public final void addToList(Evictable key, Object item) {
        LruNode node = (LruNode) ((Map) secondary).get(key);
        if (node == null) {
            node = new LruNode(key);
            // The unlink steps run on the fresh node before it is spliced in at the tail.
            LruNode prev = node.prev;
            prev.next = node.next;
            node.next.prev = prev;
            // append at the tail, just before the head
            node.prev = ((LruNode) primary).prev;
            node.next = (LruNode) primary;
            node.next.prev = node;
            node.prev.next = node;
            ((Map) secondary).put(key, node);
        } else {
            key.onEvicted();
        }
        // The values list is created lazily, so a node made by takeFromList may have none until
        // its first add.
        if (node.values == null) {
            node.values = new ArrayList();
        }
        node.values.add(item);
    }

    // The first argument goes to secondary, the second to primary
    public TypedHolder(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.secondary = primary;
        this.primary = secondary;
    }

    // kind=1, primary=lock object, secondary=weak application context
    public TypedHolder(Context context) {
        this.kind = 1;
        // The lock must be set before setApplicationContext, which synchronizes on primary and
        // would fail on null.
        this.primary = new Object();
        setApplicationContext(context);
    }

    // kind=3, primary=cameraHandle, secondary=new AtomicInteger(0)
    public TypedHolder(CameraHandle cameraHandle) {
        this.kind = 3;
        this.primary = cameraHandle;
        // The counter starts at 0.
        this.secondary = new AtomicInteger(0);
    }

    // kind=0, primary=workDatabase, secondary=DatabaseTask
    public TypedHolder(WorkDatabase workDatabase) {
        this.kind = 0;
        this.primary = workDatabase;
        // The task is built with this holder and the database.
        this.secondary = new DatabaseTask(this, workDatabase, 1);
    }

    // Initialises primary and secondary according to kind
    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            // Capacity 1000 for the digest cache; computeDigestHex draws its digest holders from
            // the pool in secondary.
            case 14: // digest cache
                this.primary = new LruCache(1000L);
                this.secondary = ThreadPools.create(10, new CacheFactory(this, 29));
                break;
            case 17:
                this.primary = new AtomicReference();
                this.secondary = new MultiKeyMap();
                break;
            // Both slots stay null for these kinds.
            case 20:
            case 29:
                break;
            case 21:
                this.secondary = new HashMap();
                break;
            case 27:
                this.primary = new Rect();
                this.secondary = new Rect();
                break;
            case 13: // grouped linked map
                this.primary = new LruNode(null);
                this.secondary = new HashMap();
                break;
            case 12:
                this.primary = new HashMap();
                this.secondary = new HashMap();
                break;
            // Any other kind gets a lock object and an insertion-ordered map, the layout the
            // work-record methods expect.
            default:
                this.primary = new Object();
                this.secondary = new LinkedHashMap();
                break;
        }
    }

    // kind=24, primary=caption formats, secondary=track outputs
    public TypedHolder(List list) {
        this.kind = 24;
        this.primary = list;
        // One output slot per caption format, filled by configureCaptionTracks.
        this.secondary = new TrackOutput[list.size()];
    }

    // kind=4, primary=CameraManager, secondary=CameraRegistry
    public TypedHolder(Context context, CameraRegistry cameraRegistry) {
        this.kind = 4;
        // The camera manager is taken from the system service once, at construction.
        this.primary = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        this.secondary = cameraRegistry;
    }

    // kind=5 (delegate wrapper), primary=FrameSource
    public TypedHolder(FrameSource delegate) {
        this.kind = 5;
        this.primary = delegate;
    }

    // kind=22, primary=Handler, secondary=CallbackHolder
    public TypedHolder(Handler handler, CallbackHolder wrapper) {
        this.kind = 22;
        this.primary = handler;
        this.secondary = wrapper;
    }

    // kind=8 (view pager insets), secondary=ViewPager, primary=Rect
    public TypedHolder(ViewPager pager) {
        this.kind = 8;
        this.secondary = pager;
        this.primary = new Rect();
    }

    // kind=18 (PDF download listener), secondary=activity, primary=document path (empty at first)
    public TypedHolder(PDFReaderActivity activity) {
        this.kind = 18;
        this.secondary = activity;
        this.primary = "";
    }

    // kind=2, secondary=owner, primary=null
    public TypedHolder(Owner owner) {
        this.kind = 2;
        this.secondary = owner;
        this.primary = null;
    }

    /**
     * The int argument is ignored; this builds the same kind-2 holder as the one-argument
     * constructor.
     */
    public TypedHolder(Owner owner, int unused) {
        this(owner);
    }
}
