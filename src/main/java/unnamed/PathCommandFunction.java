/*
 * Turns one CTPath2DImpl and a fixed command code into a Function from an Integer index to a path
 * segment. Each call either fetches the existing segment of one kind at that index or inserts a
 * new one there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;

public final class PathCommandFunction implements Function {
  public PathCommandFunction(CTPath2DImpl path, int command) {
    this.command = command;
    this.path = path;
  }

  @Override
  public final Object apply(Object obj) {
    // A null argument fails unboxing with NullPointerException, and a non-Integer argument fails
    // the cast.
    int index = (Integer) obj;
    // The command selects which path list accessor or inserter is invoked with the index.
    switch (command) {
      case 0:
        return path.getCubicBezToArray(index);
      case 1:
        return path.getCloseArray(index);
      case 2:
        return path.insertNewClose(index);
      case 3:
        return path.getMoveToArray(index);
      case 4:
        return path.insertNewMoveTo(index);
      case 5:
        return path.getArcToArray(index);
      case 6:
        return path.insertNewArcTo(index);
      case 7:
        return path.getLnToArray(index);
      case 8:
        return path.insertNewLnTo(index);
      case 9:
        return path.insertNewCubicBezTo(index);
      case 10:
        return path.getQuadBezToArray(index);
      // Any code outside 0 to 10, negatives included, inserts a quadratic Bézier segment.
      default:
        return path.insertNewQuadBezTo(index);
    }
  }

  public final int command;
  public final CTPath2DImpl path;
}
