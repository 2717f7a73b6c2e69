/*
 * Index-based access to the sheet-data entries of an external sheet-data set. Selector 0 returns
 * the existing entry, and any other selector inserts a new entry at that index and returns it.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;

public final class ExternalSheetDataSetAccessor implements Function {

  public final int selector;
  public final CTExternalSheetDataSetImpl target;

  public ExternalSheetDataSetAccessor(CTExternalSheetDataSetImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object apply(Object index) {
    final int i = (int)index;
    switch (selector) {
      case 0: {
        return target.getSheetDataArray(i);
      }
      default: {
        return target.insertNewSheetData(i);
      }
    }
  }

}
