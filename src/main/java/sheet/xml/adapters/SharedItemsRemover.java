/*
 * Removes the element at an Integer index from one of the shared-items bean's six typed lists,
 * chosen by the selector: 0 is M, 1 is S, 2 is B, 3 is E, 4 is N, and any other value is D. Its
 * numbering matches SharedItemsSizer, so a caller can size a list there and remove from the same
 * list here.
 */
package sheet.xml.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsRemover implements Consumer {

  public final int selector;
  public final CTSharedItemsImpl target;

  public SharedItemsRemover(CTSharedItemsImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final void accept(Object index) {
    switch (selector) {
      case 0: {
        target.removeM(((Integer) index).intValue());
        break;
      }
      case 1: {
        target.removeS(((Integer) index).intValue());
        break;
      }
      case 2: {
        target.removeB(((Integer) index).intValue());
        break;
      }
      case 3: {
        target.removeE(((Integer) index).intValue());
        break;
      }
      case 4: {
        target.removeN(((Integer) index).intValue());
        break;
      }
      default: {
        target.removeD(((Integer) index).intValue());
      }
    }
  }

}
