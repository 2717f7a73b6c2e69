/*
 * Puts four unrelated four-argument callbacks behind one class, selected by kind. Kinds 0 to 2 are
 * composable item bodies. Each takes an item scope, an index, a Composer and a changed-flags
 * integer, and emits one text element unless the composer allows the group to be skipped. Every
 * other kind ignores composition entirely. Those kinds build a SmartTextClassifier from a
 * coroutine context, an Android context and two further collaborators.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ComposableLambda implements ComposeFunction4 {
    public final int kind;

    public ComposableLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        switch (kind) {
            case 0: {
                ItemScope itemScope = (ItemScope) arg1;
                ((Integer) arg2).getClass();
                Composer composer = (Composer) arg3;
                int flag = (Integer) arg4;
                ThemedTextSingletons scope = ThemedTextSingletons.INSTANCE;
                // A null item scope throws NullPointerException here before anything is emitted.
                itemScope.getClass();
                // The body may be skipped only when bit 7 of the flags is set and bit 0 is clear.
                // For example, 128 gives false, while 0 or 129 gives true.
                boolean changed = (flag & 0x81) != 128;
                int bitMask = (flag & 1);
                
                Composer internalComposer = (Composer) composer;
                // When the composer reports nothing to do, skipToGroupEnd keeps the content
                // emitted earlier in place of re-running the body.
                if (internalComposer.shouldExecute(changed, bitMask)) {
                    ComposeKey key = ComposeNodeDefaults.KEY;
                    // The trailing 6 is passed through to ThemedText together with the shadowed
                    // modifier.
                    CommonUtilsKt.ThemedText(
                        ComposeUiHelpers.withShadow(Modifier.Companion, 0.76047903F, false),
                        internalComposer, 6);
                } else {
                    internalComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                ItemScope itemScope = (ItemScope) arg1;
                ((Integer) arg2).getClass();
                Composer composer = (Composer) arg3;
                int flag = (Integer) arg4;
                TextLabelSingletons scope = TextLabelSingletons.INSTANCE;
                itemScope.getClass();
                boolean changed = (flag & 0x81) != 128;
                int bitMask = (flag & 1);
                
                Composer internalComposer = (Composer) composer;
                if (internalComposer.shouldExecute(changed, bitMask)) {
                    ComposeKey key = ComposeNodeDefaults.KEY;
                    // Cases 1 and 2 differ only in the resource id, the second integer and the
                    // modifier. One uses a shadow; the other uses the preview size.
                    SelectionComponents.TextLabel(
                        2131886106, 48, internalComposer,
                        ComposeUiHelpers.withShadow(Modifier.Companion, 1.0F, false));
                } else {
                    internalComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                ItemScope itemScope = (ItemScope) arg1;
                ((Integer) arg2).getClass();
                Composer composer = (Composer) arg3;
                int flag = (Integer) arg4;
                TextLabelSingletons scope = TextLabelSingletons.INSTANCE;
                itemScope.getClass();
                boolean changed = (flag & 0x81) != 128;
                int bitMask = (flag & 1);
                
                Composer internalComposer = (Composer) composer;
                if (internalComposer.shouldExecute(changed, bitMask)) {
                    ComposeKey key = ComposeNodeDefaults.KEY;
                    SelectionComponents.TextLabel(
                        2131886107, 0, internalComposer,
                        ModifierKeys.withSize(Modifier.Companion, SelectionComponents.PreviewSize));
                } else {
                    internalComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Any kind other than 0, 1 and 2 lands here, so the four arguments must then have
            // these types or the casts throw ClassCastException.
            default: {
                CoroutineContext coroutineContext = (CoroutineContext) arg1;
                Context context = (Context) arg2;
                MirrorProvider mirrorProvider = (MirrorProvider) arg3;
                LocaleListData localeListData = (LocaleListData) arg4;
                // A new classifier is created on every call; nothing is cached between
                // invocations.
                return new SmartTextClassifier(coroutineContext, context, mirrorProvider, localeListData);
            }
        }
    }
}
