/*
 * Writes one element into one of the repeated child lists of a WordprocessingML paragraph bean,
 * serving as an index-and-value callback. The constructor fixes a kind number and the target
 * paragraph. Every accept call then switches on that kind and forwards the unboxed index and the
 * cast value to the matching setXxxArray method of the paragraph. The callback itself holds no
 * changing state, so one instance can be called repeatedly for the same list, and each call
 * modifies only the paragraph.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

/**
 * Two-argument callback that stores value at position index in one element array of the
 * paragraph. The kind is fixed at construction and selects the array.
 */
public final class ParagraphArraySetter implements BiConsumer {

  /**
   * Selects the target list, from 0 to 28 for the named cases. Any other number, negative or
   * larger, falls through to the permission-start list. The field is final, so an instance keeps
   * writing to the same list.
   */
  public final int kind;
  /**
   * The paragraph whose list is modified. The callback keeps the reference it was given, so writes
   * land in the caller's bean.
   */
  public final CTPImpl paragraph;

  /**
   * The parameter order (paragraph, kind) differs from the field order. A swapped call would not
   * compile, because kind is an int.
   */
  public ParagraphArraySetter(CTPImpl paragraph,
      int kind) {
    this.kind = kind;
    this.paragraph = paragraph;
  }

  /**
   * index must be an Integer and value must be the element type of the selected array, or the cast
   * throws ClassCastException. A null index throws NullPointerException when it is unboxed.
   */
  @Override
  public final void accept(Object index, Object value) {
    // Several element types serve more than one kind: CTMarkupRange for 0, 4, 14, 25 and 28;
    // CTMarkup for 5, 11, 22 and 27; CTTrackChange for 2, 3, 10 and 16; CTRunTrackChange for 9, 13
    // and 17; and CTMoveBookmark for 1 and 20. A value of the right type for the wrong kind
    // therefore passes the cast and lands in a different list.
    switch (this.kind) {
      case 0:
        // Each case returns right after its setter, so one list is written per call. For example,
        // kind 0 with index 2 replaces the bookmark-end element at position 2.
        this.paragraph.setBookmarkEndArray(((Integer) index).intValue(), (CTMarkupRange) value);
        return;
      case 1:
        this.paragraph.setMoveToRangeStartArray(((Integer) index).intValue(),
            (CTMoveBookmark) value);
        return;
      case 2:
        this.paragraph.setCustomXmlInsRangeStartArray(((Integer) index).intValue(),
            (CTTrackChange) value);
        return;
      case 3:
        this.paragraph.setCustomXmlDelRangeStartArray(((Integer) index).intValue(),
            (CTTrackChange) value);
        return;
      case 4:
        this.paragraph.setCommentRangeStartArray(((Integer) index).intValue(),
            (CTMarkupRange) value);
        return;
      case 5:
        this.paragraph.setCustomXmlMoveToRangeEndArray(((Integer) index).intValue(),
            (CTMarkup) value);
        return;
      case 6:
        this.paragraph.setSdtArray(((Integer) index).intValue(), (CTSdtRun) value);
        return;
      case 7:
        this.paragraph.setBdoArray(((Integer) index).intValue(),
            (CTBdoContentRun) value);
        return;
      case 8:
        this.paragraph.setDirArray(((Integer) index).intValue(),
            (CTDirContentRun) value);
        return;
      case 9:
        this.paragraph.setMoveFromArray(((Integer) index).intValue(),
            (CTRunTrackChange) value);
        return;
      case 10:
        this.paragraph.setCustomXmlMoveToRangeStartArray(
            ((Integer) index).intValue(), (CTTrackChange) value);
        return;
      case 11:
        this.paragraph.setCustomXmlDelRangeEndArray(((Integer) index).intValue(),
            (CTMarkup) value);
        return;
      case 12:
        this.paragraph.setSmartTagArray(((Integer) index).intValue(),
            (CTSmartTagRun) value);
        return;
      case 13:
        this.paragraph.setMoveToArray(((Integer) index).intValue(),
            (CTRunTrackChange) value);
        return;
      case 14:
        this.paragraph.setMoveFromRangeEndArray(((Integer) index).intValue(),
            (CTMarkupRange) value);
        return;
      case 15:
        this.paragraph.setFldSimpleArray(((Integer) index).intValue(),
            (CTSimpleField) value);
        return;
      case 16:
        this.paragraph.setCustomXmlMoveFromRangeStartArray(
            ((Integer) index).intValue(),
            (CTTrackChange) value);
        return;
      case 17:
        this.paragraph.setInsArray(((Integer) index).intValue(),
            (CTRunTrackChange) value);
        return;
      case 18:
        this.paragraph.setHyperlinkArray(((Integer) index).intValue(),
            (CTHyperlink) value);
        return;
      case 19:
        this.paragraph.setSubDocArray(((Integer) index).intValue(), (CTRel) value);
        return;
      case 20:
        this.paragraph.setMoveFromRangeStartArray(((Integer) index).intValue(),
            (CTMoveBookmark) value);
        return;
      case 21:
        this.paragraph.setCustomXmlArray(((Integer) index).intValue(),
            (CTCustomXmlRun) value);
        return;
      case 22:
        this.paragraph.setCustomXmlInsRangeEndArray(((Integer) index).intValue(),
            (CTMarkup) value);
        return;
      case 23:
        // Kind 23 casts to CTOMathPara, which comes from the officeDocument math schema rather
        // than the wordprocessingml one used by the other kinds.
        this.paragraph.setOMathParaArray(((Integer) index).intValue(),
            (CTOMathPara) value);
        return;
      case 24:
        this.paragraph.setPermEndArray(((Integer) index).intValue(),
            (CTPerm) value);
        return;
      case 25:
        this.paragraph.setCommentRangeEndArray(((Integer) index).intValue(),
            (CTMarkupRange) value);
        return;
      case 26:
        // Kind 26 takes CTBookmark, a different type from the CTMoveBookmark of kinds 1 and 20 and
        // the CTMarkupRange of kind 0.
        this.paragraph.setBookmarkStartArray(((Integer) index).intValue(),
            (CTBookmark) value);
        return;
      case 27:
        this.paragraph.setCustomXmlMoveFromRangeEndArray(((Integer) index).intValue(),
            (CTMarkup) value);
        return;
      case 28:
        this.paragraph.setMoveToRangeEndArray(((Integer) index).intValue(),
            (CTMarkupRange) value);
        return;
      // Any kind outside 0 to 28 arrives here, so the cast throws unless value is a CTPermStart.
      default:
        this.paragraph.setPermStartArray(((Integer) index).intValue(),
            (CTPermStart) value);
        return;
    }
  }
}
