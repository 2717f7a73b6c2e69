/*
 * Function that takes an Integer position and runs one operation on a content-control cell
 * element, chosen by the id fixed at construction. Each branch does one of two things: it reads
 * the existing child at that position from one typed child array, or it inserts a new child of one
 * type at that position and returns the new child. The result comes back as a plain Object, so
 * callers must know which id they built the accessor with to cast it correctly.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class CellElementAccessor implements Function {
   public final int id;
   public final CTSdtContentCellImpl impl;

   public CellElementAccessor(CTSdtContentCellImpl impl, int id) {
      this.id = id;
      this.impl = impl;
   }

   @Override
   public final Object apply(Object o) {
      int id = this.id;
      CTSdtContentCellImpl impl = this.impl;
      // The argument must be an Integer. Null fails here with NullPointerException on unboxing,
      // and any other type fails with ClassCastException, before any branch runs.
      int index = (Integer) o;
      // Ids are not grouped by kind or by read versus insert. For example, id 5 reads a move-from
      // child, id 14 inserts one, and id 2 inserts a move-to range end. Renumbering a case changes
      // what every existing caller with that id gets.
      switch (id) {
         case 0:
            return impl.getSdtArray(index);
         case 1:
            return impl.getMoveToRangeEndArray(index);
         case 2:
            return impl.insertNewMoveToRangeEnd(index);
         case 3:
            return impl.getCustomXmlArray(index);
         case 4:
            return impl.insertNewCustomXml(index);
         case 5:
            return impl.getMoveFromArray(index);
         case 6:
            return impl.getBookmarkEndArray(index);
         case 7:
            return impl.insertNewBookmarkEnd(index);
         case 8:
            return impl.getCustomXmlDelRangeEndArray(index);
         case 9:
            return impl.insertNewCustomXmlDelRangeEnd(index);
         case 10:
            return impl.getCustomXmlMoveToRangeEndArray(index);
         case 11:
            return impl.insertNewCustomXmlMoveToRangeEnd(index);
         case 12:
            return impl.getProofErrArray(index);
         case 13:
            return impl.insertNewProofErr(index);
         case 14:
            return impl.insertNewMoveFrom(index);
         case 15:
            return impl.getCommentRangeStartArray(index);
         case 16:
            return impl.insertNewCommentRangeStart(index);
         case 17:
            return impl.getCustomXmlMoveFromRangeEndArray(index);
         case 18:
            return impl.insertNewCustomXmlMoveFromRangeEnd(index);
         case 19:
            return impl.getCustomXmlMoveToRangeStartArray(index);
         case 20:
            return impl.insertNewCustomXmlMoveToRangeStart(index);
         case 21:
            return impl.getDelArray(index);
         case 22:
            return impl.insertNewDel(index);
         case 23:
            return impl.getMoveToArray(index);
         case 24:
            return impl.insertNewMoveTo(index);
         case 25:
            return impl.insertNewSdt(index);
         case 26:
            return impl.getOMathArray(index);
         case 27:
            return impl.insertNewOMath(index);
         case 28:
            return impl.getCommentRangeEndArray(index);
         // Any id not listed above, such as 29 or -1, lands here and inserts a comment range end.
         default:
            return impl.insertNewCommentRangeEnd(index);
      }
   }
}
