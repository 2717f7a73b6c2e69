/*
 * Turns a slide's diagram graphic frame into a plain group shape that can be handled like ordinary
 * shapes. The constructor reads the frame's relIds element, looks up the diagram data part by its
 * dm id, derives the drawing part's URI by putting "drawing" in place of "data", and finds the
 * matching relation among the slide's relations. If that drawing has a non-empty shape tree,
 * convertGroup copies each diagram shape into a presentation group and moves any text into a
 * separate text-box shape. It then anchors the group at the frame's rectangle with rotation 0.
 */
package unnamed;

import com.microsoft.schemas.office.drawing.x2008.diagram.CTGroupShape;
import com.microsoft.schemas.office.drawing.x2008.diagram.CTShape;
import com.microsoft.schemas.office.drawing.x2008.diagram.DrawingDocument;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTRelIds;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGroupShapeProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGroupTransform2D;
import org.openxmlformats.schemas.drawingml.x2006.main.CTShapeProperties;
import org.openxmlformats.schemas.presentationml.x2006.main.CTApplicationNonVisualDrawingProps;
import org.openxmlformats.schemas.presentationml.x2006.main.CTGraphicalObjectFrame;
import org.openxmlformats.schemas.presentationml.x2006.main.CTGroupShapeNonVisual;
import org.openxmlformats.schemas.presentationml.x2006.main.CTShapeNonVisual;

public class DiagramSlideConverter extends xjk {

    public static final int FRAME_KIND = 0;

    /** The group built from the diagram's drawing part; null when none could be built. */
    public ConvertedGroupShape groupShape;

    public DiagramSlideConverter(CTGraphicalObjectFrame ctGraphicFrame, lkk ctSlide) {
        super(ctGraphicFrame, ctSlide);

        // Only the first relIds child is used; a frame without one returns here and leaves
        // groupShape null.
        XmlObject[] ref =
                ctGraphicFrame.getGraphic().getGraphicData().selectChildren(new QName("http://schemas.openxmlformats.org/drawingml/2006/diagram", "relIds"));
        if (ref.length == 0) {
            return;
        }
        CTRelIds ids = (CTRelIds) ref[0];

        // The dm attribute holds the relationship id of the diagram data part. A null result
        // leaves drawingPart null and ends with no group.
        xwd diagramData = ctSlide.v(ids.getDm());

        // replace diagram data relationship uri with 'drawing'
        rjk drawingPart = null;
        if (diagramData != null) {
            // For example, a part URI ending in data1.xml becomes one ending in drawing1.xml.
            String drawingUri = diagramData.b.b.a.toASCIIString();
            drawingUri = drawingUri.replace("data", "drawing");

            List<xwd.a> rels = ctSlide.B();

            // The first relation whose target URI equals the derived URI and whose part is an rjk
            // wins. With no match, drawingPart stays null.
            for (xwd.a rel : rels) {
                String relUri = rel.b.b.b.a.toASCIIString();

                if (drawingUri.equals(relUri)
                        && rel.b instanceof rjk) {

                    drawingPart = ((rjk) rel.b);
                    break;
                }
            }
        }

        // A missing drawing part or drawing document ends construction with groupShape still null.
        final DrawingDocument diagram = drawingPart != null ? drawingPart.g : null;
        if (diagram != null) {
            CTGroupShape group = diagram.getDrawing().getSpTree();
            // An absent or empty shape tree yields no group.
            if (group != null && !group.getSpList().isEmpty()) {
                groupShape = convertGroup(group, drawingPart);
            }
        }
    }

    /**
     * Builds a new presentation group that mirrors ctGroup shape by shape, then anchors it at this
     * frame's rectangle, with a child space of the same size starting at the origin and a group
     * rotation of 0.
     */
    public final ConvertedGroupShape convertGroup(
            CTGroupShape ctGroup,
            rjk drawingPart) {
        org.openxmlformats.schemas.presentationml.x2006.main.CTGroupShape group =
                org.openxmlformats.schemas.presentationml.x2006.main.CTGroupShape.Factory.newInstance();
        // An empty group-properties element is created here so that the anchor and transform can
        // be written through converted.g later.
        group.addNewGrpSpPr();

        CTGroupShapeNonVisual ctngvRoot = group.addNewNvGrpSpPr();

        com.microsoft.schemas.office.drawing.x2008.diagram.CTGroupShapeNonVisual ctnv = ctGroup.getNvGrpSpPr();
        // Non-visual properties are copied only when the diagram group has them. nvPr is added,
        // empty, in either case.
        if (ctnv != null) {
            ctngvRoot.setCNvPr(ctnv.getCNvPr());
            ctngvRoot.setCNvGrpSpPr(ctnv.getCNvGrpSpPr());
        }
        ctngvRoot.setNvPr(CTApplicationNonVisualDrawingProps.Factory.newInstance());

        for (CTShape sp : ctGroup.getSpList()) {
            // This per-shape list holds the copied shape and, when text is present, its text-box
            // shape, so both are added to the group together.
            List<org.openxmlformats.schemas.presentationml.x2006.main.CTShape> srcSpList = new ArrayList<>();
            org.openxmlformats.schemas.presentationml.x2006.main.CTShape newSp =
                    org.openxmlformats.schemas.presentationml.x2006.main.CTShape.Factory.newInstance();
            newSp.setStyle(sp.getStyle());
            newSp.setSpPr(sp.getSpPr());
            CTShapeNonVisual nvSpPr = newSp.addNewNvSpPr();
            nvSpPr.setCNvPr(sp.getNvSpPr().getCNvPr());
            nvSpPr.setCNvSpPr(sp.getNvSpPr().getCNvSpPr());
            // The presentation shape gets an empty nvPr, since none is taken from the diagram
            // shape.
            nvSpPr.setNvPr(CTApplicationNonVisualDrawingProps.Factory.newInstance());
            newSp.setNvSpPr(nvSpPr);

            srcSpList.add(newSp);

            boolean hasText = false;
            // Text counts only when the shape has both a text body and a text transform and at
            // least one run holds non-blank text. A body whose only run is "  " gives false.
            if (sp.getTxBody() != null && sp.getTxXfrm() != null) {
                hasText = sp.getTxBody().getPList().stream().flatMap((p) -> p.getRList().stream()).anyMatch((r) -> r.getT() != null
                        && !r.getT().isBlank());
            }
            // if sp has text, split it into 2 shapes one copying the original style
            if (hasText) {
                // The text copy starts with empty shape properties and takes the original's text
                // body and style, plus a copy of its non-visual properties, flagged as a text box.
                org.openxmlformats.schemas.presentationml.x2006.main.CTShape textShape =
                        org.openxmlformats.schemas.presentationml.x2006.main.CTShape.Factory.newInstance();
                CTShapeProperties textShapeSpPr = textShape.addNewSpPr();
                textShape.setTxBody(sp.getTxBody());
                textShape.setStyle(sp.getStyle());
                // nvSpPr is copied so that setting txBox below does not change the first shape's
                // properties.
                textShape.setNvSpPr((CTShapeNonVisual) nvSpPr.copy());
                textShape.getNvSpPr().getCNvSpPr().setTxBox(true);

                textShapeSpPr.setXfrm(sp.getTxXfrm());
                // Rotations are in 60000ths of a degree and are added together: a shape at 5400000
                // with text at 5400000 gives 10800000. A text rotation of 0 keeps the value from
                // the text transform.
                final int spRotation = sp.getSpPr().getXfrm().getRot();
                final int txRotation = sp.getTxXfrm().getRot();
                if (txRotation != 0) {
                    textShapeSpPr.getXfrm().setRot(spRotation + txRotation);
                }
                // add textshape to the differents sp to be added to the group
                srcSpList.add(textShape);
            }

            // Shapes are added to the group in source order, each original followed by its text
            // box.
            group.getSpList().addAll(srcSpList);
        }

        //drawing shape size
        final Rectangle2D shapeAnchor = f();

        //new drawing size
        final Rectangle2D drawingAnchor = new Rectangle2D.Double(0, 0, shapeAnchor.getWidth(),
                shapeAnchor.getHeight());

        ConvertedGroupShape converted = new ConvertedGroupShape(group, b,
                drawingPart);

        // The frame's rectangle goes to f and a same-sized one at the origin goes to g. A frame at
        // (100, 50) sized 400 by 300 gives 0, 0, 400, 300.
        converted.f(shapeAnchor);
        converted.g(drawingAnchor);

        // reset rotation
        CTGroupShapeProperties gSpPr = converted.g;
        // The group may have no transform yet, so one is added before the rotation is written.
        CTGroupTransform2D xfrm = gSpPr.getXfrm();
        if (xfrm == null) {
            xfrm = gSpPr.addNewXfrm();
        }
        // Group rotation is forced to 0 so the group adds no turn on top of its children's own
        // rotations.
        int rotation;
        rotation = 0;
        xfrm.setRot(rotation);

        return converted;
    }

    /**
     * Group shape wrapping the generated presentation group for a given sheet; both constructors
     * pass only the group and the sheet to the superclass.
     */
    public static class ConvertedGroupShape extends yjk {

        public ConvertedGroupShape(
                org.openxmlformats.schemas.presentationml.x2006.main.CTGroupShape ctGroup,
                lkk ctSlide) {
            super(ctGroup, ctSlide);
        }

        private ConvertedGroupShape(
                org.openxmlformats.schemas.presentationml.x2006.main.CTGroupShape ctGroup,
                lkk ctSlide,
                rjk drawingPart) {
            super(ctGroup, ctSlide);
        }
    }
}
