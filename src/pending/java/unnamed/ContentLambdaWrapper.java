/*
 * Composable content function that holds a resource id, five slot functions and a layout state,
 * and passes them all to SlotLayout.layout when composed. invoke decodes its changed flags the
 * usual way. Unless the low two bits are 2, or the composer's shouldExecute returns false, it lays
 * out the slots; otherwise it skips to the group end, so earlier output is reused.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaWrapper implements Function2 {
    public final int resource;
    public final Function2 header;
    public final TriFunction center;
    public final Function2 trailing;
    public final Function2 content;
    public final LayoutState state;
    public final Function2 footer;

    public ContentLambdaWrapper(int i, Function2<? super Composer, ? super Integer, Unit> function2, TriFunction triFunction, Function2<? super Composer, ? super Integer, Unit> function22, Function2<? super Composer, ? super Integer, Unit> function23, LayoutState layoutState, Function2<? super Composer, ? super Integer, Unit> function24) {
        this.resource = i;
        this.header = function2;
        this.center = triFunction;
        this.trailing = function22;
        this.content = function23;
        this.state = layoutState;
        this.footer = function24;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // For example, flags 2 mean unchanged, so shouldExecute receives false; flags 0 or 1 count
        // as changed.
        boolean changed = (intValue & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, intValue & 1)) {
            ComposeNodeKey composeNodeDefaults = ComposeNodeDefaults.KEY;
            Function2 function2 = this.footer;
            // The values go to layout in the same order the constructor took them, followed by the
            // composer and 0.
            SlotLayout.layout(this.resource, this.header, this.center, this.trailing, this.content, this.state, function2, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
