package calvilin;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;

/**
 * Reads or inserts a CTDrawingImpl anchor at a boxed Integer index, with OP choosing the accessor.
 */
public final class DrawingAnchorFunction implements Function {
    public final CTDrawingImpl drawing;
    public final int OP;

    public DrawingAnchorFunction(CTDrawingImpl drawing, int i) {
        this.OP = i;
        this.drawing = drawing;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int intValue = ((Integer) obj).intValue();
        // OP 0, 1 and 4 read one-cell, two-cell and absolute anchors; 2 and 3 insert; any other OP
        // inserts an absolute anchor.
        switch(OP) {
            case 0:
                return drawing.getOneCellAnchorArray(intValue);
            case 1:
                return drawing.getTwoCellAnchorArray(intValue);
            case 2:
                return drawing.insertNewTwoCellAnchor(intValue);
            case 3:
                return drawing.insertNewOneCellAnchor(intValue);
            case 4:
                return drawing.getAbsoluteAnchorArray(intValue);
            default:
                return drawing.insertNewAbsoluteAnchor(intValue);
        }
    }
}
