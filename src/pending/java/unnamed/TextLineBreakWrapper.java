/*
 * Wraps a DrawingML CTTextLineBreak together with its ykk owner by passing both to zkk.
 */
package unnamed;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextLineBreak;

public class TextLineBreakWrapper extends zkk {
    public TextLineBreakWrapper(CTTextLineBreak lineBreak, ykk owner) {
        super(lineBreak, owner);
    }
}
