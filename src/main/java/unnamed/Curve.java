/*
 * Declares an abstract real-valued curve that can be evaluated, differentiated and asked for its
 * knots, with a factory that picks a concrete subclass from a mode number. Alongside it sit
 * unrelated static helpers: draining and logging OpenGL errors, building direct float buffers,
 * reading a data file of paths, creating uniquely named directories and caching the screen size.
 * It also holds a large set of public mutable static settings that any class can read or change
 * without locking.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileInputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;

public abstract class Curve {

    public abstract void evaluateAll(double x, double[] result);

    public abstract void evaluateFloat(double x, float[] result);

    public abstract double[] getKnots();

    public static void checkGlError() {
        int errorCode = 0;
        int pendingError;

        // glGetError reports one recorded flag per call, so the loop keeps calling until
        // GL_NO_ERROR to clear every pending flag; errorCode ends up holding the last one read.
        while ((pendingError = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            errorCode = pendingError;
            String message = GLU.gluErrorString(pendingError);
            Log.e("GlUtil", "glError ".concat(String.valueOf(message)));
        }

        if (errorCode != 0) {
            String message = GLU.gluErrorString(errorCode);
            Log.e("GlUtil", "glError ".concat(String.valueOf(message)));
        }
    }

    /**
     * A single knot overrides the requested mode, so mode 0 with knots {3.0} still yields
     * LinearCurve(3.0, coefficients[0]). Mode 0 gives PolyCurve, and any value other than 0 or 2
     * gives SplineCurve.
     */
    public static Curve createCurve(int mode, double[] knots, double[][] coefficients) {
        if (knots.length == 1) {
            mode = 2;
        }

        switch (mode) {
            case 0:
                return new PolyCurve(knots, coefficients);
            case 2:
                return new LinearCurve(knots[0], coefficients[0]);
            default:
                return new SplineCurve(knots, coefficients);
        }
    }

    /**
     * Each float takes 4 bytes, so 3 values allocate 12 bytes; put advances the position, and flip
     * resets it to 0 with limit 3 so readers see exactly the values written.
     */
    public static FloatBuffer createFloatBuffer(float[] values) {
        // flip() is called through Buffer so the call does not depend on a covariant override
        return (FloatBuffer) ((Buffer) ByteBuffer
                .allocateDirect(values.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .put(values))
                .flip();
    }

    public static final ObjectPool bufferPool = new ObjectPool(15);

    public static final Owner noOwnerMarker = new Owner("NO_OWNER", 2);

    public abstract double evaluate(double x);

    public abstract double derivative(double x);

    public abstract void evaluateWithDerivative(double x, double[] result);

    public static final ScreenSize screenSize = new ScreenSize(1);

    public static File getDataFile(File baseDir) {
        return new File(baseDir, "data.txt");
    }

    /**
     * Returns "" when the file is missing or when opening or reading throws anything, and the
     * stream is closed on both the failure and success paths.
     */
    public static String readDataText(File baseDir) {
        File dataFile = getDataFile(baseDir);
        if (!dataFile.exists()) {
            return "";
        }

        FileInputStream inputStream = null;
        String text;
        try {
            inputStream = new FileInputStream(dataFile);
            text = HashUtils.readString(4096, inputStream);
        } catch (Throwable throwable) {
            IoUtils.closeQuietly(inputStream);
            return "";
        }

        IoUtils.closeQuietly(inputStream);
        return text;
    }

    public static ArrayList listValidPaths(File baseDir) {
        ArrayList paths = new ArrayList();
        String dataText = readDataText(baseDir);
        if (dataText != null && dataText.length() > 0) {
            // Only CRLF separates entries, so a file using bare "\n" line endings becomes a single
            // entry, and each line is kept only if FileUtils.isValidFile accepts it.
            String[] lines = dataText.split("\r\n");
            for (String line : lines) {
                if (FileUtils.isValidFile(new File(line))) {
                    paths.add(line);
                }
            }
        }
        return paths;
    }

    /**
     * Synchronized on the class so two callers cannot fill the shared size at once; the metrics
     * are copied only while width or height is not positive, so later calls leave the size
     * unchanged even if the display metrics differ.
     */
    public static synchronized void updateScreenSize(Context context) {
        boolean unknownSize =
                !(screenSize.width > 0 && screenSize.height > 0);

        if (unknownSize) {
            DisplayMetrics metrics =
                    context.getResources().getDisplayMetrics();

            screenSize.width = metrics.widthPixels;
            screenSize.height = metrics.heightPixels;
        }
    }

    public static boolean enabled = true;
    public static String lastMessage = "";

    public static File createUniqueExternalDir(FragmentActivity activity,
                                               String type,
                                               String name) {
        // Tries the plain name first, then name(1), name(2) and so on, returning the first
        // directory that does not exist yet. For example, if Photos and Photos(1) exist, Photos(2)
        // is created. The loop has no upper bound.
        File baseDir = activity.getExternalFilesDir(type);
        String pattern = StringUtils.concat(name, "(%d)");

        int saltCount = 0;
        do {
            File dir = new File(baseDir, saltCount == 0
                    ? name
                    : String.format(pattern, saltCount));

            if (!dir.exists()) {
                dir.mkdirs();
                return dir;
            }

            saltCount++;
        } while (true);
    }

    /**
     * Same search as createUniqueExternalDir, but the numeric suffix is appended by string
     * concatenation instead of a format pattern, and the directories live under the given baseDir.
     */
    public static File createUniqueDir(File baseDir, String name) {
        int saltCount = 0;
        do {
            File dir = new File(baseDir, saltCount == 0
                    ? name
                    : StringUtils.concat(name, "(" + saltCount + ")"));

            if (!dir.exists()) {
                dir.mkdirs();
                return dir;
            }

            saltCount++;
        } while (true);
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * These public static fields are not read by any method in this class; only enabled is exposed
     * through isEnabled.
     */
    public static int version = 0;

    public static String statusText = "";

    public static boolean autoRefresh = true;
    public static boolean retryEnabled = true;
    public static boolean loggingEnabled = true;
    public static boolean verbose = true;

    public static boolean ready = true;
    public static boolean paused = false;
    public static boolean finished = false;

    public static int batchSize = 5;
    public static int sampleWindow = 150;
    public static int sampleThreshold = 0;
    public static int maxRetries = 5;
    public static int connectTimeoutMillis = 30_000;

    public static long pollIntervalMillis = 1000L;
    public static long timeoutMillis = 15000L;
    public static long lastUpdateTime = 0L;
    public static long buildStamp = 1889999827695L;

    public static int lastStatus = 0;

    public static boolean dirty = false;

    public static int frameCount = 0;
    public static int adLimit = 0;

    public static int errorCount = 0;

    public static String pendingPath = null;
    public static String pendingName = null;

    public static String modelName = "";
    public static String manufacturer = "";
    public static String product = "";
    public static String brand = "";
    public static String board = "";
    public static String hardware = "";
    public static String fingerprint = "";
    public static String buildId = "";
    public static String buildType = "";
    public static String buildTags = "";
    public static String osVersion = "";

    public static String logTag = "";

    public static String language = "";
    public static String country = "";
    public static String packageName = "";
    public static String appVersion = "";
    public static String installerId = "";

    public static String userAgent = "";
    public static String sessionId = "";
    public static String token = "";
    public static String endpoint = "";
    public static String region = "";

    public static boolean initialized = false;
}
