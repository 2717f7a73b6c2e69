/*
 * Builds a tree of tokens and flattens it into a fixed-size buffer in emission order. Ordinary
 * nodes write their children before their own token; leading tokens go first instead. A node whose
 * string token looks up to the empty string writes its children with a reserved slot after each.
 * Once the children are written, those slots are filled with offset tokens computed from the sizes
 * of the tokens written between them. nodeCount matches the number of slots writeTo fills for a
 * subtree. byteSize sums token sizes across the tree.
 */
package unnamed;

public final class TokenNode {
    public static final class TokenBuffer {
        public final Offset2[] tokens;
        /**
         * position is the next free slot. add writes there and advances it. Reserved slots are
         * skipped by moving position directly, which leaves null entries for setPlaceholder.
         */
        public int position;

        public TokenBuffer(int size) {
            tokens = new Offset2[size];
            position = 0;
        }

        public final void add(Offset2 token) {
            if (token == null) {
                ErrorLogger.nullArgument("token must not be null");
                return;
            }
            // There is no bounds check, so the array must be large enough for every slot the tree
            // writes.
            tokens[position] = token;
            position++;
        }

        /**
         * Only a still-empty slot can take a placeholder, so a written token is never overwritten;
         * position is not moved.
         */
        public final void setPlaceholder(int position, OffsetToken placeholder) {
            if (tokens[position] != null) {
                CoroutineErrors.illegalState(Exceptions2.concat(position, "Invalid placeholder index (", ")"));
                return;
            }
            tokens[position] = placeholder;
        }
    }

    public static final TokenNode[] EMPTY_CHILDREN = new TokenNode[0];
    public final TokenNode[] children;
    public final boolean isEmptyLiteral;
    public final int nodeCount;
    public final Offset2 token;

    public TokenNode(Offset2 token) {
        this(token, EMPTY_CHILDREN);
    }

    public TokenNode(Offset2 token, TokenNode child) {
        this(token, new TokenNode[]{child});
    }

    public TokenNode(Offset2 token, TokenNode child1, TokenNode child2) {
        this(token, new TokenNode[]{child1, child2});
    }

    public TokenNode(Offset2 token, TokenNode[] children) {
        int childCount = 1;
        if (token == null) {
            ErrorLogger.nullArgument("token must not be null");
            throw null;
        }
        this.token = token;
        // Cloning the array keeps later changes to the caller's array from altering this node.
        this.children = (TokenNode[]) children.clone();
        isEmptyLiteral = (token instanceof StringToken) && "".equals(StringTables.lookup(((StringToken) token).pool, ((StringToken) token).index));
        for (TokenNode child : children) {
            childCount += child.nodeCount;
        }
        // An empty-literal node with two leaf children needs 1 + 1 + 1 + 2 = 5 slots: child, gap,
        // child, gap, token.
        nodeCount = this.isEmptyLiteral ? childCount + this.children.length : childCount;
    }

    public final void writeTo(TokenBuffer buffer) {
        Offset2[] tokens = buffer.tokens;
        boolean isEmpty = (token instanceof StringToken) && "".equals(StringTables.lookup(((StringToken) token).pool, ((StringToken) token).index));
        TokenNode[] children = this.children;
        if (isEmpty) {
            // This layout needs at least two children; with fewer, the indexing throws
            // ArrayIndexOutOfBoundsException.
            children[0].writeTo(buffer);
            int position = buffer.position;
            // The slot at position is reserved for the first offset token.
            buffer.position = position + 1;

            TokenNode child = children[1];
            child.writeTo(buffer);

            int j = buffer.position;
            buffer.position = j + 1;

            int length = 0;
            // Only the second child's tokens are summed. If they have sizes 3 and 2, length is 5
            // and the first offset is built from 9.
            for (int i = position + 1; i < j; i++) {
                length += tokens[i].size();
            }

            OffsetToken offset = OffsetToken.of(length + 4);
            // With a third child, the second gap measures the third child's tokens and the last
            // gap takes a short offset of 3.
            if (children.length > 2) {
                TokenNode child2 = children[2];
                child2.writeTo(buffer);
                int position2 = buffer.position;
                buffer.position = position2 + 1;

                int length2 = 0;
                for (int i2 = j + 1; i2 < position2; i2++) {
                    length2 += tokens[i2].size();
                }
                OffsetToken offset2 = OffsetToken.ofShort(length2 + 7);
                OffsetToken offset3 = OffsetToken.ofShort(3);
                // Gaps are filled only after every child is written, because each offset depends
                // on sizes of tokens written after its slot.
                buffer.setPlaceholder(position, offset);
                buffer.setPlaceholder(j, offset2);
                buffer.setPlaceholder(position2, offset3);
            } else {
                OffsetToken offset4 = OffsetToken.ofShort(3);
                buffer.setPlaceholder(position, offset);
                buffer.setPlaceholder(j, offset4);
            }
            // The node's own token always comes after its last gap.
            buffer.add(token);
            return;
        }

        // these tokens are written before their children
        boolean tokenFirst = (token instanceof LeadingToken) || (token instanceof LeadingGroupToken);

        if (tokenFirst) {
            buffer.add(token);
        }

        for (TokenNode child3 : children) {
            child3.writeTo(buffer);
        }

        if (!tokenFirst) {
            buffer.add(token);
        }
    }

    public final int byteSize() {
        // Wide tokens count as 8 whatever their size reports. Reserved slots are not tree nodes,
        // so their offsets are not counted.
        int sum = token instanceof WideToken ? 8 : token.size();
        TokenNode[] tokenNodeArr = children;
        for (TokenNode tokenNode : tokenNodeArr) {
            sum += tokenNode.byteSize();
        }
        return sum;
    }
}
