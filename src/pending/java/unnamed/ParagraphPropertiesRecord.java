/*
 * Paragraph property node (PAPX) whose content is a grpprl byte block plus optional
 * ParagraphProps. One constructor can widen an 8-byte grpprl whose single modifier points into an
 * overflow buffer. It reads a length-prefixed run there and replaces the content with the grpprl's
 * two leading bytes followed by that run. getIstd reads its value from the first one or two bytes
 * of whatever grpprl ends up stored.
 */
package unnamed;

public final class ParagraphPropertiesRecord extends PropertyNode {
    public final ParagraphProps properties;

    public ParagraphPropertiesRecord(ParagraphPropertiesRecord paragraphPropertiesRecord) {
        super(paragraphPropertiesRecord);
        ParagraphProps source = paragraphPropertiesRecord.properties;
        // Builds a new ParagraphProps from the source's; a null source stays null.
        this.properties = source == null ? null : new ParagraphProps(source);
    }

    public ParagraphPropertiesRecord(int fcSttbfRMark, int fcSttbfRMarkEnd, ByteBlock papxGrpprl) {
        super(fcSttbfRMark, fcSttbfRMarkEnd, papxGrpprl);
        this.properties = new ParagraphProps();
    }

    public ParagraphPropertiesRecord(int fcSttbfRMark, int fcSttbfRMarkEnd, byte[] rgb, ParagraphProps paragraphProperties, byte[] overflow) {
        super(fcSttbfRMark, fcSttbfRMarkEnd, new ByteBlock(rgb, 2));
        this.properties = paragraphProperties;
        // This second ByteBlock over rgb is only read. The content set by super stays in place
        // unless the expansion below succeeds.
        byte[] grpprlCandidate = new ByteBlock(rgb, 2).bytes;
        ByteBlock expanded = null;
        // Expansion is tried only when the candidate is exactly 8 bytes and an overflow buffer is
        // given.
        if (grpprlCandidate.length == 8 && overflow != null) {
            PropertyModifier modifier = new PropertyModifier(grpprlCandidate, 2);
            // Only operations 69 or 70 with a size field of 3 qualify; their operand index a is
            // then used as an offset into overflow.
            if ((modifier.operation() == 69 || modifier.operation() == 70) && PropertyModifier.SIZE_FIELD.extract(modifier.bits) == 3) {
                int a = modifier.operandIndex();
                // The length needs two bytes at a and a+1. After that, cb must be non-negative and
                // the cb bytes starting at a+2 must fit. Example: a=4 and cb=10 need an overflow
                // of at least 16 bytes.
                if (a + 1 < overflow.length) {
                    short cb = ByteReader.readShort(a, overflow);
                    if (cb >= 0 && a + 2 + cb <= overflow.length) {
                        // The new array is the candidate's first two bytes followed by the cb
                        // overflow bytes, so its length is cb+2.
                        byte[] bArr = new byte[cb + 2];
                        bArr[0] = grpprlCandidate[0];
                        bArr[1] = grpprlCandidate[1];
                        System.arraycopy(overflow, a + 2, bArr, 2, cb);
                        expanded = new ByteBlock(bArr, 2);
                    }
                }
            }
        }
        if (expanded != null) {
            this.content = expanded;
        }
    }

    public final byte[] getGrpprl() {
        ByteBlock block = (ByteBlock) this.content;
        // Returns a fresh empty array when there is no content.
        return block == null ? new byte[0] : block.bytes;
    }

    public final short getIstd() {
        if (this.content == null) {
            return (short) 0;
        }
        byte[] grpprl = getGrpprl();
        if (grpprl.length == 0) {
            return (short) 0;
        }
        // A single byte is read as unsigned (0–255); two or more bytes give the short at offset 0.
        return grpprl.length == 1 ? (short) (grpprl[0] & 0xff) : ByteReader.readShort(0, grpprl);
    }

    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj) && this.properties.equals(((ParagraphPropertiesRecord) obj).properties);
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals whatever the contents.
        return 42;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PAPX from ");
        sb.append(this.start);
        sb.append(" to ");
        sb.append(this.end);
        sb.append(" (in bytes ");
        sb.append(this.startBytes);
        sb.append(" to ");
        return Exceptions2.closeWithString(sb, this.endBytes, ")");
    }
}
