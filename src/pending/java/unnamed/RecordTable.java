/*
 * Parses a table from a byte array. Two shorts, the entry count and then the version, start at
 * offset len, and that many Entry records follow back to back. Two tables are equal when their
 * count, version and every entry match in order.
 */
package unnamed;

public final class RecordTable {
    public static final Logger logger = LoggerFactory.getLogger(RecordTable.class);
    public final short entryCount;
    public final short version;
    public final Entry[] entries;


    public RecordTable(byte[] data, int len, int pos) {
        int storeStart = len;
        int startPositionOfRecordTable = storeStart;
        int recordTable = startPositionOfRecordTable+2;
        int recordTableEnd = recordTable+2;

        entryCount = ByteReader.readShort(startPositionOfRecordTable, data);
        version = ByteReader.readShort(recordTable, data);

        // A negative count read from the data makes this allocation throw
        // NegativeArraySizeException.
        Entry[] entries = new Entry[entryCount];
        int start = recordTableEnd;
        for (int i = 0; i < entryCount; i++) {
            Entry entry = new Entry(data, start);
            entries[i] = entry;
            // Each entry takes its length plus one byte. For example, an entry of length 5 at
            // offset 4 puts the next entry at offset 10.
            start += entry.length+1;
        }
        this.entries = entries;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RecordTable)) {
            return false;
        }
        RecordTable other = (RecordTable) o;
        Entry[] ee = other.entries;
        if (other.entryCount != entryCount
        || other.version != version
        || ee.length != entries.length) {
            return false;
        }
        for (int i = 0; i<ee.length; i++) {
            Entry a = ee[i];
            Entry b = entries[i];
            if (!a.equals(b)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, since equal tables always get the same
        // value.
        return 42;
    }
}
