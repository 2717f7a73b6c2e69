/*
 * A property holding an ordered list of tab stops, each a position and an alignment. Its binary
 * layout is an unsigned 16-bit count, then for each stop a 16-bit position and a 16-bit alignment
 * code. readTabStops and writeTabStops convert between that layout and TabStop lists, and
 * getDataSize reports its byte length. copy, equals, hashCode and toString each cover the list
 * together with the base state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class TabStopProperty extends BaseProperty {
    public final ArrayList<TabStop> tabStopList = new ArrayList<>();

    public TabStopProperty() {
        super(0, 1048576, "tabStops");
    }

    public TabStopProperty(TabStopProperty property) {
        super(property);
        // Builds new TabStop objects, so the copy's list and stops are distinct from the source's.
        property.tabStopList
                .stream()
                .map(tabStopData -> new TabStop(tabStopData.position, tabStopData.alignment))
                .forEach(tabStopList::add);
    }

    /**
     * Reaches the superclass's property map directly, skipping this class's getProperties
     * override.
     */
    public static Map baseMap(TabStopProperty property) {
        return (Map) property.superGetProperties();
    }

    public static ArrayList<TabStop> readTabStops(DataReader r) {
        int length = r.readUShort();
        var tabStopList = new ArrayList<TabStop>(length);

        for (int i = 0; i < length; ++i) {
            short position = r.readShort();
            short code = r.readShort();
            Alignment alignment = null;
            Alignment[] alignments = Alignment.values();
            int alignmentCount = alignments.length;

            // Linear search for the matching code. An unknown code leaves alignment null instead
            // of failing.
            for (int index = 0; index < alignmentCount; ++index) {
                Alignment align = alignments[index];
                if (align.code == code) {
                    alignment = align;
                    break;
                }
            }

            tabStopList.add(new TabStop(position, alignment));
        }

        return tabStopList;
    }

    public static void writeTabStops(DataWriter w, List<TabStop> alignTab) {
        w.writeShort(alignTab.size());

        for (TabStop tab : alignTab) {
            w.writeShort(tab.position);
            Alignment align = tab.alignment;
            // A null alignment, such as one read from an unknown code, is written as LEFT, so that
            // stop comes back as LEFT on the next read.
            if (align == null) {
                align = Alignment.LEFT;
            }

            w.writeShort(align.code);
        }
    }

    @Override
    public final BaseProperty copy() {
        return new TabStopProperty(this);
    }

    @Override
    public final int getDataSize() {
        // Two bytes for the count plus four per stop; for example, three stops take 2 + 3 * 4 = 14
        // bytes.
        return 2 + this.tabStopList.size() * 4;
    }

    @Override
    public final int getCount() {
        return this.tabStopList.size();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TabStopProperty)) {
            return false;
        } else {
            TabStopProperty other = (TabStopProperty)obj;
            return super.equals(other) && this.tabStopList.equals(other.tabStopList);
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), this.tabStopList);
    }

    @Override
    public final String toString() {
        // Produces the base text followed by something like [ LEFT @ 720, null @ 1440 ], with a
        // null alignment printed as null.
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append(" [ ");
        boolean first = true;

        for (TabStop tabStop : this.tabStopList) {
            if (!first) {
                sb.append(", ");
            }

            sb.append(tabStop.alignment);
            sb.append(" @ ");
            sb.append(tabStop.position);
            first = false;
        }

        sb.append(" ]");
        return sb.toString();
    }

    @Override
    public final Map getProperties() {
        return MapUtil.of("base", new ValueSupplier5(this, 0), "tabStops", new ValueSupplier5(this, 1));
    }

    private Map superGetProperties() {
        return super.getProperties();
    }
}
