/*
 * Reads or inserts sheet-view selections at an Integer index. Selector 0 reads and 1 inserts in
 * the selection list, 2 reads the pivot-selection list, and any other value inserts there. This
 * numbering differs from SheetViewSelectionRemover, where every nonzero selector means pivot.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewSelectionAccessor implements Function {

  public final int selector;
  public final CTSheetViewImpl target;

  public SheetViewSelectionAccessor(CTSheetViewImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object apply(Object index) {
    final int i = (int)index;
    switch (selector) {
      case 0:
        return target.getSelectionArray(i);
      case 1:
        return target.insertNewSelection(i);
      case 2:
        return target.getPivotSelectionArray(i);
      default:
        return target.insertNewPivotSelection(i);
    }
  }

}
