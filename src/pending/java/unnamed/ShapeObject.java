/*
 * Comment shape that carries a NoteRecord alongside the shared shape state. Building a new shape
 * sets a fill color, ORs bits into the group-shape flags, clears the note's flags and author, and
 * sets the first object record's type to 25. createObjRecords supplies a locked, non-printable,
 * auto-fill common record of type 202, then note data and an end marker, while createContainer
 * drops the four text margins and replaces the group-shape flags. Equality compares NoteRecords;
 * the hash uses only their row and column.
 */
package unnamed;

import java.util.Objects;

public class ShapeObject extends ShapeBase implements CommentShape {
    public final NoteRecord shapeProps;

    public ShapeObject(ShapeContainer container, RecordList records, TextBox textBox, NoteRecord noteRecord) {
        super(container, records, textBox);
        this.shapeProps = noteRecord;
    }

    public ShapeObject(NoteRecord noteRecord, TextBox textBox) {
        // Uses a null parent and a new DefaultSizedModel anchor, passing the given note record on.
        this(null, new DefaultSizedModel(), noteRecord);
    }

    public ShapeObject(BaseTreeNode parent, AbstractSizedModel anchor) {
        // Starts from a fresh, empty NoteRecord.
        this(parent, anchor, new NoteRecord());
    }

    private ShapeObject(BaseTreeNode parent, AbstractSizedModel anchor, NoteRecord noteRecord) {
        super(parent, anchor);
        this.shapeProps = noteRecord;
        this.options.setProperty(new ColorProperty(PropertyType.FILL__FILLCOLOR, 134217808));
        noteRecord.flags = 0;
        PropertyHolder options = this.options;
        PropertyType flagsType = PropertyType.GROUPSHAPE__FLAGS;
        FlagProperty current = (FlagProperty) options.getProperty(flagsType);
        // ORs 0x1000002 into the existing value, keeping bits already set; the property is read
        // and cast without a null check.
        this.options.setProperty(new FlagProperty(flagsType, false, false, current.value | 0x1000002));
        noteRecord.author = "";
        // isUnicode is computed from the same empty author, so it matches the value just stored.
        noteRecord.isUnicode = TextUtils.isUnicode("");
        ((CommonData) this.objRecords.records.get(0)).objectType = 25;
    }

    @Override
    public final RecordList createObjRecords() {
        RecordList records = new RecordList();
        CommonData commonData = new CommonData();
        commonData.objectType = 202;
        commonData.initFlags();
        commonData.setLocked(true);
        commonData.setPrintable(false);
        commonData.setAutoFill(true);
        records.add(commonData);
        records.add(new NoteData());
        records.add(new EndMarker());
        return records;
    }

    @Override
    public final ShapeContainer createContainer() {
        ShapeContainer container = super.createContainer();
        // The options record is cast without a null check, so the container must already hold one.
        OptionsRecord optionsRecord = (OptionsRecord) container.findRecord(OptionsRecord.OPT_VERSION);
        optionsRecord.removeProperty(PropertyType.TEXT__TEXTLEFT);
        optionsRecord.removeProperty(PropertyType.TEXT__TEXTRIGHT);
        optionsRecord.removeProperty(PropertyType.TEXT__TEXTTOP);
        optionsRecord.removeProperty(PropertyType.TEXT__TEXTBOTTOM);
        optionsRecord.setProperty(new FlagProperty(PropertyType.GROUPSHAPE__FLAGS, false, false, 655362));
        return container;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ShapeObject)) {
            return false;
        }
        ShapeObject shapeObject = (ShapeObject) obj;
        return this.shapeProps.equals(shapeObject.shapeProps);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        NoteRecord noteRecord = this.shapeProps;
        // Only row and column feed the hash, so NoteRecords that are equal must share them for
        // hash-based collections to work.
        return Objects.hash(noteRecord.row, noteRecord.column);
    }
}
