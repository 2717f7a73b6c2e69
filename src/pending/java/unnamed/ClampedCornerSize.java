package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * Corner size that is clamped at half of the smaller side of the bounds, so that the corners
 * don't meet along one axis.
 */
public final class ClampedCornerSize implements CornerSize {

  public final float cornerSize;

  public ClampedCornerSize(float cornerSize) {
    this.cornerSize = cornerSize;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    // Clamped to half the smaller side, so bounds 100x40 with cornerSize 30 give 20, and a
    // negative size gives 0.
    float halfWidthOrHeight = Math.min(bounds.width() / 2f, bounds.height() / 2f);
    return MathUtils.clamp(cornerSize, 0, halfWidthOrHeight);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ClampedCornerSize)) {
      return false;
    }
    ClampedCornerSize that = (ClampedCornerSize) o;
    // Exact float comparison, consistent with hashCode.
    return cornerSize == that.cornerSize;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {cornerSize});
  }
}
