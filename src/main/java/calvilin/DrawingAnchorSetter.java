package calvilin;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTAbsoluteAnchor;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTOneCellAnchor;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTTwoCellAnchor;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;

/**
 * Replaces the anchor at an index; element must be the anchor type op selects, or the cast throws
 * ClassCastException.
 */
public final class DrawingAnchorSetter implements BiConsumer {
    public final CTDrawingImpl drawing;
    public final int op;

    public DrawingAnchorSetter(CTDrawingImpl drawing, int op) {
        this.op = op;
        this.drawing = drawing;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object element) {
        int index = ((Integer) obj).intValue();

        // Here 0 means two-cell and 1 one-cell, the reverse of DrawingAnchorFunction; any other op
        // means absolute.
        switch (op) {
            case 0:
                drawing.setTwoCellAnchorArray(index, (CTTwoCellAnchor) element);
                break;
            case 1:
                drawing.setOneCellAnchorArray(index, (CTOneCellAnchor) element);
                break;
            default:
                drawing.setAbsoluteAnchorArray(index, (CTAbsoluteAnchor) element);
                break;
        }
    }
}
