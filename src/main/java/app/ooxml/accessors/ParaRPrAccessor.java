/*
 * Lets a caller read or create one indexed run-property child of a paragraph mark's run properties
 * through the plain Function interface. apply() takes the position as its argument. The selector
 * fixed at construction decides the child kind and whether apply() fetches the existing element or
 * inserts a new one at that position. For example, selector 3 with argument 2 fetches the third
 * fonts element, and selector 4 with argument 2 inserts a new one there.
 */
package app.ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrAccessor implements Function
{
  // Picks which run property accessor apply() calls.
  public final int selector;

  public final CTParaRPrImpl target;

  public ParaRPrAccessor(final CTParaRPrImpl target, final int selector)
  {
    this.selector = selector;

    this.target = target;
  }

  @Override
  public final Object apply(final Object object)
  {
    // The argument must be an Integer: null fails with NullPointerException on unboxing, and any
    // other type fails with ClassCastException, before the target is touched.
    final int index = (Integer)object;

    switch(this.selector)
    {
      case 0:
        return(this.target.getEmArray(index));

      case 1:
        return(this.target.getStrikeArray(index));

      case 2:
        return(this.target.insertNewStrike(index));

      case 3:
        return(this.target.getRFontsArray(index));

      case 4:
        return(this.target.insertNewRFonts(index));

      case 5:
        return(this.target.getSpacingArray(index));

      case 6:
        return(this.target.insertNewSpacing(index));

      case 7:
        return(this.target.getVanishArray(index));

      case 8:
        return(this.target.insertNewVanish(index));

      case 9:
        return(this.target.insertNewEm(index));

      case 10:
        return(this.target.getVertAlignArray(index));

      case 11:
        return(this.target.insertNewVertAlign(index));

      case 12:
        return(this.target.getSnapToGridArray(index));

      case 13:
        return(this.target.insertNewSnapToGrid(index));

      case 14:
        return(this.target.getSpecVanishArray(index));

      case 15:
        return(this.target.insertNewSpecVanish(index));

      case 16:
        return(this.target.getShdArray(index));

      // Selectors above 16 or below 0 all insert a new shading element.
      default:
        return(this.target.insertNewShd(index));
    }
  }
}
