/*
 * Container record for a hyperlink that holds one link atom followed by string records, either
 * parsed from bytes or built fresh. Both constructors end in findChildren. It takes linkAtom from
 * the first child and linkDetails from the first string record after it, and logs a warning for a
 * child of unexpected type instead of failing.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Arrays;

public class HyperlinkRecord extends ContainerRecord {
    public static final long TYPE = RecordTypes.ExHyperlink.typeId;
    public HyperlinkAtom linkAtom;
    public CStringRecord linkDetails;
    public final byte[] header;

    public HyperlinkRecord(byte[] source, int start, int len) {
        // The first 8 bytes are the header and len includes them: start 100 and len 40 copy bytes
        // 100 to 107 as header and parse 32 bytes of children from 108.
        int childStart = start + 8;
        header = Arrays.copyOfRange(source, start, childStart);
        children = RecordBase.findChildRecords(childStart, len - 8, source);
        findChildren();
    }

    public HyperlinkRecord() {
        header = new byte[8];
        this.children = new RecordBase[3];
        // Byte 0 and the type id written as a short at offset 2 make up the header; writeOut later
        // reuses bytes 0 and 1.
        header[0] = 15;
        ByteWriter.putShort(2, (short) TYPE, header);
        CStringRecord first = new CStringRecord();
        CStringRecord second = new CStringRecord();
        first.setOptions(0);
        // The two string records differ only in their options value, 0 for the first and 16 for
        // the second.
        second.setOptions(16);
        this.children[0] = new HyperlinkAtom();
        RecordBase[] children = this.children;
        children[1] = first;
        children[2] = second;
        findChildren();
    }

    @Override
    public final long getRecordType() {
        return TYPE;
    }

    @Override
    public final void writeOut(OutputStream stream) {
        byte[] header = this.header;
        ContainerRecord.writeContainerOut(header[0], header[1], TYPE, children, stream);
    }

    public final void findChildren() {
        RecordBase first = this.children[0];
        boolean isAtom = first instanceof HyperlinkAtom;
        RecordLogger logger = RecordBase.LOGGER;
        if (isAtom) {
            linkAtom = (HyperlinkAtom) first;
        } else {
            logger.atWarn().log("First child record wasn't a ExHyperlinkAtom, was of type {}", Boxing.box(first.getRecordType()));
        }
        int i = 1;
        while (true) {
            RecordBase[] children = this.children;
            if (i >= children.length) {
                return;
            }
            RecordBase child = children[i];
            if (child instanceof CStringRecord) {
                // Only the first string record becomes linkDetails; later ones are scanned but
                // ignored.
                if (linkDetails == null) {
                    linkDetails = (CStringRecord) child;
                }
            } else {
                logger.atWarn().log("Record after ExHyperlinkAtom wasn't a CString, was of type {}", Boxing.box(child.getRecordType()));
            }
            i++;
        }
    }
}
