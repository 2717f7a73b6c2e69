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
 * Two-argument callback that stores obj2 at index obj in one element array of the paragraph. The
 * kind is fixed at construction and selects the array.
 */
public final class ParagraphArraySetter implements BiConsumer {

  /**
   * Kinds 0 to 28 each name one array. Every other value, not only 29, selects the
   * permission-start array.
   */
  public final int kind;
  public final CTPImpl paragraph;

  public ParagraphArraySetter(CTPImpl paragraph,
      int kind) {
    this.kind = kind;
    this.paragraph = paragraph;
  }

  /**
   * obj must be an Integer and obj2 must be the element type of the selected array, or the cast
   * throws ClassCastException. A null obj throws NullPointerException when it is unboxed.
   */
  @Override
  public final void accept(Object obj, Object obj2) {
    // The case numbers act as identifiers held by existing setters, so renumbering a case
    // redirects every setter built with that kind.
    switch (this.kind) {
      case 0:
        // The start and end of one range use different kinds and element types. Bookmark start is
        // kind 26 with CTBookmark, and bookmark end is kind 0 with CTMarkupRange.
        this.paragraph.setBookmarkEndArray(((Integer) obj).intValue(), (CTMarkupRange) obj2);
        return;
      case 1:
        this.paragraph.setMoveToRangeStartArray(((Integer) obj).intValue(),
            (CTMoveBookmark) obj2);
        return;
      case 2:
        this.paragraph.setCustomXmlInsRangeStartArray(((Integer) obj).intValue(),
            (CTTrackChange) obj2);
        return;
      case 3:
        this.paragraph.setCustomXmlDelRangeStartArray(((Integer) obj).intValue(),
            (CTTrackChange) obj2);
        return;
      case 4:
        this.paragraph.setCommentRangeStartArray(((Integer) obj).intValue(),
            (CTMarkupRange) obj2);
        return;
      case 5:
        this.paragraph.setCustomXmlMoveToRangeEndArray(((Integer) obj).intValue(),
            (CTMarkup) obj2);
        return;
      case 6:
        this.paragraph.setSdtArray(((Integer) obj).intValue(), (CTSdtRun) obj2);
        return;
      case 7:
        this.paragraph.setBdoArray(((Integer) obj).intValue(),
            (CTBdoContentRun) obj2);
        return;
      case 8:
        this.paragraph.setDirArray(((Integer) obj).intValue(),
            (CTDirContentRun) obj2);
        return;
      case 9:
        this.paragraph.setMoveFromArray(((Integer) obj).intValue(),
            (CTRunTrackChange) obj2);
        return;
      case 10:
        this.paragraph.setCustomXmlMoveToRangeStartArray(
            ((Integer) obj).intValue(), (CTTrackChange) obj2);
        return;
      case 11:
        this.paragraph.setCustomXmlDelRangeEndArray(((Integer) obj).intValue(),
            (CTMarkup) obj2);
        return;
      case 12:
        this.paragraph.setSmartTagArray(((Integer) obj).intValue(),
            (CTSmartTagRun) obj2);
        return;
      case 13:
        this.paragraph.setMoveToArray(((Integer) obj).intValue(),
            (CTRunTrackChange) obj2);
        return;
      case 14:
        this.paragraph.setMoveFromRangeEndArray(((Integer) obj).intValue(),
            (CTMarkupRange) obj2);
        return;
      case 15:
        this.paragraph.setFldSimpleArray(((Integer) obj).intValue(),
            (CTSimpleField) obj2);
        return;
      case 16:
        this.paragraph.setCustomXmlMoveFromRangeStartArray(
            ((Integer) obj).intValue(),
            (CTTrackChange) obj2);
        return;
      case 17:
        this.paragraph.setInsArray(((Integer) obj).intValue(),
            (CTRunTrackChange) obj2);
        return;
      case 18:
        this.paragraph.setHyperlinkArray(((Integer) obj).intValue(),
            (CTHyperlink) obj2);
        return;
      case 19:
        this.paragraph.setSubDocArray(((Integer) obj).intValue(), (CTRel) obj2);
        return;
      case 20:
        this.paragraph.setMoveFromRangeStartArray(((Integer) obj).intValue(),
            (CTMoveBookmark) obj2);
        return;
      case 21:
        this.paragraph.setCustomXmlArray(((Integer) obj).intValue(),
            (CTCustomXmlRun) obj2);
        return;
      case 22:
        this.paragraph.setCustomXmlInsRangeEndArray(((Integer) obj).intValue(),
            (CTMarkup) obj2);
        return;
      case 23:
        this.paragraph.setOMathParaArray(((Integer) obj).intValue(),
            (CTOMathPara) obj2);
        return;
      case 24:
        this.paragraph.setPermEndArray(((Integer) obj).intValue(),
            (CTPerm) obj2);
        return;
      case 25:
        this.paragraph.setCommentRangeEndArray(((Integer) obj).intValue(),
            (CTMarkupRange) obj2);
        return;
      case 26:
        this.paragraph.setBookmarkStartArray(((Integer) obj).intValue(),
            (CTBookmark) obj2);
        return;
      case 27:
        this.paragraph.setCustomXmlMoveFromRangeEndArray(((Integer) obj).intValue(),
            (CTMarkup) obj2);
        return;
      case 28:
        this.paragraph.setMoveToRangeEndArray(((Integer) obj).intValue(),
            (CTMarkupRange) obj2);
        return;
      // Any kind outside 0 to 28 arrives here, so the cast throws unless obj2 is a CTPermStart.
      default:
        this.paragraph.setPermStartArray(((Integer) obj).intValue(),
            (CTPermStart) obj2);
        return;
    }
  }
}
