package calvilin;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;

/**
 * Reads or inserts a CTDrawingImpl anchor at a boxed Integer index, with op choosing the accessor.
 */
public final class DrawingAnchorFunction implements Function {
    public final CTDrawingImpl drawing;
    public final int op;

    public DrawingAnchorFunction(CTDrawingImpl drawing, int op) {
        this.op = op;
        this.drawing = drawing;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int index = ((Integer) obj).intValue();
        // Op 0, 1 and 4 read one-cell, two-cell and absolute anchors; 2 and 3 insert; any other op
        // inserts an absolute anchor.
        switch(op) {
            case 0:
                return drawing.getOneCellAnchorArray(index);
            case 1:
                return drawing.getTwoCellAnchorArray(index);
            case 2:
                return drawing.insertNewTwoCellAnchor(index);
            case 3:
                return drawing.insertNewOneCellAnchor(index);
            case 4:
                return drawing.getAbsoluteAnchorArray(index);
            default:
                return drawing.insertNewAbsoluteAnchor(index);
        }
    }
}
