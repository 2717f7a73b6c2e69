package calvilin;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;

/**
 * Removes the anchor at a boxed Integer index, using DrawingAnchorSetter's op order.
 */
public final class DrawingAnchorRemover implements Consumer {
    public final CTDrawingImpl drawing;
    public final int op;

    public DrawingAnchorRemover(CTDrawingImpl drawing, int op) {
        this.op = op;
        this.drawing = drawing;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int index = ((Integer) obj).intValue();

        // 0 is two-cell, 1 one-cell, and any other op is absolute.
        switch (op) {
            case 0:
                drawing.removeTwoCellAnchor(index);
                break;
            case 1:
                drawing.removeOneCellAnchor(index);
                break;
            default:
                drawing.removeAbsoluteAnchor(index);
                break;
        }
    }
}
