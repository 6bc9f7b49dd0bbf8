/*
 * Adapts one wrapped object to many small callback and accessor interfaces. Each constructor picks
 * or builds target, and each method casts target to the one type it needs, so only the methods
 * that match the construction path run without a ClassCastException. Provider queries, pooled
 * buffers, float tables, option lookups, menu hover timing, billing results and profile results
 * all go through that cast. The camera path enters at process, which sends a request to
 * buildJpegResult or buildRotatedResult by pixel format and closes the source image afterwards.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.mediapicker.activity.MediaPickerActivity;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.internal.compat.quirk.CaptureFailedRetryQuirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.utils.ImageUtil$CodecFailedException;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import com.google.android.gms.internal.play_billing.zze;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;

// Multi-purpose adapter; what target holds depends on the constructor used.
public class Delegate implements PdfDocumentSource, MenuItemHoverListener, OptionStore, TextMatcher, FieldAccessor, ContentAccessor, PageAdvancer, ResultHandler, ResourceCloser, ProfileLogger, ProcessorDelegate {
    public static volatile Delegate instance;
    /**
     * Set once by whichever constructor runs. Its runtime type decides which methods below work,
     * for example a Queue for acquire and release or a ContentProviderClient for queryProvider and
     * close.
     */
    public final Object target;

    public Delegate(Object target) {
        this.target = target;
    }

    /**
     * Loads the named class and calls its no-argument constructor reflectively, returning the
     * instance only if it is an OkHttpGlideModule. Any other object gives a RuntimeException, a
     * missing class gives an IllegalArgumentException, and reflective failures are rethrown
     * through throwModuleInstantiationError.
     */
    public static OkHttpGlideModule createGlideModule(String name) {
        Class clazz;
        try {
            clazz = Class.forName(name);
            try {
                Object instance = clazz.getDeclaredConstructor().newInstance();
                if (instance instanceof OkHttpGlideModule) {
                    return (OkHttpGlideModule) instance;
                }
                throw new RuntimeException("Expected instanceof GlideModule, but found: " + instance);
            } catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
                throwModuleInstantiationError(clazz, e);
                // Never reached, because the helper always throws; this line only ends the catch
                // branch without a return.
                throw null;
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
    }

    /**
     * Encodes a YUV image cropped to cropRect at the request's quality and rotation, then reads
     * Exif back from the new bytes. A codec failure and an Exif read failure both become
     * ImageCaptureException, each with its own message.
     */
    public static ImagePacket buildJpegResult(JpegRequest request) throws ImageCaptureException {
        ImagePacket packet = request.packet;
        CameraImage image = (CameraImage) packet.image;
        Rect cropRect = packet.cropRect;
        try {
            byte[] jpegBytes = AdErrorReporter.encodeJpeg(image, cropRect, request.jpegQuality, packet.rotation);
            try {
                ExifReader exif = new ExifReader(new ExifStreamReader(new ByteArrayInputStream(jpegBytes)));
                // The result covers only the crop: a cropRect of (100,50)-(740,530) gives a size
                // of 640x480 and a rect of (0,0)-(640,480).
                Size size = new Size(cropRect.width(), cropRect.height());
                Rect rect = new Rect(0, 0, cropRect.width(), cropRect.height());
                int rotation = packet.rotation;
                Matrix matrix = new Matrix(packet.matrix);
                // Shifting by the negative crop origin, (-100,-50) in that example, makes the
                // transform apply to coordinates in the cropped image rather than the full frame.
                matrix.postTranslate(-cropRect.left, -cropRect.top);
                // The output is marked JPEG, whatever the input format was.
                return ImagePacket.create(jpegBytes, exif, ImageFormat.JPEG, size, rect, rotation, matrix, packet.extra);
            } catch (IOException e) {
                throw new ImageCaptureException("Failed to extract Exif from YUV-generated JPEG", e);
            }
        } catch (ImageUtil$CodecFailedException e2) {
            throw new ImageCaptureException("Failed to encode the image to JPEG.", e2);
        }
    }

    /**
     * Always throws, wrapping the reflective failure together with the class that could not be
     * built.
     */
    public static void throwModuleInstantiationError(Class cls, ReflectiveOperationException exc) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, exc);
    }

    @Override
    public final boolean containsKey(Option option) {
        return getDelegate().containsKey(option);
    }

    @Override
    public final Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        // Target comes from the (Context, Uri) constructor and is null when no client was
        // acquired. In that case, and on a RemoteException, the method returns null instead of
        // throwing.
        ContentProviderClient client = (ContentProviderClient) this.target;
        if (client == null) {
            return null;
        }
        try {
            // The selection is fixed, so selectionArgs supplies the value for its single
            // placeholder.
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public final OptionValue getValue(Option option) {
        return getDelegate().getValue(option);
    }

    @Override
    public final int getIntField(Object holder) {
        // A null holder or one that is not a FieldHolder throws here, from the cast or the
        // dereference; getBooleanField behaves the same way.
        return ((FieldHolder) holder).intValue;
    }

    @Override
    public final boolean getBooleanField(Object holder) {
        return ((FieldHolder) holder).booleanValue;
    }

    @Override
    public final Object wrapBytes(byte[] bytes) {
        // ByteBuffer.wrap shares the array rather than copying it, so writes through either one
        // are visible through the other.
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final boolean matchesQuery(CharSequence text, int start, int end, MatchState matchState) {
        // Returns true when the span from start to end differs from the target string, and false
        // on an exact match.
        if (!TextUtils.equals(text.subSequence(start, end), (String) this.target)) {
            return true;
        }
        // On a match, only the low two bits of flags are kept and the bit worth 4 is set: flags of
        // 11 become (11 & 3) | 4 = 7.
        matchState.flags = (matchState.flags & 3) | 4;
        return false;
    }

    @Override
    public final PdfDocument createDocument(Context context, PdfiumCore pdfiumCore, String password) throws IOException {
        // Target is the Uri, which is opened read-only through the content resolver. If the Uri
        // cannot be opened, openFileDescriptor throws FileNotFoundException, which is an
        // IOException.
        return pdfiumCore.newDocument(context.getContentResolver().openFileDescriptor((Uri) this.target, "r"), password);
    }

    @Override
    public final void registerListener(Listener listener) {
        ListenerRegistry.attach(this, listener);
    }

    public final Object process(Object input) throws Exception {
        JpegRequest request = (JpegRequest) input;
        ImagePacket packet;
        ImagePacket result;
        // The source image is closed on both paths, before a failure is rethrown and after a
        // success, so it is released whether or not conversion works.
        try {
            packet = request.packet;
            int format = packet.format;
            // YUV_420_888 is re-encoded to JPEG. JPEG and JPEG_R keep their bytes and format. Any other
            // format is rejected.
            if (format == ImageFormat.YUV_420_888) {
                result = buildJpegResult(request);
            } else {
                if (format != ImageFormat.JPEG && format != ImageFormat.JPEG_R) {
                    throw new IllegalArgumentException("Unexpected format: " + format);
                }
                result = buildRotatedResult(request, format);
            }
        } catch (Throwable th) {
            ((CameraImage) request.packet.image).close();
            throw th;
        }
        ((CameraImage) packet.image).close();
        return result;
    }

    /**
     * Looks up target[key][name] and returns its first float. A missing key, a null entry or an
     * empty array all yield NaN.
     */
    public final float getFloatValue(Object key, String name) {
        // Target is a HashMap, such as the one the int constructor builds for type 10, whose
        // values are nested HashMaps from name to float array.
        Object table = this.target;
        if (!((HashMap) table).containsKey(key)) {
            return Float.NaN;
        }
        HashMap map = (HashMap) ((HashMap) table).get(key);
        if (map == null || !map.containsKey(name)) {
            return Float.NaN;
        }
        float[] values = (float[]) map.get(name);
        if (values == null) {
            return Float.NaN;
        }
        if (values.length > 0) {
            return values[0];
        }
        return Float.NaN;
    }

    public final Set getUnmodifiableSet() {
        // The set's lock is held only while the wrapper is built. Collections.unmodifiableSet
        // returns a live read-only view, not a copy, so later changes to the set show through, and
        // reads of the view do not take the lock.
        Set unmodifiableSet;
        Object obj = this.target;
        synchronized (obj) {
            unmodifiableSet = Collections.unmodifiableSet((Set) obj);
        }
        return unmodifiableSet;
    }

    public final PooledBuffer acquire() {
        PooledBuffer pooledBuffer;
        Object obj = this.target;
        synchronized (obj) {
            // Takes a buffer from the shared queue under the queue's lock. An empty queue yields
            // null, and a new PooledBuffer is made instead.
            pooledBuffer = (PooledBuffer) ((Queue) obj).poll();
        }
        return pooledBuffer == null ? new PooledBuffer() : pooledBuffer;
    }

    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    public final void release(PooledBuffer pooledBuffer) {
        Object obj = this.target;
        synchronized (obj) {
            // The pool keeps at most 10 buffers: a release while 9 are held adds the buffer, and a
            // release while 10 are held drops it.
            if (((Queue) obj).size() < 10) {
                ((Queue) this.target).offer(pooledBuffer);
            }
        }
    }

    @Override
    public final Object getThis() {
        return this;
    }

    public final void showMedia(ArrayList arrayList) {
        // The progress bar hides, even when the list is empty.
        MediaPickerActivity activity = (MediaPickerActivity) this.target;
        activity.setVisibilitySafe(View.GONE, activity.progressBar);
        if (ListChecks.isNotEmpty(arrayList)) {
            // The camera tile is inserted only into an empty adapter, so it stays first and is not
            // added again by later batches.
            if (activity.mediaAdapter.size() == 0 && activity.showCamera) {
                activity.mediaAdapter.add(new CameraItem(), true);
            }
            activity.mediaAdapter.addAll(arrayList, true);
        }
    }

    @Override
    public final boolean advancePage(View view) {
        ViewPager2 viewPager = (ViewPager2) view;
        PagerHolder pagerHolder = (PagerHolder) this.target;
        // The next index comes from the view passed in, but the move goes to pagerHolder.pager,
        // and only when its mUserInputEnabled is set. True is returned either way.
        int currentItem = viewPager.getCurrentItem() + 1;
        ViewPager2 pager = pagerHolder.pager;
        if (pager.mUserInputEnabled) {
            pager.setCurrentItem(currentItem, true);
        }
        return true;
    }

    @Override
    public final void close() {
        ContentProviderClient client = (ContentProviderClient) this.target;
        if (client != null) {
            client.release();
        }
    }

    /**
     * Copies the first plane's bytes into an array the size of the buffer's capacity. Only when
     * the container holds an IncorrectJpegMetadataQuirk does it trim the bytes that come before
     * the JPEG start. Size, crop rect, rotation and matrix are passed on unchanged, and the
     * packet's Exif must be non-null or requireNonNull throws.
     */
    public final ImagePacket buildRotatedResult(JpegRequest request, int format) {
        boolean found;
        ImagePacket packet = request.packet;
        QuirkContainer container = (QuirkContainer) this.target;
        CameraImage imageProxy = (CameraImage) packet.image;
        int start = 0;
        byte[] bytes;
        IncorrectJpegMetadataQuirk incorrectJpegMetadataQuirk = (IncorrectJpegMetadataQuirk) container.quirk;
        if (incorrectJpegMetadataQuirk != null) {
            incorrectJpegMetadataQuirk.getClass();
            ByteBuffer buffer = imageProxy.getPlanes()[0].getBuffer();
            int capacity = buffer.capacity();
            bytes = new byte[capacity];
            buffer.rewind();
            buffer.get(bytes);
            // Walk the JPEG segments until the start-of-scan marker (FF DA) is reached
            int i = 2;
            found = false;
            while (true) {
                if (i + 4 <= capacity) {
                    byte b = bytes[i];
                    if (b != -1) {
                        break;
                    }
                    if (b == -1 && bytes[i + 1] == -38) {
                        found = true;
                        break;
                    } else {
                        // The length is big-endian and counts its own two bytes but not the
                        // marker, hence the extra 2: FF E1 00 10 at offset 2 moves the scan to 2 +
                        // 16 + 2 = 20.
                        i += ((bytes[i + 2] & 255) << 8) | (bytes[i + 3] & 255);
                        i += 2;
                    }
                } else {
                    break;
                }
            }
            if (!found) {
                // Fall back to the next start-of-image marker (FF D8)
                int pos = 2;
                while (true) {
                    int next = pos + 1;
                    if (next >= capacity) {
                        start = -1;
                        break;
                    }
                    if (bytes[pos] == -1 && bytes[next] == -40) {
                        start = pos;
                        break;
                    }
                    pos = next;
                }
            }
            // If the start-of-scan marker was found, start is still 0, so the copy keeps the data
            // from the beginning and only cuts it at the buffer's limit.
            if (start != -1) {
                bytes = Arrays.copyOfRange(bytes, start, buffer.limit());
            }
        } else {
            ByteBuffer buffer2 = imageProxy.getPlanes()[0].getBuffer();
            bytes = new byte[buffer2.capacity()];
            buffer2.rewind();
            buffer2.get(bytes);
        }
        ExifReader exif = packet.exif;
        Objects.requireNonNull(exif);
        return ImagePacket.create(bytes, exif, format, packet.size, packet.cropRect, packet.rotation, packet.matrix, packet.extra);
    }

    @Override
    public final void onResult(Object obj) {
        // Sends the response code read from the result intent, with that intent's extras or null,
        // to the receiver if one is set. Any outcome other than RESULT_OK (-1) with response code
        // 0 is passed to zze.zzl. The activity is finished on every path.
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
        ActivityResult result = (ActivityResult) obj;
        activity.getClass();
        Intent data = result.b;
        int responseCode = zze.zzf(data, "ProxyBillingActivityV2").a;
        ResultReceiver receiver = activity.d;
        if (receiver != null) {
            receiver.send(responseCode, data == null ? null : data.getExtras());
        }
        int resultCode = result.a;
        if (resultCode != -1 || responseCode != 0) {
            zze.zzl("ProxyBillingActivityV2",
                    "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: "
                    + responseCode);
        }
        activity.finish();
    }

    @Override
    public final OptionBundle getDelegate() {
        // Every option method forwards through here, so target must be an OptionBundle passed to
        // the Object constructor; any other target fails on this cast.
        return (OptionBundle) target;
    }

    @Override
    public final Object retrieveOrDefault(Option option, Object defaultValue) {
        return getDelegate().retrieveOrDefault(option, defaultValue);
    }

    @Override
    public final Set listOptions() {
        return getDelegate().listOptions();
    }

    @Override
    public final Object retrieve(Option option) {
        return getDelegate().retrieve(option);
    }

    @Override
    public final void onItemHoverEnter(MenuModel menu, MenuItem item) {
        // Cancels every pending hover action, since a null token matches all of them, then finds
        // the hovered menu's position among the showing menus. If that menu is not showing, the
        // call ends.
        CascadingMenu popup = (CascadingMenu) this.target;
        Handler handler = popup.subMenuHoverHandler;
        handler.removeCallbacksAndMessages(null);
        int size = popup.showingMenus.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            if (menu == ((MenuLevel) popup.showingMenus.get(i)).menu) {
                break;
            }
            i++;
        }
        if (i == -1) {
            return;
        }
        // The runnable gets the level one deeper than the hovered menu, or null when that menu is
        // the deepest: with showing menus [root, sub], hovering root passes sub and hovering sub
        // passes null.
        i++;
        MenuLevel nextLevel = i < popup.showingMenus.size() ? (MenuLevel) popup.showingMenus.get(i) : null;
        HoverRunnable runnable = new HoverRunnable(this, nextLevel, item, menu, 0);
        long uptime = SystemClock.uptimeMillis() + 200L;
        // Posted 200 ms ahead with the menu as its token, so onItemHoverExit for that menu can
        // cancel it without touching posts made for other menus.
        popup.subMenuHoverHandler.postAtTime(runnable, menu, uptime);
    }

    @Override
    public final void onItemHoverExit(MenuModel menu, MenuItem item) {
        ((CascadingMenu) target).subMenuHoverHandler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final Set getPriorities(Option option) {
        return getDelegate().getPriorities(option);
    }

    @Override
    public final void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final Object retrieveWithPriority(Option option, OptionValue priority) {
        return getDelegate().retrieveWithPriority(option, priority);
    }

    @Override
    public final void onResultReceived(int code, Object data) {
        // The diagnostic callback sees the code before it is set as the receiver's result code.
        ProfileDiagnostics.callback.onResultReceived(code, data);
        ((ProfileInstallReceiver) target).setResultCode(code);
    }

    public Delegate(ConstructorKey key) {
        // The key is ignored and only selects this overload; target becomes a DelegateState that
        // holds this Delegate.
        this.target = new DelegateState(this);
    }

    /**
     * Picks target by type. Types 4 and 6 load display-size and cropping quirks, 15 picks an
     * insets dispatcher by API level, and 9 loads a capture-retry quirk. Type 25 gives the
     * ArrayDeque pool used by acquire and release, 10 gives the HashMap read by getFloatValue, and
     * any other value gives a HashSet for getUnmodifiableSet.
     */
    public Delegate(int type) {
        if (type == 4) {
            this.target = (SmallDisplaySizeQuirk) QuirkLoader.load(SmallDisplaySizeQuirk.class);
            return;
        }
        if (type == 6) {
            this.target = (ExtraCroppingQuirk) QuirkLoader.load(ExtraCroppingQuirk.class);
            return;
        }
        if (type == 15) {
            if (Build.VERSION.SDK_INT >= 30) {
                this.target = new InsetsDispatcherApi30();
                return;
            } else if (Build.VERSION.SDK_INT >= 29) {
                this.target = new InsetsDispatcherApi29();
                return;
            } else {
                this.target = new InsetsDispatcherBase();
                return;
            }
        }
        if (type != 25) {
            if (type != 9) {
                if (type != 10) {
                    this.target = new HashSet();
                    return;
                } else {
                    this.target = new HashMap();
                    return;
                }
            }
            this.target = (CaptureFailedRetryQuirk) QuirkRegistry.load(CaptureFailedRetryQuirk.class);
            return;
        }
        this.target = new ArrayDeque();
    }

    public Delegate(QuirkProvider quirkProvider, int type) {
        // Type 8 wraps the provider in the QuirkContainer that buildRotatedResult expects; any
        // other type stores the provider's CaptureSessionOnClosedNotCalledQuirk.
        if (type != 8) {
            this.target = (CaptureSessionOnClosedNotCalledQuirk) quirkProvider.getQuirk(CaptureSessionOnClosedNotCalledQuirk.class);
        } else {
            this.target = new QuirkContainer(quirkProvider, 12);
        }
    }

    public Delegate(Context context, GestureListener listener) {
        this.target = new GestureDetector(context, listener, null);
    }

    public Delegate(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new UriClipData(uri, clipDescription, linkUri);
        } else {
            this.target = new LegacyClipData(uri, clipDescription, linkUri, 10);
        }
    }

    public Delegate(MediaPickerActivity mediaPickerActivity) {
        this.target = mediaPickerActivity;
    }

    public Delegate(Context context, Uri uri) {
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }
}
