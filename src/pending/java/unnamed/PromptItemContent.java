/*
 * Composes one row of a prompt list as a lazy-list item. It decodes the change flags, then draws
 * the prompt at the given index between spacers. The first row gets edge spacing above it, rows
 * before the last get item spacing below, and the last row gets edge spacing below.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.cyridex.lib_prompts.model.Prompt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PromptItemContent implements ItemContentFunction {
    public final List prompts;
    public final SpacingTokens spacing;
    public final boolean enabled;
    public final Function1 onPromptClick;
    public final List items;

    public PromptItemContent(List prompts, SpacingTokens spacing, boolean enabled, Function1 onPromptClick, List items) {
        this.prompts = prompts;
        this.spacing = spacing;
        this.enabled = enabled;
        this.onPromptClick = onPromptClick;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        ItemScope scope = (ItemScope) o;
        int index = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            // Scope bits are filled from the composer only when the caller left them 0: 4 means
            // changed and 2 means same. The index bits below work the same way with 32 and 16.
            dirty = (((Composer) composer).changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Mask 0x93 checks scope-same (2), index-same (16), bit 128 and the force bit. It equals
        // 146 only when the first three are set and force is clear. For example, dirty 18 masks to
        // 18, so the row still runs.
        boolean notSkippable = (dirty & 0x93) != 146;
        int force = dirty & 1;
        Composer impl = (Composer) composer;
        if (impl.shouldRun(force, notSkippable)) {
            ComposeKey key = ComposeNodeDefaults.DEFAULT_KEY;
            Prompt prompt = (Prompt) prompts.get(index);
            // Distinct group keys per branch keep the composer's slots consistent when a row moves
            // to or from position 0.
            impl.startGroup(-1624975165);
            SpacingTokens spacing = this.spacing;
            // Leading space above the first prompt
            if (index == 0) {
                impl.startGroup(1887244195);
                IoUtilsKt.spacer(impl, ModifierKeys.sized(Modifier.Companion, spacing.edgeSpacing));
            } else {
                impl.startGroup(-1624936540);
            }
            impl.endGroup(false);
            PromptButtons.promptRow(prompt, enabled, onPromptClick, impl, 0);
            // Gap between prompts, wider space after the last one
            if (index != ListFactory.lastIndex(items)) {
                impl.startGroup(-1624669940);
                IoUtilsKt.spacer(impl, ModifierKeys.sized(Modifier.Companion, spacing.itemSpacing));
                impl.endGroup(false);
            } else {
                impl.startGroup(1887256899);
                IoUtilsKt.spacer(impl, ModifierKeys.sized(Modifier.Companion, spacing.edgeSpacing));
                impl.endGroup(false);
            }
            impl.endGroup(false);
        } else {
            impl.skipToEnd();
        }
        return Unit.INSTANCE;
    }
}
