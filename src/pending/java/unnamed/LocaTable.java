/*
 * Reads the TrueType loca table into offsets, with one more entry than font.v() reports. Each
 * entry is decoded according to the format field of the head table returned by font.n().
 */
package unnamed;

public class LocaTable extends a1i {
    public long[] offsets;

    public LocaTable(a2j font) {
        super(font);
    }

    @Override // unnamed.a1i
    public final void a(a2j font, y0i data) {
        c09 header = font.n();
        if (header != null) {
            int count = font.v() + 1;
            offsets = new long[count];

            for (int index = 0; index < count; ++index) {
                short format = header.l;
                if (format == 0) {
                    // Format 0 stores halved offsets, so each value is doubled: a stored 300
                    // becomes 600.
                    offsets[index] = data.A() * 2;
                } else {
                    if (format != 1) {
                        // An unknown format stops reading and leaves d unset.
                        Preconditions2.h("Error:TTF.loca unknown offset format.");
                        return;
                    }
                    offsets[index] = data.y();
                }
            }

            d = true;
        } else {
            Preconditions2.h("Could not get head table");
        }
    }
}
