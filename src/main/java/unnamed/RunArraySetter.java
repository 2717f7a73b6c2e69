/*
 * Adapts the indexed setters of a wordprocessing custom-XML run from the OOXML schema classes to a
 * BiConsumer, so one generic routine can store an element at a position in whichever child array
 * the mode picks. accept unboxes the key as the array index, casts the value to that array's
 * element type and calls the matching set...Array method on the held run. Mode is final and fixed
 * at construction, so each instance always targets the same array.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBdoContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDirContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class RunArraySetter implements BiConsumer {
   /**
    * Values 0 to 28 pick the listed cases; every other value, negative ones included, falls
    * through to the ins array.
    */
   public final int mode;
   public final CTCustomXmlRunImpl run;

   public RunArraySetter(CTCustomXmlRunImpl run, int mode) {
      super();
      this.mode = mode;
      this.run = run;
   }

   @Override
   public final void accept(Object key, Object value) {
      // The key must be an Integer: another type throws ClassCastException, and a null key throws
      // NullPointerException when unboxed.
      int index = ((Integer)key).intValue();
      // The value must match the chosen array. Mode 3 casts to CTR, for example, so a CTHyperlink
      // passed with mode 3 throws ClassCastException before anything is written. Several arrays
      // share an element type, such as CTMarkupRange for modes 0, 4, 10, 26 and 27, so a
      // successful cast does not prove the right mode was used.
      switch(mode) {
         case 0:
            // Mode 0 with key 2 replaces the comment-range-end element at position 2; this class
            // does no bounds check of its own on the index.
            run.setCommentRangeEndArray(index, (CTMarkupRange)value);
            return;
         case 1:
            run.setPermEndArray(index, (CTPerm)value);
            return;
         case 2:
            run.setCustomXmlMoveToRangeEndArray(index, (CTMarkup)value);
            return;
         case 3:
            run.setRArray(index, (CTR)value);
            return;
         case 4:
            run.setBookmarkEndArray(index, (CTMarkupRange)value);
            return;
         case 5:
            run.setSdtArray(index, (CTSdtRun)value);
            return;
         case 6:
            run.setDelArray(index, (CTRunTrackChange)value);
            return;
         case 7:
            run.setCustomXmlMoveToRangeStartArray(index, (CTTrackChange)value);
            return;
         case 8:
            run.setCustomXmlArray(index, (CTCustomXmlRun)value);
            return;
         case 9:
            run.setFldSimpleArray(index, (CTSimpleField)value);
            return;
         case 10:
            run.setCommentRangeStartArray(index, (CTMarkupRange)value);
            return;
         case 11:
            run.setBdoArray(index, (CTBdoContentRun)value);
            return;
         case 12:
            run.setMoveFromArray(index, (CTRunTrackChange)value);
            return;
         case 13:
            run.setCustomXmlMoveFromRangeStartArray(index, (CTTrackChange)value);
            return;
         case 14:
            run.setMoveFromRangeStartArray(index, (CTMoveBookmark)value);
            return;
         case 15:
            run.setCustomXmlMoveFromRangeEndArray(index, (CTMarkup)value);
            return;
         case 16:
            run.setProofErrArray(index, (CTProofErr)value);
            return;
         case 17:
            run.setCustomXmlInsRangeStartArray(index, (CTTrackChange)value);
            return;
         case 18:
            run.setCustomXmlDelRangeEndArray(index, (CTMarkup)value);
            return;
         case 19:
            run.setCustomXmlDelRangeStartArray(index, (CTTrackChange)value);
            return;
         case 20:
            run.setCustomXmlInsRangeEndArray(index, (CTMarkup)value);
            return;
         case 21:
            run.setHyperlinkArray(index, (CTHyperlink)value);
            return;
         case 22:
            run.setPermStartArray(index, (CTPermStart)value);
            return;
         case 23:
            run.setSmartTagArray(index, (CTSmartTagRun)value);
            return;
         case 24:
            run.setDirArray(index, (CTDirContentRun)value);
            return;
         case 25:
            run.setMoveToArray(index, (CTRunTrackChange)value);
            return;
         case 26:
            run.setMoveToRangeEndArray(index, (CTMarkupRange)value);
            return;
         case 27:
            run.setMoveFromRangeEndArray(index, (CTMarkupRange)value);
            return;
         case 28:
            run.setBookmarkStartArray(index, (CTBookmark)value);
            return;
         // Reached for mode 29 and for any value without a case, writing into the ins array.
         default:
            run.setInsArray(index, (CTRunTrackChange)value);
      }
   }
}
