/*
 * Renders one item of a lazy preset list. It takes the item scope, the item index, the composer
 * and the changed flags, looks up the preset at that index, and draws it with a remembered click
 * action that calls the selection callback. It follows the Compose changed-flag protocol so that
 * unchanged items can be skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListItemContent3
    implements QuadFunction
{
    public final List allModes;
    public final Function1 onModeSelect;

    public ListItemContent3(List allModes, Function1 onModeSelect)
    {
        this.allModes = allModes;
        this.onModeSelect = onModeSelect;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg)
    {
        ItemScope items = (ItemScope) scope;
        int i = ((Number) index).intValue();
        Composer composer2 = (Composer) composerArg;
        int changedParam = ((Number) changedArg).intValue();
        int changed;
        // If the caller gave no information for the scope in mask 6, the composer is asked: 4
        // records a change and 2 records no change.
        if ((changedParam & 6) == 0) {
            changed = (((Composer) composer2).changed(items) ? 4 : 2) | changedParam;
        } else {
            changed = changedParam;
        }
        // The index gets the same treatment in mask 48: 32 means changed and 16 means unchanged.
        if ((changedParam & 48) == 0) {
            changed |= composer2.changed(i) ? 32 : 16;
        }
        // Example: flags 146 allow skipping. 148 (scope changed) or 147 (bit 1 set) force
        // execution.
        boolean notSkippable = (changed & 147) != 146;
        Composer composerImpl = (Composer) composer2;
        // When shouldExecute returns false, skipToGroupEnd keeps the item's previous output
        // instead of recomposing it.
        if (composerImpl.shouldExecute(notSkippable, changed & 1)) {
            ModifierCompanion companion = Modifier.Companion;
            CreativeLabPresetUi creativelabPreset = (CreativeLabPresetUi) this.allModes.get(i);
            // This group start must stay paired with the endReplaceGroup call below, on every path
            // through the block.
            composerImpl.startReplaceGroup(1334593056);
            Function1 onSelect = this.onModeSelect;
            // The click action is rebuilt only when the callback or the preset instance changed,
            // or when nothing is remembered yet. Otherwise the stored instance is reused.
            boolean changed2 = composerImpl.changed(onSelect) | composerImpl.changedInstance(creativelabPreset);
            Object value = composerImpl.rememberedValue();
            if (changed2 || value == Composer.Companion.getEmpty()) {
                value = new PresetClickAction(onSelect, creativelabPreset);
                composerImpl.updateRememberedValue(value);
            }
            PresetItem.render(creativelabPreset, (Function0) value, composerImpl, 0);
            composerImpl.endReplaceGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
