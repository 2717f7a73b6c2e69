/*
 * Defines four fixed sample rooms and a composable that shows a list of rooms in a lazy list,
 * using spacing and padding from a composition local.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class SampleRooms {

    /**
     * Each sample room pairs an id string with a resource integer and a display name; the list is
     * built once when the class loads.
     */
    public static final List sampleRooms = ArrayUtils.listOf(new SampleRoom[]{new SampleRoom("sample_1", Integer.valueOf(2131231492), "Sample room 1"), new SampleRoom("sample_2", Integer.valueOf(2131231493), "Sample room 2"), new SampleRoom("sample_3", Integer.valueOf(2131231494), "Sample room 3"), new SampleRoom("sample_4", Integer.valueOf(2131231495), "Sample room 4")});

    public static final void showSampleRooms(ArrayList arrayList, String str, Function1 function1, Modifier modifier, Composer composer, int i) {
        function1.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1440002241);
        // Each input contributes one of two bits. For example, if only str changed, the flags are
        // 2 | 32 | 128 | 3072 = 3234 plus any bits from i.
        int flags = i | (composerImpl.changed(arrayList) ? 4 : 2) | (composerImpl.changed(str) ? 32 : 16) | (composerImpl.changedInstance(function1) ? 256 : 128) | 3072;
        Modifier modifier2;
        // 1171 keeps bits 0, 1, 4, 7 and 10, and rendering is skipped only when these equal
        // exactly 1170. With every input unchanged and bit 0 of i clear, 2 | 16 | 128 | 1024 gives
        // 1170.
        if (composerImpl.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            ModifierChain defaultModifier = Modifier.Companion;
            ComposeKey defaultKey = ComposeNodeDefaults.DEFAULT_KEY;
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingLocals.LOCAL_SPACING);
            float itemSpacing = spacing.itemSpacing;
            AlignmentFactory.Spaced arrangement = AlignmentFactory.spacedBy(itemSpacing);
            PaddingSpec padding = Paddings.create(2, spacing.horizontalPadding, 0.0F);
            // invalid is 1 when any input reported a change; for example, a changed arrayList
            // makes flags & 14 equal 4.
            int invalid = ((flags & 14) != 4 ? 0 : 1) | ((flags & 112) == 32 ? 1 : 0) | ((flags & 896) == 256 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            // The list content lambda is rebuilt only when an input changed or nothing was remembered yet
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ListContentLambda(arrayList, str, function1, 26);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 content = (Function1) remembered;
            modifier2 = defaultModifier;
            KeyCodeMapper.lazyList(modifier2, null, padding, arrangement, null, null, false, null, content, composerImpl, 6, 490);
        } else {
            composerImpl.skipToGroupEnd();
            // On skip, the caller's modifier is kept and passed to the restart lambda below.
            modifier2 = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the same inputs and the original i, so a later
            // recomposition of this scope can call the function again.
            scope.updateScope(new ContentLambda5(arrayList, str, function1, modifier2, i, 21));
        }
    }
}
