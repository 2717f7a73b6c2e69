/*
 * Holds the result of encoding text into a token sequence: the tokens, whether the output was
 * truncated, and the index of the last character processed.
 */
package unnamed;

public final class EncodingResult {
    public final int lastProcessedCharacterIndex;
    public final TokenSequence tokens;
    public final boolean truncated;

    public EncodingResult(TokenSequence tokenSequence, boolean z) {
        // Without an explicit index, lastProcessedCharacterIndex is set to -1.
        this(tokenSequence, z, -1);
    }

    public EncodingResult(TokenSequence tokenSequence, boolean z, int i) {
        this.tokens = tokenSequence;
        this.truncated = z;
        this.lastProcessedCharacterIndex = i;
    }

    @Override
    public final String toString() {
        // The output lists tokens, truncated and lastProcessedCharacterIndex in that order.
        StringBuilder sb = new StringBuilder("EncodingResult{tokens=");
        sb.append(this.tokens);
        sb.append(", truncated=");
        sb.append(this.truncated);
        sb.append(", lastProcessedCharacterIndex=");
        return Exceptions2.closeWithChar(sb, this.lastProcessedCharacterIndex, '}');
    }
}
