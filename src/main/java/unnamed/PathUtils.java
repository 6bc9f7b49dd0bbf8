package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Build;

import java.io.Closeable;

public abstract class PathUtils {

  /**
   * These objects are per-thread, so calls on different threads never share them.
   */
  public static final IndexedThreadLocal pathMeasureLocal = new IndexedThreadLocal(4);
  public static final IndexedThreadLocal pathLocal = new IndexedThreadLocal(5);
  public static final IndexedThreadLocal secondPathLocal = new IndexedThreadLocal(6);

  public static final IndexedThreadLocal matrixPointsLocal = new IndexedThreadLocal(7);
  public static final float SQRT2_OVER_2 = (float) (Math.sqrt(2) / 2f);

  /**
   * start, end and offset are fractions of the path length, and the path is replaced in place. For
   * example, with length 100, start 0.8, end 1.0 and offset 0.1, the range 90..110 becomes 90..100
   * plus 0..10.
   */
  public static void trimPath(Path path, float start, float end, float offset) {
    PathMeasure pathMeasure = (PathMeasure) pathMeasureLocal.get();
    Path trimmedPath = (Path) pathLocal.get();
    Path tempPath = (Path) secondPathLocal.get();

    pathMeasure.setPath(path, false);
    float length = pathMeasure.getLength();

    // start 1 with end 0 leaves the path untouched.
    if (start == 1.0f && end == 0f) {
      return;
    }

    // Paths shorter than 1, and spans within 0.01 of the full length, are left unchanged.
    if (length < 1f || Math.abs(end - start - 1f) < 0.01) {
      return;
    }

    float startLength = start * length;
    float endLength = end * length;
    float newStart = Math.min(startLength, endLength);
    float newEnd = Math.max(startLength, endLength);

    float offsetLength = offset * length;
    newStart += offsetLength;
    newEnd += offsetLength;

    // Wrap both ends back into the path when they have passed its end.
    if (newStart >= length && newEnd >= length) {
      newStart = MathHelpers.floorMod(newStart, length);
      newEnd = MathHelpers.floorMod(newEnd, length);
    }

    if (newStart < 0) {
      newStart = MathHelpers.floorMod(newStart, length);
    }
    if (newEnd < 0) {
      newEnd = MathHelpers.floorMod(newEnd, length);
    }

    // Equal ends leave an empty path.
    if (newStart == newEnd) {
      path.reset();
      return;
    }

    // When start falls after end, the range crosses the path's origin. A negative start makes the
    // second segment run from newStart + length to length.
    if (newStart >= newEnd) {
      newStart -= length;
    }

    trimmedPath.reset();
    pathMeasure.getSegment(newStart, newEnd, trimmedPath, true);

    if (newEnd > length) {
      tempPath.reset();
      pathMeasure.getSegment(0, newEnd % length, tempPath, true);
      trimmedPath.addPath(tempPath);
    } else if (newStart < 0) {
      tempPath.reset();
      pathMeasure.getSegment(newStart + length, length, tempPath, true);
      trimmedPath.addPath(tempPath);
    }
    path.set(trimmedPath);
  }

  /**
   * Closes the given {@link Closeable} if it is not null, ignoring checked exceptions.
   * Runtime exceptions are rethrown.
   */
  public static void closeQuietly(Closeable closeable) {
    // A null argument does nothing.
    if (closeable != null) {
      try {
        closeable.close();
      } catch (RuntimeException rethrown) {
        throw rethrown;
      } catch (Exception ignored) {
      }
    }
  }

  /**
   * Returns the system display density.
   */
  public static float getDisplayDensity() {
    return Resources.getSystem().getDisplayMetrics().density;
  }

  public static float getMatrixScale(Matrix matrix) {
    // Maps a vector of length 1, since (√2/2)² × 2 = 1, and returns its mapped length. A uniform
    // scale of 2 returns 2.
    float[] points = (float[]) matrixPointsLocal.get();
    points[0] = 0;
    points[1] = 0;
    points[2] = SQRT2_OVER_2;
    points[3] = SQRT2_OVER_2;
    matrix.mapPoints(points);
    return ((float) Math.hypot(points[2] - points[0], points[3] - points[1]));
  }

  /**
   * Saves a layer, passing the save flags only below API 23.
   *
   * @param canvas The Canvas on which to save the layer
   * @param bounds Bounds of the layer, the same as canvas.saveLayer()
   * @param paint  The paint to apply when drawing the layer to the parent layer.
   */
  @SuppressWarnings("deprecation")
  public static void saveLayerCompat(Canvas canvas, RectF bounds, Paint paint, int flags) {
    // From API 23 on, the flag-less overload is used, so flags are ignored there.
    if (Build.VERSION.SDK_INT < 23) {
      canvas.saveLayer(bounds, paint, flags);
    } else {
      canvas.saveLayer(bounds, paint);
    }
  }
}
