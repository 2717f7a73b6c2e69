/*
 * Reports how many elements one typed list of the shared-items bean holds, using the same selector
 * numbering as SharedItemsRemover. Any value below 0 or above 4 counts the D list. The count comes
 * back autoboxed as an Integer.
 */
package sheet.xml.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsSizer implements Supplier {

  public final int selector;
  public final CTSharedItemsImpl target;

  public SharedItemsSizer(CTSharedItemsImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object get() {
    switch (selector) {
      case 0:
        return target.sizeOfMArray();
      case 1:
        return target.sizeOfSArray();
      case 2:
        return target.sizeOfBArray();
      case 3:
        return target.sizeOfEArray();
      case 4:
        return target.sizeOfNArray();
      default:
        return target.sizeOfDArray();
    }
  }

}
