/*
 * One-argument callback that resolves the navigator it receives and asks the owning list
 * controller to remove that chunk, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemRemovalCallback extends AbstractLambda implements Function1 {
    public final ChunkListController this$0;

    public ItemRemovalCallback(ChunkListController controller) {
        super(1);
        this.this$0 = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ChunkNavigator, and the resolved navigator, not the argument
        // itself, is the one removed.
        ChunkNavigator navigator = ((ChunkNavigator) obj).resolve();
        this.this$0.removeChunk(navigator);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
