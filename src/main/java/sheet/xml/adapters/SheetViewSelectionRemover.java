/*
 * Removes one element at an Integer index from a sheet view. Selector 0 removes from the selection
 * list, and any other selector removes from the pivot-selection list. A null index throws
 * NullPointerException on unboxing.
 */
package sheet.xml.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewSelectionRemover implements Consumer {

  public final int selector;
  public final CTSheetViewImpl target;

  public SheetViewSelectionRemover(CTSheetViewImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final void accept(Object index) {
    switch (selector) {
      case 0: {
        target.removeSelection(((Integer) index).intValue());
        break;
      }
      default: {
        target.removePivotSelection(((Integer) index).intValue());
      }
    }
  }

}
