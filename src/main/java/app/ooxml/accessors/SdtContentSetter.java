/*
 * Overwrites one indexed child of a run-level content control's content through the plain
 * BiConsumer interface, taking the position and the replacement element as its two arguments. The
 * selector fixed at construction names which child list is written and which element type the
 * value must have. For example, selector 11 with arguments 0 and a run replaces the first run.
 * Nothing is returned, so a caller sees the change only by reading the target again, and instances
 * built on the same target all write into the same content.
 */
package app.ooxml.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDirContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtContentSetter implements BiConsumer
{
  // Picks which array setter accept() calls.
  public final int selector;

  public final CTSdtContentRunImpl target;

  public SdtContentSetter(final CTSdtContentRunImpl target, final int selector)
  {
    this.selector = selector;

    this.target = target;
  }

  /**
   * Both arguments arrive as Object because the class implements the raw BiConsumer; the first is
   * the position and the second is the element to store there.
   */
  @Override
  public final void accept(final Object index, final Object object)
  {
    // The position must be an Integer: null fails with NullPointerException, and other types fail
    // with ClassCastException, before the target is touched.
    final int position = (Integer)index;

    switch(this.selector)
    {
      case 0:
        // Each case casts the value to the type its setter needs. A value of the wrong type fails
        // with ClassCastException while the argument is evaluated, so the setter is never entered
        // and the list is left unchanged. CTMarkup is also taken at 19, 24 and 26.
        this.target.setCustomXmlMoveFromRangeEndArray(position,(CTMarkup)object);

        break;

      case 1:
        // Several selectors share this value type: a CTRunTrackChange fits insertions here,
        // deletions at 6, and move-from and move-to at 22 and 23. The cast alone therefore cannot
        // catch a value sent to the wrong list of the same type.
        this.target.setInsArray(position,(CTRunTrackChange)object);

        break;

      case 2:
        this.target.setOMathParaArray(position,(CTOMathPara)object);

        break;

      case 3:
        this.target.setSdtArray(position,(CTSdtRun)object);

        break;

      case 4:
        // CTTrackChange values are accepted here and at 13, 18 and the default, each writing a
        // different custom XML range-start list.
        this.target.setCustomXmlDelRangeStartArray(position,(CTTrackChange)object);

        break;

      case 5:
        this.target.setBookmarkStartArray(position,(CTBookmark)object);

        break;

      case 6:
        this.target.setDelArray(position,(CTRunTrackChange)object);

        break;

      case 7:
        this.target.setMoveFromRangeStartArray(position,(CTMoveBookmark)object);

        break;

      case 8:
        this.target.setOMathArray(position,(CTOMath)object);

        break;

      case 9:
        // CTMarkupRange is accepted by comment ranges at 9 and 16, move-to and move-from range
        // ends at 14 and 15, and bookmark ends at 27.
        this.target.setCommentRangeStartArray(position,(CTMarkupRange)object);

        break;

      case 10:
        this.target.setProofErrArray(position,(CTProofErr)object);

        break;

      case 11:
        this.target.setRArray(position,(CTR)object);

        break;

      case 12:
        this.target.setHyperlinkArray(position,(CTHyperlink)object);

        break;

      case 13:
        this.target.setCustomXmlMoveFromRangeStartArray(position,(CTTrackChange)object);

        break;

      case 14:
        this.target.setMoveToRangeEndArray(position,(CTMarkupRange)object);

        break;

      case 15:
        this.target.setMoveFromRangeEndArray(position,(CTMarkupRange)object);

        break;

      case 16:
        this.target.setCommentRangeEndArray(position,(CTMarkupRange)object);

        break;

      case 17:
        this.target.setSmartTagArray(position,(CTSmartTagRun)object);

        break;

      case 18:
        this.target.setCustomXmlMoveToRangeStartArray(position,(CTTrackChange)object);

        break;

      case 19:
        this.target.setCustomXmlDelRangeEndArray(position,(CTMarkup)object);

        break;

      case 20:
        this.target.setSubDocArray(position,(CTRel)object);

        break;

      case 21:
        this.target.setCustomXmlArray(position,(CTCustomXmlRun)object);

        break;

      case 22:
        this.target.setMoveFromArray(position,(CTRunTrackChange)object);

        break;

      case 23:
        this.target.setMoveToArray(position,(CTRunTrackChange)object);

        break;

      case 24:
        this.target.setCustomXmlMoveToRangeEndArray(position,(CTMarkup)object);

        break;

      case 25:
        this.target.setPermEndArray(position,(CTPerm)object);

        break;

      case 26:
        this.target.setCustomXmlInsRangeEndArray(position,(CTMarkup)object);

        break;

      case 27:
        this.target.setBookmarkEndArray(position,(CTMarkupRange)object);

        break;

      case 28:
        this.target.setDirArray(position,(CTDirContentRun)object);

        break;

      // Every selector outside 0 to 28, negative ones included, writes a custom XML insertion
      // range start and expects a CTTrackChange.
      default:
        this.target.setCustomXmlInsRangeStartArray(position,(CTTrackChange)object);

        break;
    }
  }
}
