/*
 * Removes one child element, at a given position, from a WordprocessingML comment bean, with the
 * kind of child fixed at construction by an integer code. The instance acts as a Consumer of
 * positions, so it can be handed to any code that feeds Integer positions one by one. Each call
 * unboxes the position and forwards it to the matching remove method on the stored comment.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentRemover
  implements Consumer<Integer>
{
  
  /**
   * Selects the child list that accept removes from. Codes 0 to 28 pick the cases below, and any
   * other value, including negatives, falls to the default and removes a comment range end.
   */
  public final int index;
  public final CTCommentImpl comment;
  
  /**
   * The comment and code are stored as given; no check is made here that the code is in range.
   */
  public CommentRemover(CTCommentImpl comment, int index)
  {
    this.index = index;
    this.comment = comment;
  }
  
  @Override
  public final void accept(Integer pos) {
    // Example: index 14 with pos 3 calls removeP(3), which removes the fourth paragraph, because
    // XMLBeans remove methods take zero-based positions. A null pos throws NullPointerException
    // when unboxed, before anything is removed.
    switch (this.index) {
      case 0: 
        this.comment.removeBookmarkStart(pos.intValue());
        break;
      case 1: 
        this.comment.removeMoveFrom(pos.intValue());
        break;
      case 2: 
        this.comment.removeProofErr(pos.intValue());
        break;
      case 3: 
        this.comment.removeMoveFromRangeEnd(pos.intValue());
        break;
      case 4: 
        this.comment.removeOMath(pos.intValue());
        break;
      case 5: 
        this.comment.removeCustomXmlMoveToRangeEnd(pos.intValue());
        break;
      case 6: 
        this.comment.removeIns(pos.intValue());
        break;
      case 7: 
        this.comment.removeMoveToRangeStart(pos.intValue());
        break;
      case 8: 
        this.comment.removeBookmarkEnd(pos.intValue());
        break;
      case 9: 
        this.comment.removeCustomXmlDelRangeStart(pos.intValue());
        break;
      case 10: 
        this.comment.removeOMathPara(pos.intValue());
        break;
      case 11: 
        this.comment.removeSdt(pos.intValue());
        break;
      case 12: 
        this.comment.removeCustomXmlInsRangeEnd(pos.intValue());
        break;
      case 13: 
        this.comment.removeCommentRangeStart(pos.intValue());
        break;
      case 14: 
        this.comment.removeP(pos.intValue());
        break;
      case 15: 
        this.comment.removeTbl(pos.intValue());
        break;
      case 16: 
        this.comment.removeAltChunk(pos.intValue());
        break;
      case 17: 
        this.comment.removeCustomXmlMoveFromRangeEnd(pos.intValue());
        break;
      case 18: 
        this.comment.removeCustomXmlInsRangeStart(pos.intValue());
        break;
      case 19: 
        this.comment.removeDel(pos.intValue());
        break;
      case 20: 
        this.comment.removePermEnd(pos.intValue());
        break;
      case 21: 
        this.comment.removeCustomXmlDelRangeEnd(pos.intValue());
        break;
      case 22: 
        this.comment.removeMoveToRangeEnd(pos.intValue());
        break;
      case 23: 
        this.comment.removeCustomXmlMoveFromRangeStart(pos.intValue());
        break;
      case 24: 
        this.comment.removeCustomXml(pos.intValue());
        break;
      case 25: 
        this.comment.removeMoveFromRangeStart(pos.intValue());
        break;
      case 26: 
        this.comment.removeCustomXmlMoveToRangeStart(pos.intValue());
        break;
      case 27: 
        this.comment.removePermStart(pos.intValue());
        break;
      case 28: 
        this.comment.removeMoveTo(pos.intValue());
        break;
      // Reached for code 29 and for any value outside 0 to 28.
      default: 
        this.comment.removeCommentRangeEnd(pos.intValue());
    }
  }
}
