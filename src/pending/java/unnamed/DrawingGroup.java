/*
 * Builds the shape tree of one drawing group on an HSSF sheet from its Escher record containers,
 * and acts as the parent that collects the resulting shapes. The constructor first checks the
 * drawing's record structure. It then hands every shape container after the first to
 * ShapeFactory.createShape, with this group as parent and the workbook's drawing context. addChild
 * is the only shown code that adds to children, and the list is exposed through iteration and a
 * read-only view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Spliterator;

public final class DrawingGroup implements TreeParent, Iterable {
    public final HssfSheet context;
    /**
     * Initialised before the constructor body runs, so any addChild call made while the
     * constructor runs already finds a list.
     */
    public final ArrayList children = new ArrayList();
    public final DrawingContainer drawing;

    public DrawingGroup(HssfSheet sheet, DrawingContainer drawing) {
        this.context = sheet;
        this.drawing = drawing;
        ArrayList arrayList = null;
        if (drawing != null) {
            EscherContainer spgrContainer = drawing.getSpgrContainer();
            if (spgrContainer != null) {
                ArrayList list = spgrContainer.getChildRecords();
                // Throws IndexOutOfBoundsException if the spgr container has no child records,
                // since element 0 is read before any check.
                EscherContainer spgrContainer2 = (EscherContainer) list.get(0);
                if (spgrContainer2 != null) {
                    OfficeRecord child = spgrContainer2.getChild(0);
                    if (child instanceof EscherContainer) {
                        EscherOpt escherOpt = (EscherOpt) ((EscherContainer) child).getChildById(EscherOpt.RECORD_ID);
                    } else {
                        // Each structural failure reports through Preconditions2.check with the
                        // offending object. The following throw null raises a NullPointerException
                        // if that call returns.
                        Preconditions2.check(child, "Did not have a EscherContainerRecord: ");
                        throw null;
                    }
                } else {
                    Preconditions2.check(drawing, "Could not read mainSpgrContainer from ");
                    throw null;
                }
            } else {
                Preconditions2.check(drawing, "Could not read mainSpgrContainer from ");
                throw null;
            }
        } else {
            Preconditions2.check(drawing, "Could not read mainSpgrContainer from ");
            throw null;
        }

        EscherContainer spgrContainer3 = this.drawing.getSpgrContainer();
        if (spgrContainer3 != null) {
            arrayList = ((EscherContainer) spgrContainer3.getChildRecords().get(0)).getChildRecords();
        }

        if (arrayList != null) {
            int i = 0;
            while (i < arrayList.size()) {
                // Every record, the first included, must be an EscherContainer, or the cast throws
                // ClassCastException.
                EscherContainer escherContainerRecord = (EscherContainer) arrayList.get(i);
                // The first record describes the group itself, not a shape
                if (i != 0) {
                    ShapeFactory.createShape(
                            escherContainerRecord,
                            this.drawing,
                            this,
                            this.context.workbook.drawingContext
                    );
                }
                i++;
            }
        }
    }

    @Override
    public final void addChild(BaseTreeNode basicShape) {
        // Sets the shape's textState to this group before appending it to children.
        basicShape.textState = this;
        this.children.add(basicShape);
    }

    @Override
    public final Iterator iterator() {
        return this.children.iterator();
    }

    @Override
    public final List getChildren() {
        // Read-only view backed by the live list, so later additions show through it. iterator()
        // and spliterator(), by contrast, hand out the list's own iterators.
        return Collections.unmodifiableList(this.children);
    }

    @Override
    public final Spliterator spliterator() {
        return this.children.spliterator();
    }
}
