/*
 * Contract for objects that paint onto an Android Canvas and report whether they are ready.
 */
package unnamed;

import android.graphics.Canvas;

public interface CanvasPainter {

    void draw(Canvas canvas);

    boolean isReady();
}
