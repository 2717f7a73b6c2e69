/*
 * Sheet drawing shape that wraps a picture element; the constructor sets the inherited drawing
 * field and stores the picture.
 */
package unnamed;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTPicture;

public final class PictureHolder extends SheetShape {
    public static final Tag LOGGER = LoggerFactory.getLogger(PictureHolder.class);

    public final CTPicture picture;

    public PictureHolder(SheetDrawing chapter, CTPicture picture) {
        this.drawing = chapter;
        this.picture = picture;
    }
}
