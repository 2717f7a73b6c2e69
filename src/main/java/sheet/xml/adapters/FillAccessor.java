/*
 * Gives index access to the fill list. Selector 0 reads the fill at that position, and any other
 * selector inserts a new fill there, which ArrayItemSetter selector 8 can then overwrite.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;

public final class FillAccessor implements Function {

  public final int selector;
  public final CTFillsImpl target;

  public FillAccessor(CTFillsImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object apply(Object index) {
    final int i = (int)index;
    switch (selector) {
      case 0: {
        return target.getFillArray(i);
      }
      default: {
        return target.insertNewFill(i);
      }
    }
  }

}
