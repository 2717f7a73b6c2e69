/*
 * Encodes a byte array as vocabulary token ids by greedy pair merging. The constructor groups the
 * vocabulary by token byte length. encode first tries the whole input as one token and sends
 * inputs at or above a size threshold to HuffmanLengthLimiter. Otherwise it keeps merging the
 * adjacent pair with the smallest id, holding per-position pair ids in a caller-supplied
 * TokenSequence. findTokenId resolves every byte range, and skipMissing steps over positions
 * removed by merges.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public final class BpeTokenizer {
    public final Map<ByteArrayKey, Integer> tokenIdsByBytes;


    /**
     * Indexed by token byte length; a slot is null when no token has that length.
     */
    public final Map<ByteArrayKey, Integer>[] tokenMapsByLength;

    public int largeInputThreshold;

    public BpeTokenizer(Map<byte[], Integer> tokenIdsByBytes) {
        if (!tokenIdsByBytes.isEmpty()) {
            // Set only for a non-empty vocabulary; otherwise it stays 0 and every input takes the
            // large-input branch of encode. A non-numeric property value makes parseInt throw.
            this.largeInputThreshold = Integer.parseInt(System.getProperty("VERY_LARGE_TOKENIZER_BYTE_THRESHOLD", "500"));
            final var tokenMapsByLength = new TreeMap<Integer, HashMap<ByteArrayKey, Integer>>();
            tokenIdsByBytes.forEach((bytes, l) ->
                    tokenMapsByLength
                            .computeIfAbsent(bytes.length, k -> new HashMap<>())
                            .put(new ByteArrayKey(bytes), l)
            );
            // Sized to the longest token length plus one: lengths 1, 2 and 4 give five slots, with
            // slots 0 and 3 left null.
            this.tokenMapsByLength = new Map[tokenMapsByLength.lastKey() + 1];
            tokenMapsByLength.forEach((length, bytes) ->
                    this.tokenMapsByLength[length] = bytes
            );
            this.tokenIdsByBytes = new HashMap<>(tokenIdsByBytes.size());
            tokenIdsByBytes.forEach((bytes, l) ->
                    this.tokenIdsByBytes.put(
                            new ByteArrayKey(bytes),
                            l
                    )
            );
        } else {
            this.tokenMapsByLength = new Map[0];
            this.tokenIdsByBytes = Collections.emptyMap();
        }
    }

    /**
     * Returns the first index at or after i not marked Integer.MAX_VALUE, or size() if there is
     * none. Slots holding 2147483646 still count as live.
     */
    public static int skipMissing(TokenSequence tokenCosts, int i) {
        int index = i;
        while (index < tokenCosts.size() && tokenCosts.get(index) == Integer.MAX_VALUE) {
            index++;
        }
        return index;
    }

    /**
     * 2147483646 means no token exists for a range, and Integer.MAX_VALUE marks a position
     * absorbed by a merge. Each live slot holds the id of its token joined with the next one.
     * Returns the token count, and appends ids only when writeTokens is set.
     */
    public final int encode(boolean writeTokens, byte[] costsRaw, TokenSequence emittedTokens, TokenSequence sequentialTokenCosts) {
        var textBytes = new ByteArrayKey(costsRaw);
        // look up the whole input as a single token first
        Integer wholeWord = null;
        if (textBytes.bytes.length < tokenMapsByLength.length) {
            var tokensOfLength = tokenMapsByLength[textBytes.bytes.length];
            if (tokensOfLength != null) {
                wholeWord = tokensOfLength.get(textBytes);
            }
        }
        var wholeWordToken = wholeWord != null ? wholeWord : 2147483646;
        if (wholeWordToken != 2147483646) {
            if (writeTokens) emittedTokens.add(wholeWordToken);
            return 1;
        }
        if (textBytes.bytes.length >= largeInputThreshold) {
            // skip the dynamic programming algorithm for very large inputs
            return HuffmanLengthLimiter.computeCodeLengths(this, writeTokens, emittedTokens, textBytes);
        }
        // we keep track of the initial size, as we'll be messing around with the list from here on and won't be able to get a reliable token count from it
        var initialTokenCount = textBytes.bytes.length;

        // repeatedly merge the adjacent pair with the lowest token id until fewer than three tokens or no mergeable pair remain
        // the merging is done in place and then we walk through the sequence to emit the result
        sequentialTokenCosts.clear();
        sequentialTokenCosts.ensureCapacity(textBytes.bytes.length + 1);

        var lowestCostIndex = -1;
        var lowestCost = Integer.MAX_VALUE;

        // initialize the first sequential token cost, as well as the lowest token cost
        for (int tokenIndex = 0, tokenCount = textBytes.bytes.length; tokenIndex < tokenCount; tokenIndex++) {
            // The last byte's range runs past the end, so its slot starts as missing.
            var sequentialTokenCost = findTokenId(textBytes, tokenIndex, tokenIndex + 2); // all two token pairs
            if (sequentialTokenCost != 2147483646 && sequentialTokenCost < lowestCost) {
                lowestCostIndex = tokenIndex;
                lowestCost = sequentialTokenCost;
            }
            sequentialTokenCosts.add(sequentialTokenCost);
        }
        // This end sentinel at index length lets skipMissing stop there and lets emission close
        // the final token.
        sequentialTokenCosts.add(2147483646);

        // Example with four bytes and pair ids 5, 9 and 7: the slots start as [5, 9, 7, missing,
        // end]. Slot 0 merges, slot 1 becomes MAX_VALUE and the count drops to 3. If the first
        // three bytes form no token, slot 2 merges next and the count drops to 2. Emission then
        // gives the tokens for the first two bytes and for the last two bytes.
        while (initialTokenCount >= 3 && lowestCostIndex >= 0) {
            int i = lowestCostIndex;
            var leftIdx = i - 1;
            while (leftIdx >= 0 && sequentialTokenCosts.get(leftIdx) == Integer.MAX_VALUE) {
                leftIdx--; // skip missing tokens
            }
            // rightIdx starts the token absorbed into i, nextRightIdx ends the merged token, and
            // nextNextRightIdx ends the token after it.
            var rightIdx = skipMissing(sequentialTokenCosts, i + 1); // skip missing tokens

            var nextRightIdx = skipMissing(sequentialTokenCosts, rightIdx + 1); // skip missing tokens
            var nextNextRightIdx = skipMissing(sequentialTokenCosts, nextRightIdx + 1); // skip missing tokens

            if (leftIdx >= 0) {
                var replacementTokenLeft = findTokenId(textBytes, leftIdx, nextRightIdx);
                sequentialTokenCosts.set(leftIdx, replacementTokenLeft);
            }

            var replacementToken = findTokenId(textBytes, i, nextNextRightIdx);
            sequentialTokenCosts.set(i, replacementToken);
            // From here on, scans and emission treat the merged bytes as one token.
            sequentialTokenCosts.set(rightIdx, Integer.MAX_VALUE);
            initialTokenCount--;

            if (initialTokenCount < 3) break;

            // find the lowest token cost again
            lowestCost = 2147483646;
            // Starting at 2147483646 with a strict less-than skips both sentinels and keeps the
            // leftmost of equal ids.
            lowestCostIndex = -1;
            var k = 0;
            var size = sequentialTokenCosts.size();
            var l = size;
            // The scan is unrolled by four and then finished one slot at a time. Both loops stop
            // at index size-3, leaving out the last byte's slot and the end sentinel, which never
            // hold a pair id.
            while (k < size - 5) {
                var cost1 = sequentialTokenCosts.get(k++);
                if (cost1 < lowestCost) {
                    lowestCost = cost1;
                    lowestCostIndex = k - 1;
                }
                var cost2 = sequentialTokenCosts.get(k++);
                if (cost2 < lowestCost) {
                    lowestCost = cost2;
                    lowestCostIndex = k - 1;
                }
                var cost3 = sequentialTokenCosts.get(k++);
                if (cost3 < lowestCost) {
                    lowestCost = cost3;
                    lowestCostIndex = k - 1;
                }
                var cost4 = sequentialTokenCosts.get(k++);
                if (cost4 < lowestCost) {
                    lowestCost = cost4;
                    lowestCostIndex = k - 1;
                }
            }
            while (k <= l - 3) {
                var cost1 = sequentialTokenCosts.get(k++);
                if (cost1 < lowestCost) {
                    lowestCost = cost1;
                    lowestCostIndex = k - 1;
                }
            }
        }

        // walk through the merged sequence and emit the tokens
        if (writeTokens) {
            var lastTokenIndex = 0;
            // A live slot at index begins a new token, so the token just finished spans
            // lastTokenIndex to index.
            int index = 1;
            while (index < sequentialTokenCosts.size() && emittedTokens.size() < Integer.MAX_VALUE) {
                var token = sequentialTokenCosts.get(index);
                if (token != Integer.MAX_VALUE) {
                    emittedTokens.add(findTokenId(textBytes, lastTokenIndex, index));
                    lastTokenIndex = index;
                }
                index++;
            }
        }
        return initialTokenCount;
    }

    /**
     * Looks up the bytes from startIndex inclusive to endIndex exclusive, returning 2147483646
     * when no token matches.
     */
    public final int findTokenId(ByteArrayKey data, int startIndex, int endIndex) {
        // ranges past the end or covering the whole array count as missing
        if (endIndex > data.bytes.length || endIndex - startIndex == data.bytes.length) {
            return 2147483646;
        }

        // These checks run only after a past-end endIndex has already returned missing.
        if (startIndex < 0 || startIndex >= data.bytes.length) {
            throw new IndexOutOfBoundsException("startIndex out of bounds: " + startIndex + " (" + data + ")");
        }
        if (endIndex < 0 || endIndex > data.bytes.length) {
            throw new IndexOutOfBoundsException("endIndex out of bounds: " + endIndex + " (" + data + ")");
        }
        // An empty or reversed range is reported and yields 0 instead of throwing.
        if (startIndex >= endIndex) {
            ErrorLogger.report(ErrorMessages.format(startIndex, endIndex, "startIndex must be less than endIndex: ", " >= "));
            return 0;
        }
        final var subRange = new byte[endIndex - startIndex];
        System.arraycopy(data.bytes, startIndex, subRange, 0, subRange.length);
        var key = new ByteArrayKey(subRange);
        if (key.bytes.length < tokenMapsByLength.length) {
            final var tokenIdsByBytes = tokenMapsByLength[key.bytes.length];
            if (tokenIdsByBytes != null) {
                final Integer result = tokenIdsByBytes.get(key);
                if (result != null) {
                    return result;
                }
            }
        }
        return 2147483646;
    }


}
