/*
 * Text property node that carries section information for a start to end range. The copy
 * constructor builds fresh SectionInfo and SectionSettings objects from the source's, and null
 * stays null. Equality needs the superclass check to pass and the properties to be equal. The hash
 * is a constant.
 */
package unnamed;

public final class SectionPropertiesRecord extends TextPropertyNode {
    public final SectionInfo properties;
    public SectionSettings extraProperties;

    public SectionPropertiesRecord(SectionInfo properties, int start, int end, byte[] data) {
        // The raw bytes go into a PropertyBuffer for the superclass. extraProperties starts as
        // null.
        super(start, end, new PropertyBuffer(data, 0));
        this.properties = properties;
    }

    public SectionPropertiesRecord(SectionPropertiesRecord other) {
        super(other);
        SectionSettings otherExtra = other.extraProperties;
        SectionInfo copiedProperties = null;
        SectionSettings copiedExtra;
        if (otherExtra == null) {
            copiedExtra = null;
        } else {
            // The getClass calls are null checks; a null value is already ruled out by the branch
            // above.
            otherExtra.getClass();
            copiedExtra = new SectionSettings(otherExtra);
        }
        this.extraProperties = copiedExtra;
        SectionInfo otherProperties = other.properties;
        if (otherProperties != null) {
            otherProperties.getClass();
            copiedProperties = new SectionInfo(otherProperties);
        }
        this.properties = copiedProperties;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SectionPropertiesRecord)) {
            return false;
        }
        SectionPropertiesRecord record = (SectionPropertiesRecord) obj;
        if (!super.equals(obj)) {
            return false;
        }
        // Throws NullPointerException when the other record's properties field is null.
        return record.properties.equals(this.properties);
    }

    @Override
    public final int hashCode() {
        // Every instance hashes to 42, which stays consistent with equals however the properties
        // compare.
        return 42;
    }

    @Override
    public final String toString() {
        return "SEPX from " + this.start + "" + this.end;
    }
}
