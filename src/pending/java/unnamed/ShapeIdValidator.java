/*
 * Scans a shape container's XML for cNvPr elements at any depth and records each shape id in the
 * container's IdTracker. A warning is logged when an id repeats. The group shape argument is only
 * stored.
 */
package unnamed;

import org.apache.xmlbeans.XmlObject;
import org.openxmlformats.schemas.drawingml.x2006.main.CTNonVisualDrawingProps;
import org.openxmlformats.schemas.presentationml.x2006.main.CTGroupShape;

public class ShapeIdValidator {
    public final CTGroupShape groupShape;

    public ShapeIdValidator(ShapeContainer container, CTGroupShape ctGroupShape) {
        groupShape = ctGroupShape;
        for (XmlObject xo : container.getXmlObject().selectPath("declare namespace p='http://schemas.openxmlformats.org/presentationml/2006/main' .//*/p:cNvPr")) {
            if (xo instanceof CTNonVisualDrawingProps) {
                // The long id is narrowed to int, so values outside the int range wrap.
                int id = (int) ((CTNonVisualDrawingProps) xo).getId();
                IdTracker idTracker = container.shapeIds;
                // A duplicate is still marked and the scan continues, so nothing is thrown.
                if (idTracker.isUsed(id)) {
                    ShapeContainer.LOG.atWarn().log("shape id {} has been already used.", Boxing.box(id));
                }
                idTracker.markUsed(id);
            }
        }
    }
}
