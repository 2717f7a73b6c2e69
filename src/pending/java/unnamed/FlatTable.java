/*
 * Reads one indexed table out of a flat binary buffer held by a GlyphRepository, reusing one
 * GlyphEntry cursor per thread. resolveAccessor finds the table at this index in the repository's
 * metadata vector and points the thread's entry at it. codepointAt and toString then read fields
 * of that table through its vtable offsets. The entry is shared per thread and each
 * resolveAccessor call repositions it, so an accessor stays valid only until the next call on the
 * same thread.
 */
package unnamed;

import java.nio.ByteBuffer;

public class FlatTable {
    // Entries are reused per thread instead of being allocated for every lookup.
    public static final ThreadLocal<GlyphEntry> ENTRY_CACHE = new ThreadLocal<>();

    public final GlyphRepository repository;

    public final int index;

    public volatile int glyphState = 0;

    public FlatTable(GlyphRepository repository, int index) {
        this.repository = repository;
        this.index = index;
    }

    /**
     * Reads element i of the int vector in field slot 16. The field offset plus the table position
     * locates a relative offset; the vector data starts 4 bytes past its target, after the length
     * word, and element i sits 4*i bytes further on. Example: if the int at vectorOffset 100 is
     * 20, data starts at 124 and i = 2 reads at 132. An absent field reads as 0, and callers must
     * keep i below the vector length.
     */
    public final int codepointAt(int i) {
        BufferTable table = resolveAccessor();
        int offset = table.fieldOffset(16);
        if (offset != 0) {
            ByteBuffer byteBuffer = table.buffer;
            int vectorOffset = offset + table.position;
            return byteBuffer.getInt(i * 4 + (byteBuffer.getInt(vectorOffset) + vectorOffset + 4));
        }
        return 0;
    }

    /**
     * Field slot 6 of the metadata list is a vector of relative offsets. The element at this index
     * holds the distance from its own position to the table.
     */
    public final GlyphEntry resolveAccessor() {
        ThreadLocal<GlyphEntry> threadLocal = ENTRY_CACHE;
        GlyphEntry entry = threadLocal.get();
        if (entry == null) {
            entry = new GlyphEntry();
            threadLocal.set(entry);
        }
        BufferTable list = this.repository.metadataList;
        // When slot 6 is absent, the entry is returned without being repositioned and keeps its
        // state from this thread's previous call.
        int offset = list.fieldOffset(6);
        if (offset != 0) {
            int vectorOffset = offset + list.position;
            int vectorStart = list.buffer.getInt(vectorOffset) + vectorOffset + 4;
            int elementOffset = this.index * 4 + vectorStart;
            int tablePosition = list.buffer.getInt(elementOffset) + elementOffset;
            ByteBuffer byteBuffer = list.buffer;
            entry.buffer = byteBuffer;
            if (byteBuffer != null) {
                entry.position = tablePosition;
                // The table's vtable starts at its position minus the int stored there, and the
                // first short of the vtable is its size.
                entry.vtableStart = tablePosition - byteBuffer.getInt(tablePosition);
                entry.vtableSize = entry.buffer.getShort(entry.vtableStart);
                return entry;
            }
            // With a null buffer the entry is reset to zero offsets.
            entry.position = 0;
            entry.vtableStart = 0;
            entry.vtableSize = 0;
        }
        return entry;
    }

    /**
     * Appends the id from field slot 4 in hex (0 when absent), then each codepoint in hex followed
     * by a space.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        BufferTable idTable = resolveAccessor();
        int a = idTable.fieldOffset(4);
        int c = 0;
        sb.append(Integer.toHexString(a != 0 ? idTable.buffer.getInt(a + idTable.position) : 0));
        sb.append(", codepoints:");
        BufferTable codepointTable = resolveAccessor();
        int codepointsOffset = codepointTable.fieldOffset(16);
        int codepointsLength;
        // The vector length is the int at the vector's start, just before the elements that
        // codepointAt reads; an absent field prints no codepoints.
        if (codepointsOffset != 0) {
            int vectorOffset = codepointsOffset + codepointTable.position;
            int vectorStart = codepointTable.buffer.getInt(vectorOffset) + vectorOffset;
            codepointsLength = codepointTable.buffer.getInt(vectorStart);
        } else {
            codepointsLength = 0;
        }
        while (c < codepointsLength) {
            sb.append(Integer.toHexString(codepointAt(c)));
            sb.append(" ");
            c++;
        }
        return sb.toString();
    }
}
