/*
 * Renders one list item in Compose: for the given index it draws the section's title, then a
 * column with horizontal and top padding and even item spacing, whose content is a remembered
 * ContentSlotRenderer. The four invoke arguments are the item scope, the index, the Composer and
 * the caller's change flags. Those flags decide whether the body runs or is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemContent implements QuadFunction {
    public final List items;
    public final SpacingTokens style;
    public final String key;
    public final String label;
    public final Function2 onItemClick;
    public final Function2 onItemLongClick;
    public final Function2 trailing;
    public final TriFunction theme;

    public ListItemContent(List list, SpacingTokens spacingTokens, String str, String str2, Function2 function2, Function2 function22, Function2 function23, TriFunction triFunction) {
        this.items = list;
        this.style = spacingTokens;
        this.key = str;
        this.label = str2;
        this.onItemClick = function2;
        this.onItemLongClick = function22;
        this.trailing = function23;
        this.theme = triFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemData itemScope = (ItemData) obj;
        int i = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Bits 1-2 hold what the caller knows about the item scope, and when they are empty the
        // composer compares the scope itself and records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (((Composer) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same check is made for the index in bits 4-5, recording 32 for changed or 16 for
        // unchanged.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(i) ? 32 : 16;
        }
        Composer composerImpl = (Composer) composer;
        // The masked value equals 146 only when bit 0 is clear and bits 1, 4 and 7 are set. An
        // argument flagged as changed (4 or 32 instead of 2 or 16) leaves its low bit clear, so
        // the body runs.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ComposeKey content = ComposeNodeDefaults.DEFAULT_KEY;
            // An index outside items throws, and each entry must be a VideoStyleSection.
            VideoStyleSection section = (VideoStyleSection) this.items.get(i);
            composerImpl.startReplaceGroup(1688069047);
            SectionTitle.text(section.title, PaddingModifiers.symmetricPadding(Modifier.Companion, this.style.horizontalPadding, 0.0f, 2), null, null, false, composerImpl, 0, 28);
            InsetValues padding = PaddingModifiers.symmetricPaddingValues(2, this.style.horizontalPadding, 0.0f);
            AlignmentFactory alignmentFactory = AlignmentFactory.INSTANCE;
            SpacingTokens spacingTokens = this.style;
            alignmentFactory.getClass();
            AlignmentFactory.Spaced verticalArrangement = AlignmentFactory.spacedBy(spacingTokens.itemSpacing);
            Modifier modifier = PaddingModifiers.edgePadding(Modifier.Companion, 0.0f, this.style.topPadding, 0.0f, 0.0f, 13);
            TriFunction triFunction = this.theme;
            Function2 function2 = this.onItemClick;
            Function2 function22 = this.onItemLongClick;
            // The non-short-circuit | makes every changed call run, which keeps the composer's
            // stored comparison values in step on each pass.
            boolean invalid = composerImpl.changedInstance(section) | composerImpl.changed(this.key) | composerImpl.changed(this.label) | composerImpl.changed(function2) | composerImpl.changed(function22) | composerImpl.changed(this.trailing) | composerImpl.changed(triFunction);
            Object remembered = composerImpl.rememberedValue();
            // The renderer is rebuilt on the first pass (empty slot) or when any captured input
            // has changed, and is reused otherwise.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ContentSlotRenderer(section, this.key, this.label, this.onItemClick, this.onItemLongClick, this.trailing, this.theme);
                composerImpl.updateRememberedValue(remembered);
            }
            KeyCodeMapper.column(modifier, null, padding, verticalArrangement, null, null, false, null, (Function1) remembered, composerImpl, 0, 490);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
