/*
 * Collects content entries into chunks by running the given block against itself during
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopeBuilder extends ScopeBase {
    public final ChunkList chunks = new ChunkList();

    public ScopeBuilder(Function1<? super ScopeBuilder, Unit> block) {
        // Field initializers run before this body, so chunks already exists when the block adds
        // content.
        block.invoke(this);
    }

    @Override
    public final ChunkList getChunks() {
        return chunks;
    }

    // Adds content without a tag or defaults.
    public static void addDefaultContent(ScopeBuilder receiver, ComposableLambdaImpl lambda) {
        receiver.addTaggedContent(null, null, lambda);
    }

    public final void addTaggedContent(String tag, CompositionLocalDefaults defaults, TriFunction lambda) {
        // The tag is wrapped only when non-null, while defaults are wrapped even when null. The
        // lambda goes inside a ContentWrapper and then a ComposableLambdaImpl.
        TaggedValue arg = (tag != null) ? new TaggedValue(tag, 2) : null;
        TaggedValue arg2 = new TaggedValue(defaults, 2);
        ContentWrapper wrapper = new ContentWrapper(lambda, 1);
        ComposableLambdaImpl entryLambda = new ComposableLambdaImpl(-857469575, true, wrapper);

        ContentEntry entry = new ContentEntry(arg, arg2, entryLambda);
        // addTaggedContent always passes 1 to append2, while addContent passes its caller's index.
        chunks.append2(1, entry);
    }

    public final void addContent(int index, Function1 p1, Function1 p2, ComposableLambdaImpl content) {
        ContentEntry entry = new ContentEntry(p1, p2, content);
        this.chunks.append2(index, entry);
    }
}
