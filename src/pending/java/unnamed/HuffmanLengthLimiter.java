/*
 * Splits a byte key into pieces by repeatedly merging adjacent pieces, lowest rank first, where a
 * rank is the id that findTokenId gives a span. The pieces form a doubly linked list of RankNode,
 * indexed by a TreeMap from rank to an insertion-ordered bucket of index-to-node entries. Each
 * merge relinks the list and re-files the affected nodes, and removeNode drops their stale bucket
 * entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class HuffmanLengthLimiter {

    /**
     * List cell for the piece starting at index. Its rank is the findTokenId result for the span
     * from index to the node two places ahead.
     */
    public static class RankNode {
        public RankNode next;
        public final int index;
        public RankNode prev;
        public int rank;

        public RankNode(int rank, int index, RankNode prev) {
            this.rank = rank;
            this.index = index;
            this.prev = prev;
        }

        @Override
        public final String toString() {
            return "RankNode{rank=" + this.rank + ", index=" + this.index + '}';
        }
    }

    /**
     * Returns the piece count, which starts at bytes.length and falls by one per merge. With
     * emitTokens set, it also appends each final piece's id to intList.
     */
    public static int computeCodeLengths(BpeTokenizer bpeTokenizer, boolean emitTokens, TokenSequence intList, ByteArrayKey byteArrayKey) {
        TreeMap treeMap = new TreeMap();
        RankNode previous = null;
        int i = 0;
        byte[] bytes;
        while (true) {
            bytes = byteArrayKey.bytes;
            // Creates bytes.length + 1 nodes, so 3 bytes give indices 0 to 3.
            if (i >= bytes.length + 1) {
                break;
            }
            int rank = bpeTokenizer.findTokenId(byteArrayKey, i, i + 2);
            RankNode node = new RankNode(rank, i, previous);
            if (previous != null) {
                previous.next = node;
            }
            ((LinkedHashMap) treeMap.computeIfAbsent(Integer.valueOf(rank), new RankMapFactory(7))).put(Integer.valueOf(i), node);
            i++;
            previous = node;
        }
        int length = bytes.length;
        // Stops when two or fewer pieces remain, or when only one rank bucket is left.
        while (length > 2 && treeMap.size() > 1) {
            Iterator it = ((LinkedHashMap) ((Map.Entry) treeMap.pollFirstEntry()).getValue()).values().iterator();
            while (it.hasNext()) {
                RankNode node = (RankNode) it.next();
                int rank = node.rank;
                int index = node.index;
                RankNode prev = node.prev;
                RankNode next = node.next;
                // next and afterNext are dereferenced, so each polled node needs two successors;
                // following may be null.
                RankNode afterNext = next.next;
                RankNode following = afterNext.next;
                // prev now reaches afterNext, so its rank is recomputed and re-filed only if it
                // changed.
                if (prev != null) {
                    int prevIndex = prev.index;
                    int findTokenId = bpeTokenizer.findTokenId(byteArrayKey, prevIndex, afterNext.index);
                    int prevRank = prev.rank;
                    if (prevRank != findTokenId) {
                        removeNode((Map) treeMap.get(Integer.valueOf(prevRank)), treeMap, prev);
                        prev.rank = findTokenId;
                        ((LinkedHashMap) treeMap.computeIfAbsent(Integer.valueOf(findTokenId), new RankMapFactory(8))).put(Integer.valueOf(prevIndex), prev);
                    }
                }
                int mergedRank = bpeTokenizer.findTokenId(byteArrayKey, index, following != null ? following.index : Integer.MAX_VALUE);
                node.rank = mergedRank;
                ((LinkedHashMap) treeMap.computeIfAbsent(Integer.valueOf(mergedRank), new RankMapFactory(9))).put(Integer.valueOf(index), node);
                node.next = afterNext;
                afterNext.prev = node;
                int nextRank = next.rank;
                // A next ranked 2147483646 is left alone. Otherwise, a next sharing the polled
                // rank sits later in this same bucket, so the iterator skips it; any other next is
                // removed from its own bucket.
                if (nextRank != 2147483646) {
                    if (nextRank != rank) {
                        removeNode((Map) treeMap.get(Integer.valueOf(nextRank)), treeMap, next);
                    } else {
                        it.next();
                    }
                }
                length--;
            }
        }
        if (emitTokens) {
            // Bucket 2147483646 must hold index 0 at this point. The walk then emits the id of the
            // span between each node and its successor.
            RankNode node = (RankNode) ((LinkedHashMap) treeMap.get(Integer.valueOf(2147483646))).get(Integer.valueOf(0));
            while (true) {
                RankNode next = node.next;
                if (next == null || intList.size >= Integer.MAX_VALUE) {
                    return length;
                }
                intList.add(bpeTokenizer.findTokenId(byteArrayKey, node.index, next.index));
                node = node.next;
            }
        }
        return length;
    }

    /**
     * Removes the whole rank bucket when it holds one entry, so no empty bucket lingers; otherwise
     * it removes the node by index. requireNonNull rejects a missing bucket.
     */
    public static void removeNode(Map map, TreeMap treeMap, RankNode node) {
        Objects.requireNonNull(map);
        if (map.size() == 1) {
            treeMap.remove(Integer.valueOf(node.rank));
            return;
        }
        map.remove(Integer.valueOf(node.index));
    }
}
