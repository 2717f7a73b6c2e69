/*
 * Reads or creates cells of one external row by index. Selector 0 fetches the existing cell, and
 * any other selector inserts a new cell at that position and returns it.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;

public final class ExternalRowCellAccessor implements Function {

  public final int selector;
  public final CTExternalRowImpl target;

  public ExternalRowCellAccessor(CTExternalRowImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object apply(Object index) {
    final int i = (int)index;
    switch (selector) {
      case 0:
        return target.getCellArray(i);
      default:
        return target.insertNewCell(i);
    }
  }

}
