/*
 * Maps a boxed Integer index to a merge-cell entry of the wrapped merge-cells element: mode 0
 * reads the existing entry at that position, and any other mode inserts a new one there and
 * returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;

public final class MergeCellFunction implements Function {
  public final int mode;
  public final CTMergeCellsImpl mergeCells;

  public MergeCellFunction(CTMergeCellsImpl mergeCells, int mode) {
    this.mode = mode;
    this.mergeCells = mergeCells;
  }

  @Override
  public final Object apply(Object index) {
    // A null index fails the unboxing with a NullPointerException, and a non-Integer index fails
    // the cast.
    int position = (Integer) index;
    switch (mode) {
      case 0:
        return mergeCells.getMergeCellArray(position);
      default:
      return mergeCells.insertNewMergeCell(position);
    }
  }
}
