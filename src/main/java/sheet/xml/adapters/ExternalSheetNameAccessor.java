/*
 * Fetches or adds external sheet names by Integer index. Selector 0 reads the name at that
 * position, and every other selector inserts a new name there and hands it back.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;

public final class ExternalSheetNameAccessor implements Function {

  public final int selector;
  public final CTExternalSheetNamesImpl target;

  public ExternalSheetNameAccessor(CTExternalSheetNamesImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object apply(Object index) {
    final int i = (int)index;
    switch (selector) {
      case 0: {
        return target.getSheetNameArray(i);
      }
      default: {
        return target.insertNewSheetName(i);
      }
    }
  }

}
