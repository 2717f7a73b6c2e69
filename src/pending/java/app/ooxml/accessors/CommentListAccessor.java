/*
 * Adapts one indexed accessor of a WordprocessingML comment element into a single-argument
 * function, so a caller can hold a read or insert operation on one child list as a value. The type
 * code is fixed at construction and picks the child list and operation. Each apply call unboxes
 * its argument as an Integer index and forwards it to the matching getter or inserter on the
 * wrapped comment.
 */
package app.ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentListAccessor implements Function {
   /**
    * Selects the branch in apply. Codes 0 to 28 map to named operations; every other value,
    * including 29 and negatives, falls to the default inserter for comment range ends.
    */
   public final int type;
   public final CTCommentImpl comment;

   public CommentListAccessor(CTCommentImpl comment, int type) {
      this.type = type;
      this.comment = comment;
   }

   // Even types read the element at the index, odd types insert a new one there (with a few exceptions in the ordering)
   public final Object apply(Object index) {
      // The argument must be an Integer: another type makes the cast throw ClassCastException, and
      // null throws NullPointerException on unboxing. For example, type 0 with index 2 returns the
      // third paragraph, while type 1 with index 2 creates a new paragraph at that position. Codes
      // 12 and 21 are the read and insert pair for permission starts.
      switch(this.type) {
      case 0:
         return this.comment.getPArray((Integer)index);
      case 1:
         return this.comment.insertNewP((Integer)index);
      case 2:
         return this.comment.getTblArray((Integer)index);
      case 3:
         return this.comment.insertNewTbl((Integer)index);
      case 4:
         return this.comment.getCustomXmlMoveFromRangeEndArray((Integer)index);
      case 5:
         return this.comment.insertNewCustomXmlMoveFromRangeEnd((Integer)index);
      case 6:
         return this.comment.getCustomXmlInsRangeStartArray((Integer)index);
      case 7:
         return this.comment.insertNewCustomXmlInsRangeStart((Integer)index);
      case 8:
         return this.comment.getDelArray((Integer)index);
      case 9:
         return this.comment.insertNewDel((Integer)index);
      case 10:
         return this.comment.getPermEndArray((Integer)index);
      case 11:
         return this.comment.insertNewPermEnd((Integer)index);
      case 12:
         return this.comment.getPermStartArray((Integer)index);
      case 13:
         return this.comment.getCustomXmlDelRangeEndArray((Integer)index);
      case 14:
         return this.comment.insertNewCustomXmlDelRangeEnd((Integer)index);
      case 15:
         return this.comment.getMoveToRangeEndArray((Integer)index);
      case 16:
         return this.comment.insertNewMoveToRangeEnd((Integer)index);
      case 17:
         return this.comment.getCustomXmlMoveFromRangeStartArray((Integer)index);
      case 18:
         return this.comment.insertNewCustomXmlMoveFromRangeStart((Integer)index);
      case 19:
         return this.comment.getCustomXmlArray((Integer)index);
      case 20:
         return this.comment.insertNewCustomXml((Integer)index);
      case 21:
         return this.comment.insertNewPermStart((Integer)index);
      case 22:
         return this.comment.getMoveFromRangeStartArray((Integer)index);
      case 23:
         return this.comment.insertNewMoveFromRangeStart((Integer)index);
      case 24:
         return this.comment.getCustomXmlMoveToRangeStartArray((Integer)index);
      case 25:
         return this.comment.insertNewCustomXmlMoveToRangeStart((Integer)index);
      case 26:
         return this.comment.getMoveToArray((Integer)index);
      case 27:
         return this.comment.insertNewMoveTo((Integer)index);
      case 28:
         return this.comment.getCommentRangeEndArray((Integer)index);
      default:
         return this.comment.insertNewCommentRangeEnd((Integer)index);
      }
   }
}
