/*
 * Maps an Integer index to an external defined-name element. Selector 0 reads the element already
 * at that index, and any other selector inserts a new one there and returns it.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;

public final class DefinedNameAccessor implements Function {

  public final int selector;
  public final CTExternalDefinedNamesImpl target;

  public DefinedNameAccessor(CTExternalDefinedNamesImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object apply(Object index) {
    final int i = (int)index;
    switch (selector) {
      case 0: {
        return target.getDefinedNameArray(i);
      }
      default: {
        return target.insertNewDefinedName(i);
      }
    }
  }

}
