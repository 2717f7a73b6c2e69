/*
 * Turns an Integer index into an external-reference element. Selector 0 returns the reference at
 * that index, and any nonzero selector inserts a new one there. A null index fails on unboxing.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;

public final class ExternalReferenceAccessor implements Function {

  public final int selector;
  public final CTExternalReferencesImpl target;

  public ExternalReferenceAccessor(CTExternalReferencesImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object apply(Object index) {
    final int i = (int)index;
    switch (selector) {
      case 0:
        return target.getExternalReferenceArray(i);
      default:
        return target.insertNewExternalReference(i);
    }
  }

}
