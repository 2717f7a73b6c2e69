/*
 * Collects points in insertion order as PathData.PathPoint objects in a list presized for 32
 * entries.
 */
package unnamed;

import java.util.ArrayList;

public final class PathBuilder {

   public final ArrayList points = new ArrayList(32);

   public PathBuilder() {

   }

   public final void addPoint(float x, float y) {
      PathData.PathPoint point = new PathData.PathPoint(x, y);
      this.points.add(point);
   }
}
