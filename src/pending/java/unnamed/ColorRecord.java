/*
 * Color property record that is built with defaults (type 1, zero tint and index, no RGBA), read
 * from a Reader, or copied from another record, and exposes its fields as a named property map for
 * printing.
 */
package unnamed;

import java.util.Map;

public final class ColorRecord
implements PropertyRecord {
    public final int type;
    public int tint;
    public final double colorIndex;
    public byte[] rgba;
    public int themeIndex;
    public ColorRecord() {
        this.type = 1;
        this.tint = 0;
        this.colorIndex = 0.0;
    }

    /**
     * The first int picks the payload: 1 reads a tint int, 2 reads four RGBA bytes, 3 reads a
     * theme index, and any other type reads and discards one int so the trailing colorIndex double
     * is still read from the right place.
     */
    public ColorRecord(Reader in) {
        this.type = in.readInt();
        if (this.type == 1) {
            this.tint = in.readInt();
        } else if (this.type == 2) {
            this.rgba = new byte[4];
            in.readFully(this.rgba);
        } else if (this.type == 3) {
            this.themeIndex = in.readInt();
        } else {
            in.readInt();
        }
        this.colorIndex = in.readDouble();
    }

    public ColorRecord(ColorRecord other) {
        this.type = other.type;
        this.colorIndex = other.colorIndex;
        this.tint = other.tint;
        // The RGBA bytes are cloned so the copy and the source do not share one array; a null
        // array stays null.
        this.rgba = other.rgba == null ? null : (byte[])other.rgba.clone();
        this.themeIndex = other.themeIndex;
    }

    @Override
    public final String toString() {
        return RecordPrinter.print(this);
    }

    @Override
    public final Map getProperties() {
        return MapUtils.toPropertyMap("type", new ColorPropertySupplier(this, 0), "tint", new ColorPropertySupplier(this, 1), "colorIndex", new ColorPropertySupplier(this, 2), "rgba", new ColorPropertySupplier(this, 3), "themeIndex", new ColorPropertySupplier(this, 4));
    }
}
