/*
 * Gives index access to an extension list. Selector 0 returns the existing extension at the index,
 * and any other selector inserts a fresh extension at that position and returns it.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;

public final class ExtensionListAccessor implements Function {

  public final int selector;
  public final CTExtensionListImpl target;

  public ExtensionListAccessor(CTExtensionListImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object apply(Object index) {
    final int i = (int)index;
    switch (selector) {
      case 0: {
        return target.getExtArray(i);
      }
      default: {
        return target.insertNewExt(i);
      }
    }
  }

}
