/*
 * Composable that draws a two-segment control. The labels come from two string resources, and the
 * selected index is pos's position in SegmentPosition.entries. It builds change flags for its four
 * parameters and skips the body when the composer allows it. It then registers a restart that
 * replays the call with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class SegmentedControlKt {
    public static final void SegmentedControl(SegmentPosition pos, Function1 onValueChange, WidgetState state, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(404714951);
        // Change flags: each parameter has its own group of bits in "changed" and "dirty".
        int dirty;
        // When the caller left pos's bits (mask 6) empty, the composer compares its ordinal: 4
        // marks changed, 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(pos.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 32 : 16;
        }

        // Bit 512 selects instance comparison for state instead of equality.
        if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 256 : 128;
        }

        int dirty2 = (changed & 3072) == 0 ? dirty | (composerImpl.changed(modifier) ? 2048 : 1024) : dirty;

        // With every parameter unchanged, the masked flags equal 2 + 16 + 128 + 1024 = 1170, so
        // the first argument is false. Bit 1 is passed separately.
        if (composerImpl.shouldExecute((dirty2 & 1171) != 1170, dirty2 & 1)) {
            ComposeKey key = ComposeNodeDefaults.defaultKey;
            EnumEntryList entries = SegmentPosition.entries;
            List labels = ListHelpers.listOf(new String[]{ComposeResources.stringResource(composerImpl, 2131951942), ComposeResources.stringResource(composerImpl, 2131951943)});
            int posIndex = entries.indexOf(pos);
            SegmentedControls.PerfixSegmentedControl(modifier, 0L, 0L, null, null, null, SizeMode.FILL, posIndex, 0.0F, false, null,
                    ComposeResources.composableLambda(115074675, new ContentLambda5(labels, state, onValueChange, entries, 9), composerImpl),
                    composerImpl, dirty2 >> 9 & 14 | 0x30180000, 48, 1342);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // A null scope means no restart is needed. Otherwise the restart object keeps the original
        // changed flags for the replay.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SegmentedControlRestart(pos, onValueChange, state, modifier, changed));
        }

    }
}
