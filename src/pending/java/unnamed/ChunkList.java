/*
 * Keeps an ordered list of back-to-back chunks, where each IndexRange starts at the running total
 * of the earlier lengths, and finds the chunk that covers an absolute index. The most recent
 * lookup result is cached, so repeated lookups inside one chunk skip the search.
 */
package unnamed;

public final class ChunkList {

    public final CallbackList chunks = new CallbackList(new IndexRange[16], 0);
    public int size;
    public IndexRange lastChunk;

    /**
     * A zero length is dropped, so no empty range is stored. For example, append2(3, a) then
     * append2(5, b) stores ranges starting at 0 and 3 and leaves size at 8.
     */
    public final void append2(int length, ChunkContent text) {
        if (length < 0) {
            Logger2.reportIllegalArgument("size should be >=0");
        }
        if (length == 0) {
            return;
        }
        chunks.add(new IndexRange(size, length, text));
        size += length;
    }

    public final IndexRange chunkAt(int index) {
        if (index < 0 || index >= size) {
            Logger2.reportIndexOutOfBounds(StringConcat.startBuilder(index, "Index ", ", size ").append(size).toString());
        }

        // Cache test: start is inclusive and start + size is exclusive. With the chunk starting at
        // 3 of size 5, index 7 hits the cache and index 8 does not.
        IndexRange lastChunk = this.lastChunk;
        if (lastChunk != null) {
            int start = lastChunk.start;
            if (index >= start && index < start + lastChunk.size) {
                return lastChunk;
            }
        }

        CallbackList chunks = this.chunks;

        // Find the chunk that holds the specified index
        int i = ScopeKt.findChunkIndex(index, chunks);

        IndexRange r = (IndexRange) chunks.content[i];
        // Remembers the found chunk so the next lookup in the same range returns at once.
        this.lastChunk = r;
        return r;
    }
}
