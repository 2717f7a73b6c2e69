/*
 * Reports, as a boxed Integer, how many elements of one repeated child kind a form-field data
 * element holds, so that a count can be polled through the plain Supplier interface. The selector
 * fixed at construction picks the kind. Each get() call reads the count fresh from the target, so
 * it reflects later inserts or removals.
 */
package app.ooxml.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;

public final class FfDataSizeSupplier implements Supplier
{
  // Picks which array size get() reports.
  public final int selector;

  public final CTFFDataImpl target;

  public FfDataSizeSupplier(final CTFFDataImpl target, final int selector)
  {
    this.selector = selector;

    this.target = target;
  }

  @Override
  public final Object get()
  {
    switch(this.selector)
    {
      case 0:
        return(this.target.sizeOfTabIndexArray());

      case 1:
        return(this.target.sizeOfLabelArray());

      case 2:
        return(this.target.sizeOfEnabledArray());

      case 3:
        return(this.target.sizeOfCheckBoxArray());

      case 4:
        return(this.target.sizeOfDdListArray());

      case 5:
        return(this.target.sizeOfStatusTextArray());

      case 6:
        return(this.target.sizeOfExitMacroArray());

      case 7:
        return(this.target.sizeOfTextInputArray());

      case 8:
        return(this.target.sizeOfNameArray());

      case 9:
        return(this.target.sizeOfEntryMacroArray());

      case 10:
        return(this.target.sizeOfHelpTextArray());

      // Any selector outside 0 to 10, negative values included, lands here and counts calc-on-exit
      // elements.
      default:
        return(this.target.sizeOfCalcOnExitArray());
    }
  }
}
