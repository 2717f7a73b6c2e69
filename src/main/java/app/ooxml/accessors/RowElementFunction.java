/*
 * Reads or inserts one indexed child of a table row, such as bookmark, comment-range, permission,
 * move and tracked insertion or deletion elements, behind a plain Function. The selector set at
 * construction chooses the element kind and whether apply() fetches the element at the given
 * position or inserts a fresh one there and returns it. Each call goes straight to the row, so
 * results reflect earlier inserts made through other instances sharing the same target.
 */
package app.ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowElementFunction implements Function
{
  // Picks which row element accessor apply() calls.
  public final int selector;

  public final CTRowImpl target;

  public RowElementFunction(final CTRowImpl target, final int selector)
  {
    this.selector = selector;

    this.target = target;
  }

  @Override
  public final Object apply(final Object object)
  {
    // Unboxing means a null or non-Integer argument fails here, before any selector is examined.
    final int index = (Integer)object;

    switch(this.selector)
    {
      case 0:
        return(this.target.getBookmarkEndArray(index));

      case 1:
        return(this.target.insertNewBookmarkEnd(index));

      case 2:
        return(this.target.getCommentRangeStartArray(index));

      case 3:
        return(this.target.insertNewCommentRangeStart(index));

      case 4:
        return(this.target.getPermStartArray(index));

      case 5:
        return(this.target.insertNewPermStart(index));

      case 6:
        return(this.target.getCustomXmlInsRangeEndArray(index));

      case 7:
        return(this.target.insertNewCustomXmlInsRangeEnd(index));

      case 8:
        return(this.target.getMoveToRangeStartArray(index));

      case 9:
        return(this.target.getPermEndArray(index));

      case 10:
        return(this.target.insertNewPermEnd(index));

      case 11:
        return(this.target.getCommentRangeEndArray(index));

      case 12:
        return(this.target.insertNewCommentRangeEnd(index));

      case 13:
        return(this.target.getMoveFromRangeEndArray(index));

      case 14:
        return(this.target.insertNewMoveFromRangeEnd(index));

      case 15:
        return(this.target.getBookmarkStartArray(index));

      case 16:
        return(this.target.insertNewBookmarkStart(index));

      case 17:
        // Selectors mostly pair up as get then insert, but not always: the insert for the move-to
        // range start sits at 17, far from its getter at 8. The numbering therefore cannot be
        // inferred from neighbouring cases.
        return(this.target.insertNewMoveToRangeStart(index));

      case 18:
        return(this.target.getInsArray(index));

      case 19:
        return(this.target.insertNewIns(index));

      case 20:
        return(this.target.getDelArray(index));

      case 21:
        return(this.target.insertNewDel(index));

      case 22:
        return(this.target.getCustomXmlMoveToRangeStartArray(index));

      case 23:
        return(this.target.insertNewCustomXmlMoveToRangeStart(index));

      case 24:
        return(this.target.getMoveFromArray(index));

      // Any selector above 24 or below 0 inserts a new move-from element.
      default:
        return(this.target.insertNewMoveFrom(index));
    }
  }
}
