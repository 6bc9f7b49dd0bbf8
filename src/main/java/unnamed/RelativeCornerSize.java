package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/** A {@link CornerSize} implementation which returns the corner size as a fraction of the shorter edge length. */
public final class RelativeCornerSize extends CornerSpec {
  public final float percent;

  public RelativeCornerSize(float percent) {
    this.percent = percent;
  }

  @Override
  public final float getCornerSize(RectF bounds) {
    // Uses the shorter edge, so a 100x40 rect with percent 0.5 gives 20.
    return Math.min(bounds.width(), bounds.height()) * percent;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof RelativeCornerSize)) {
      return false;
    }

    RelativeCornerSize other = (RelativeCornerSize) obj;
    // Uses exact float comparison, so two distinct instances holding NaN compare unequal.
    return this.percent == other.percent;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {Float.valueOf(percent)});
  }
}
