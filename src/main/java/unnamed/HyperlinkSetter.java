/*
 * Adapts one of four indexed array setters of a CTHyperlinkImpl to BiConsumer, with the setter
 * chosen by idx when the instance is built. accept casts the index to int and the value to the
 * element type of the chosen setter, then writes into target.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkSetter implements BiConsumer {
    public final CTHyperlinkImpl target;
    public final int idx;

    public HyperlinkSetter(CTHyperlinkImpl target, int idx) {
      this.idx = idx;
      this.target = target;
    }

    @Override
    public final void accept(Object index, Object value) {
      // idx 0, 1 and 2 each pick their own setter, and any other value falls through to
      // setOMathParaArray. A null index, or a value of the wrong type, fails with an exception
      // from the cast.
      switch (this.idx) {
        case 0:
          this.target.setCustomXmlInsRangeEndArray((int) index, (CTMarkup) value);
          return;
        case 1:
          this.target.setFldSimpleArray((int) index, (CTSimpleField) value);
          return;
        case 2:
          this.target.setMoveToArray((int) index, (CTRunTrackChange) value);
          return;
        default:
          this.target.setOMathParaArray((int) index, (CTOMathPara) value);
      }
    }
  }
