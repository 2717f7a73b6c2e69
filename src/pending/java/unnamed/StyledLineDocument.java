/*
 * Drawing shape whose tree-node constructor writes shape options 75 to its ShapeRecord, and whose
 * container drops two line-dashing properties and its AuxiliaryRecord child.
 */
package unnamed;

public class StyledLineDocument extends DrawingShape {
    public StyledLineDocument(ShapeContainer ddv, ClientAnchor clientanchor) {
        super(ddv, clientanchor);
    }

    public StyledLineDocument(BaseTreeNode node, AbstractSizedModel docCon) {
        super(node, docCon);
        // The object type is set to 30 while the shape options are written, then to 8
        ((ObjectDataEntry) objectRecord.subRecords.get(0)).objectType = 30;
        ((ShapeRecord) container.findChild(ShapeRecord.RECORD_ID)).setOptions((short)75);
        ((ObjectDataEntry) objectRecord.subRecords.get(0)).objectType = 8;
    }

    @Override
    public ShapeContainer createContainer() {
        // Both removals act on the container built by the superclass, so the shape keeps all its
        // other options and children but carries no dashing settings.
        ShapeContainer ddv = super.createContainer();
        ShapeOptions di = (ShapeOptions)ddv.findChild(ShapeOptions.RECORD_ID);
        di.removeProperty(ShapeProperty.LINESTYLE__LINEDASHING);
        di.removeProperty(ShapeProperty.LINESTYLE__DASH_OPTION);
        OfficeRecord tcl = ddv.findChild(AuxiliaryRecord.RECORD_ID);
        ddv.children.remove(tcl);
        return ddv;
    }
}
