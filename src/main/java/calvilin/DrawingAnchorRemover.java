package calvilin;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;

/**
 * Removes the anchor at a boxed Integer index, using DrawingAnchorSetter's OP order.
 */
public final class DrawingAnchorRemover implements Consumer {
    public final CTDrawingImpl drawing;
    public final int OP;

    public DrawingAnchorRemover(CTDrawingImpl drawing, int i) {
        this.OP = i;
        this.drawing = drawing;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int intValue = ((Integer) obj).intValue();

        // 0 is two-cell, 1 one-cell, and any other OP is absolute.
        switch (OP) {
            case 0:
                drawing.removeTwoCellAnchor(intValue);
                break;
            case 1:
                drawing.removeOneCellAnchor(intValue);
                break;
            default:
                drawing.removeAbsoluteAnchor(intValue);
                break;
        }
    }
}
