/*
 * Composable that shows a list of items: it reads spacing, rounding, density, layout direction,
 * colors and the navigator from the composition and hands them, with the items and onItemClick, to
 * a remembered ListContentBody inside ComposeUiHelpers2.ContentContainer. It follows the
 * restart-group protocol: startRestartGroup is paired with endRestartGroup on every path, and a
 * ListContentUpdate is registered so the call can be replayed.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class ListContent {
    public static final void showList(int changed, Composer composer, Modifier modifier, List items, Function1 onItemClick) {
        items.getClass();
        onItemClick.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(516213853);
        // Change flags: 4 or 2 for items changed or not, 32 or 16 for onItemClick, plus 0x180 for
        // the modifier; with both unchanged and no caller bits, i1 & 0x93 is 2 + 16 + 128 = 146,
        // the value for which shouldExecute is given false.
        int i1 = (impl.changed(items) ? 4 : 2) | changed | (impl.changedInstance(onItemClick) ? 32 : 16) | 0x180;
        ScopeUpdateScope recomposeScope;
        ListContentUpdate update;
        Modifier modifierResult;
        if (impl.shouldExecute((i1 & 0x93) != 146, i1 & 1)) {
            ModifierChain chain = Modifier3.DEFAULT;
            ComposeKey key = ComposeNodeDefaults.DEFAULT_KEY;
            // An empty list emits nothing but still closes the group and registers an update, with
            // 0 as its last argument instead of the 1 used below.
            if (items.isEmpty()) {
                recomposeScope = impl.endRestartGroup();
                if (recomposeScope != null) {
                    update = new ListContentUpdate(items, onItemClick, chain, changed, 0);
                    recomposeScope.updateScope(update);
                    return;
                }
                return;
            }
            SpacingTokens spacing = (SpacingTokens) impl.consume(SpacingLocals.LOCAL_SPACING);
            Rounding rounding = (Rounding) impl.consume(SharedPool.shared);
            float spacingValue = spacing.itemSpacing;
            ColorSchemeKeys.SizeDefaultsInspector sizeDefaults = ColorSchemeKeys.COMPANION;
            SpacingSpec spacingSpec = IoUtilsKt.spacingOf(spacingValue, 2.0F);
            AppColors.COMPANION.getClass();
            ComponentState componentState = ColorProvider.provide(AppColors.current(impl), impl);
            Density density = (Density) impl.consume(TimeDefaults.LOCAL_DENSITY);
            DirectionMode layoutDirection = (DirectionMode) impl.consume(TimeDefaults.LOCAL_LAYOUT_DIRECTION);
            NavigatorState navigator = FileUtils.currentNavigator(impl);
            ModifierTarget target = ModifierKeys.ROOT;
            chain.getClass();
            ComposeUiHelpers2.ContentContainer(target, null, ComposableLambdas.remember(-332333497, new ListContentBody(spacingSpec, layoutDirection, density, spacing, items, navigator, componentState, rounding, onItemClick), impl), impl, 3072, 6);
            // After the content runs, the default chain, not the modifier argument, is what the
            // update replays.
            modifierResult = chain;
        } else {
            impl.skipToGroupEnd();
            modifierResult = modifier;
        }
        recomposeScope = impl.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        update = new ListContentUpdate(items, onItemClick, modifierResult, changed, 1);
        recomposeScope.updateScope(update);
    }
}
