package calvilin;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;

/**
 * Supplies the anchor count as a boxed Integer, using the op order of DrawingAnchorSetter and
 * DrawingAnchorRemover.
 */
public final class DrawingAnchorSizer implements Supplier {
    public final CTDrawingImpl drawing;
    public final int op;

    public DrawingAnchorSizer(CTDrawingImpl drawing, int op) {
        this.op = op;
        this.drawing = drawing;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch(op) {
            case 0:
                return drawing.sizeOfTwoCellAnchorArray();
            case 1:
                return drawing.sizeOfOneCellAnchorArray();
            default:
                return drawing.sizeOfAbsoluteAnchorArray();
        }
    }
}
