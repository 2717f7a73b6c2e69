/*
 * Adapts PathMeasureBase to android.graphics.PathMeasure, unwrapping each AndroidPathWrapper
 * argument to its Path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathMeasureWrapper implements PathMeasureBase {
    public final PathMeasure measure;

    public PathMeasureWrapper(PathMeasure pm) {
        this.measure = pm;
    }

    public final float getLength() {
        return measure.getLength();
    }

    public final boolean extractSegment(float startDistance, float stopDistance, AndroidPathWrapper dstPathWrapper) {
        // A null destination logs an error and returns false instead of reaching getSegment. The
        // true argument makes the extracted segment begin with a moveTo.
        if (dstPathWrapper != null) {
            Path androidPath = dstPathWrapper.path;
            return measure.getSegment(startDistance, stopDistance, androidPath, true);
        } else {
            ErrorLogger.log("Unable to obtain android.graphics.Path");
            return false;
        }
    }

    public final void setPath(AndroidPathWrapper pathWrapper) {
        // A null wrapper passes a null Path. The false argument means the contour is measured
        // without being forced closed.
        Path androidPath = pathWrapper != null ? pathWrapper.path : null;
        measure.setPath(androidPath, false);
    }
}
