/*
 * Two static helpers. One appends a LayoutModifierNode, built from a scope, two actions and a
 * layout action, to a modifier. The other maps a range's offset from one navigator to another.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public abstract class LayoutModifiers {
    public static final Modifier composeWith(Modifier modifier, LayoutScope layoutScope, Function1 firstAction, LayoutAction layoutAction, Function1 secondAction) {
        return modifier.then(new LayoutModifierNode(layoutScope, firstAction, layoutAction, secondAction));
    }

    public static final Range resolveRange(Range range, ChunkNavigator sourceNavigator, ChunkNavigator targetNavigator) {
        // If either navigator is detached the result is Range.EMPTY. Otherwise only the offset is
        // resolved, and the size is copied unchanged.
        if (!sourceNavigator.isAttached() || !targetNavigator.isAttached()) {
            return Range.EMPTY;
        }
        long offset = range.getOffset();
        return RangeFactory.create(targetNavigator.resolve(ChunkAnchor.of(sourceNavigator), offset), range.getSize());
    }
}
