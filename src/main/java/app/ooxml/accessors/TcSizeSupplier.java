/*
 * Reports, boxed as an Integer, how many elements of one repeated child kind a table cell holds.
 * The kinds cover block content such as paragraphs, tables, content controls and math, along with
 * bookmark, comment, permission, proof-error and tracked-change markers. The selector given at
 * construction fixes the kind. Each get() reads the count live from the cell, so one instance can
 * be polled again after edits and will see changes made through any other accessor of the same
 * cell.
 */
package app.ooxml.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class TcSizeSupplier implements Supplier
{
  // Picks which array size get() reports.
  public final int selector;

  public final CTTcImpl target;

  public TcSizeSupplier(final CTTcImpl target, final int selector)
  {
    this.selector = selector;

    this.target = target;
  }

  @Override
  public final Object get()
  {
    // Selectors follow no name order: 26 counts paragraphs, 4 counts tables and 28 counts content
    // controls, so a caller must use these exact numbers. An empty list yields Integer 0 rather
    // than null.
    switch(this.selector)
    {
      case 0:
        return(this.target.sizeOfCustomXmlMoveToRangeStartArray());

      case 1:
        return(this.target.sizeOfMoveToRangeStartArray());

      case 2:
        return(this.target.sizeOfCustomXmlArray());

      case 3:
        return(this.target.sizeOfMoveToArray());

      case 4:
        return(this.target.sizeOfTblArray());

      case 5:
        return(this.target.sizeOfOMathArray());

      case 6:
        return(this.target.sizeOfCommentRangeStartArray());

      case 7:
        return(this.target.sizeOfCustomXmlDelRangeStartArray());

      case 8:
        return(this.target.sizeOfCustomXmlDelRangeEndArray());

      case 9:
        return(this.target.sizeOfProofErrArray());

      case 10:
        return(this.target.sizeOfAltChunkArray());

      case 11:
        return(this.target.sizeOfMoveToRangeEndArray());

      case 12:
        return(this.target.sizeOfCustomXmlMoveFromRangeEndArray());

      case 13:
        return(this.target.sizeOfCustomXmlMoveFromRangeStartArray());

      case 14:
        return(this.target.sizeOfPermStartArray());

      case 15:
        return(this.target.sizeOfDelArray());

      case 16:
        return(this.target.sizeOfPermEndArray());

      case 17:
        return(this.target.sizeOfCommentRangeEndArray());

      case 18:
        return(this.target.sizeOfMoveFromRangeEndArray());

      case 19:
        return(this.target.sizeOfBookmarkEndArray());

      case 20:
        return(this.target.sizeOfOMathParaArray());

      case 21:
        return(this.target.sizeOfCustomXmlInsRangeEndArray());

      case 22:
        return(this.target.sizeOfBookmarkStartArray());

      case 23:
        return(this.target.sizeOfInsArray());

      case 24:
        return(this.target.sizeOfMoveFromRangeStartArray());

      case 25:
        return(this.target.sizeOfCustomXmlInsRangeStartArray());

      case 26:
        return(this.target.sizeOfPArray());

      case 27:
        return(this.target.sizeOfCustomXmlMoveToRangeEndArray());

      case 28:
        return(this.target.sizeOfSdtArray());

      // Any selector outside 0 to 28 counts move-from elements instead of failing.
      default:
        return(this.target.sizeOfMoveFromArray());
    }
  }
}
