/*
 * Reads or inserts a row of a sheet-data bean at an Integer index. Selector 0 returns the existing
 * row, and any other selector inserts a new row at that position and returns it, pairing with
 * ArrayItemSetter selector 27 for writes.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;

public final class SheetDataRowAccessor implements Function {

  public final int selector;
  public final CTSheetDataImpl target;

  public SheetDataRowAccessor(CTSheetDataImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object apply(Object index) {
    final int i = (int)index;
    switch (selector) {
      case 0: {
        return target.getRowArray(i);
      }
      default: {
        return target.insertNewRow(i);
      }
    }
  }

}
