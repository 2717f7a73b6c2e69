/*
 * Composable functions for a chat surface. SurfaceContent packs per-argument change flags into
 * three ints and skips its body when nothing changed. Otherwise it remembers a ChatListState bound
 * to the latest text-field and dialog callbacks and starts work keyed on that state. It then hands
 * every argument to a ChatMessageListContent drawn inside a bottom-end aligned container.
 * SurfaceHint shows or hides a hint block with fade and size animations, and both functions end by
 * registering a restart block that calls them again with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeSurfaceKt {
    public static final int VERSION;

    static {
        VERSION = 0;
        new SurfaceSingletons();
    }

    /**
     * Each of the thirty value arguments owns a three-bit slot in changed, changed1 or default1,
     * ten per word. A slot left at zero by the caller is filled in here by asking the composer.
     */
    public static final void SurfaceContent(
        final Modifier modifier,
        final String activeChatId,
        final List messages,
        final DragState dragState,
        final Function2 onRegenerate,
        final Function2 onStop,
        final Function2 onRetry,
        final Function1 onUseSuggestedQuestion,
        final Function1 onChatOptionSelected,
        final Function2 action,
        final Function2 onUserMessage,
        final Function1 onUnderlineStyleChange,
        final ChatInputState chatInputState,
        final Function1 onTextFieldValueChange,
        final Function1 onDialogDismiss,
        final Function1 data,
        final Function0 lambdaConstant,
        final boolean showSuggestions,
        final Function0 onCopy,
        final Function1 onDisplayChange,
        final Function0 reportUrl,
        final Function1 onPaddingChanged,
        final Function2 onDocumentClick,
        final Function1 onReset,
        final Function1 onSearch,
        final Function1 onIssueClick,
        final Function2 filterB,
        final Function0 onClose,
        final Map<String, String> bookmarkTitleCache,
        final Function1 lambdaConstantA,
        final Composer composer,
        final int changed,
        final int changed1,
        final int default1
    ) {
        // trivial null checks
        modifier.getClass();
        // Each getClass call throws NullPointerException for a null argument; showSuggestions is
        // primitive and has no check.
        activeChatId.getClass();
        messages.getClass();
        dragState.getClass();
        onRegenerate.getClass();
        onStop.getClass();
        onRetry.getClass();
        onUseSuggestedQuestion.getClass();
        onChatOptionSelected.getClass();
        action.getClass();
        onUserMessage.getClass();
        onUnderlineStyleChange.getClass();
        chatInputState.getClass();
        onTextFieldValueChange.getClass();
        onDialogDismiss.getClass();
        data.getClass();
        lambdaConstant.getClass();
        onCopy.getClass();
        onDisplayChange.getClass();
        reportUrl.getClass();
        onPaddingChanged.getClass();
        onDocumentClick.getClass();
        onReset.getClass();
        onSearch.getClass();
        onIssueClick.getClass();
        filterB.getClass();
        onClose.getClass();
        bookmarkTitleCache.getClass();
        lambdaConstantA.getClass();

        final Composer composerImpl = (Composer) composer;
        // The group key must stay the same for this call site so the composer can match this group
        // with the one stored from the previous composition.
        composerImpl.startRestartGroup(1200588200);

        int primaryBit;
        // Slot 0 (bits 1 to 3) is only computed when the caller left it empty: 4 marks the
        // modifier as changed and 2 as unchanged, while bits the caller supplied are kept.
        if ((changed & 6) == 0) {
            primaryBit = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            primaryBit = changed;
        }
        if ((changed & 0x30) == 0) {
            primaryBit |= (composerImpl.changed(activeChatId) ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 is the slot's stability bit: when it is set, messages is compared by
            // identity with changedInstance, otherwise by equality with changed.
            primaryBit |= ((changed & 0x200) == 0 ? composerImpl.changed(messages) : composerImpl.changedInstance(messages)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            primaryBit |= (composerImpl.changed(dragState) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0) {
            primaryBit |= (composerImpl.changedInstance(onRegenerate) ? 16384 : 8192);
        }
        if ((changed & 0x30000) == 0) {
            primaryBit |= (composerImpl.changedInstance(onStop) ? 131072 : 65536);
        }
        if ((changed & 0x180000) == 0) {
            primaryBit |= (composerImpl.changedInstance(onRetry) ? 1048576 : 524288);
        }
        if ((changed & 0xc00000) == 0) {
            primaryBit |= (composerImpl.changedInstance(onUseSuggestedQuestion) ? 8388608 : 4194304);
        }
        if ((changed & 0x6000000) == 0) {
            primaryBit |= (composerImpl.changedInstance(onChatOptionSelected) ? 67108864 : 33554432);
        }
        if ((changed & 0x30000000) == 0) {
            primaryBit |= (composerImpl.changedInstance(action) ? 536870912 : 268435456);
        }

        int secondaryBit;
        if ((changed1 & 6) == 0) {
            secondaryBit = changed1 | (composerImpl.changedInstance(onUserMessage) ? 4 : 2);
        } else {
            secondaryBit = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            secondaryBit |= (composerImpl.changedInstance(onUnderlineStyleChange) ? 32 : 16);
        }
        if ((changed1 & 0x180) == 0) {
            // The same stability switch as for messages, applied here to chatInputState.
            secondaryBit |= ((changed1 & 0x200) == 0 ? composerImpl.changed(chatInputState) : composerImpl.changedInstance(chatInputState)) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            secondaryBit |= (composerImpl.changedInstance(onTextFieldValueChange) ? 2048 : 1024);
        }
        if ((changed1 & 0x6000) == 0) {
            secondaryBit |= (composerImpl.changedInstance(onDialogDismiss) ? 16384 : 8192);
        }
        if ((changed1 & 0x30000) == 0) {
            secondaryBit |= (composerImpl.changedInstance(data) ? 131072 : 65536);
        }
        if ((changed1 & 0x180000) == 0) {
            secondaryBit |= (composerImpl.changedInstance(lambdaConstant) ? 1048576 : 524288);
        }
        if ((changed1 & 0xc00000) == 0) {
            // showSuggestions is compared by value through the boolean overload of changed.
            secondaryBit |= (composerImpl.changed(showSuggestions) ? 8388608 : 4194304);
        }
        if ((changed1 & 0x6000000) == 0) {
            secondaryBit |= (composerImpl.changedInstance(onCopy) ? 67108864 : 33554432);
        }
        if ((changed1 & 0x30000000) == 0) {
            secondaryBit |= (composerImpl.changedInstance(onDisplayChange) ? 536870912 : 268435456);
        }

        int tertiaryBit;
        if ((default1 & 6) == 0) {
            tertiaryBit = default1 | (composerImpl.changedInstance(reportUrl) ? 4 : 2);
        } else {
            tertiaryBit = default1;
        }
        if ((default1 & 0x30) == 0) {
            tertiaryBit |= (composerImpl.changedInstance(onPaddingChanged) ? 32 : 16);
        }
        if ((default1 & 0x180) == 0) {
            tertiaryBit |= (composerImpl.changedInstance(onDocumentClick) ? 256 : 128);
        }
        if ((default1 & 0xc00) == 0) {
            tertiaryBit |= (composerImpl.changedInstance(onReset) ? 2048 : 1024);
        }
        if ((default1 & 0x6000) == 0) {
            tertiaryBit |= (composerImpl.changedInstance(onSearch) ? 16384 : 8192);
        }
        if ((default1 & 0x30000) == 0) {
            tertiaryBit |= (composerImpl.changedInstance(onIssueClick) ? 131072 : 65536);
        }
        if ((default1 & 0x180000) == 0) {
            tertiaryBit |= (composerImpl.changedInstance(filterB) ? 1048576 : 524288);
        }
        if ((default1 & 0xc00000) == 0) {
            tertiaryBit |= (composerImpl.changedInstance(onClose) ? 8388608 : 4194304);
        }
        if ((default1 & 0x6000000) == 0) {
            // 0x8000000 is the stability bit of bookmarkTitleCache's slot, choosing identity or
            // equality comparison just as for messages.
            tertiaryBit |= ((default1 & 0x8000000) == 0 ? composerImpl.changed(bookmarkTitleCache) : composerImpl.changedInstance(bookmarkTitleCache)) ? 67108864 : 33554432;
        }
        if ((default1 & 0x30000000) == 0) {
            tertiaryBit |= (composerImpl.changedInstance(lambdaConstantA) ? 536870912 : 268435456);
        }

        // Skip when no argument changed
        if (composerImpl.shouldExecute((primaryBit & 0x12492493) != 306783378
            || (secondaryBit & 0x12492493) != 306783378
            || (tertiaryBit & 0x12492493) != 306783378, (primaryBit & 1))) {

            // This branch runs when some word, masked with 0x12492493, differs from 0x12492492,
            // the value when every slot reads 2 (unchanged). For example, a changed activeChatId
            // sets 32 instead of 16, so the masked primary word loses bit 4 and the body runs.
            final FabricColors fabricColors = ComposeNodeDefaults.colors;
            // Reading these composition locals ties this group to their providers, so new spacing
            // tokens or density cause a recomposition.
            final SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingTokensKey.local);
            final ScreenDensity density = (ScreenDensity) composerImpl.consume(TimeDefaults.localScreenDensity);

            // rememberUpdatedState swaps in the newest lambda on each recomposition, so the
            // callbacks built below always call the current onTextFieldValueChange and
            // onDialogDismiss without being rebuilt.
            final MutableState textFieldValueChangeState = SnapshotStateKt.rememberUpdatedState(onTextFieldValueChange, composerImpl, 0);
            final MutableState dialogDismissState = SnapshotStateKt.rememberUpdatedState(onDialogDismiss, composerImpl, 0);

            // Slot 1 bits (0x70) equal 32 only when activeChatId was reported as changed; then a
            // fresh ChatListState replaces the remembered one, so switching chats resets it.
            boolean listenMultiselect = ((primaryBit & 0x70) == 32);

            // rememberedValue and updateRememberedValue work on positional slots, so these
            // remember steps must keep their order across recompositions or the stored values get
            // mixed up.
            Object remember = composerImpl.rememberedValue();
            if (listenMultiselect || remember == Composer.Companion.getEmpty()) {
                remember = new ChatListState(new UpdatedStateCallback(textFieldValueChangeState, 11), new UpdatedStateCallback(dialogDismissState, 12));
                composerImpl.updateRememberedValue(remember);
            }

            final ChatListState chatListState = (ChatListState) remember;
            // When the ChatListState instance was just replaced, changedInstance is true and the
            // DispatchingFunction is rebuilt, so it never wraps the old state.
            final boolean changeState = composerImpl.changedInstance(chatListState);

            Object intrinsicState = composerImpl.rememberedValue();
            if (changeState || intrinsicState == Composer.Companion.getEmpty()) {
                intrinsicState = new DispatchingFunction(chatListState, 10);
                composerImpl.updateRememberedValue(intrinsicState);
            }

            // The chat list state is passed as the key together with the remembered function.
            CoroutineLaunchers.launchOnKey(chatListState, (Function1) intrinsicState, composerImpl);

            // fill is appended after the caller's modifier, so the caller's settings come first in
            // the chain.
            final Modifier fillModifier = modifier.then(ModifierKeys.fill);

            // Captures every argument the message list needs, plus the remembered chat list state.
            final ChatMessageListContent chatMessageListLambda = new ChatMessageListContent(
                density,
                messages,
                dragState,
                bookmarkTitleCache,
                spacingTokens,
                onRegenerate,
                action,
                lambdaConstant,
                onStop,
                onRetry,
                onChatOptionSelected,
                onPaddingChanged,
                onDocumentClick,
                onReset,
                onIssueClick,
                lambdaConstantA,
                onUseSuggestedQuestion,
                showSuggestions,
                onCopy,
                onUserMessage,
                onUnderlineStyleChange,
                chatListState,
                chatInputState,
                data,
                reportUrl,
                filterB,
                onDisplayChange,
                onSearch,
                onClose
            );

            // The content is wrapped in composableLambda with a fixed key so it forms its own
            // restartable group.
            ComposeUiHelpers2.ContentContainer(
                fillModifier,
                Alignments.BOTTOM_END,
                ComposableLambdas.composableLambda(-1007979886, chatMessageListLambda, composerImpl),
                composerImpl,
                3120,
                4
            );
        } else {
            // Nothing changed, so the group's stored content is skipped and reused.
            composerImpl.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing inside read observable state, and then no
        // restart block is installed.
        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block repeats the call with the caller's original change words rather
            // than the computed ones, so the slots are evaluated again on the next run.
            scope.block = new SurfaceContentRecompose(
                modifier,
                activeChatId,
                messages,
                dragState,
                onRegenerate,
                onStop,
                onRetry,
                onUseSuggestedQuestion,
                onChatOptionSelected,
                action,
                onUserMessage,
                onUnderlineStyleChange,
                chatInputState,
                onTextFieldValueChange,
                onDialogDismiss,
                data,
                lambdaConstant,
                showSuggestions,
                onCopy,
                onDisplayChange,
                reportUrl,
                onPaddingChanged,
                onDocumentClick,
                onReset,
                onSearch,
                onIssueClick,
                filterB,
                onClose,
                bookmarkTitleCache,
                lambdaConstantA,
                changed,
                changed1,
                default1
            );
        }
    }


    /**
     * Uses the same change-tracking scheme with a single word: slot 0 holds visible and slot 1
     * holds lambdaConstantA.
     */
    public static final void SurfaceHint(final boolean visible, final Function0 lambdaConstantA, final Composer composer, final int changed) {
        lambdaConstantA.getClass();
        final Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2019496303);
        // Unlike SurfaceContent, both slots are always asked of the composer and ORed over the
        // caller's bits.
        final int flags = (composerImpl.changed(visible) ? 4 : 2) | changed | (composerImpl.changedInstance(lambdaConstantA) ? 32 : 16);
        // 0x13 keeps bit 0 and each slot's unchanged bit. With both unchanged, flags give 0x12 and
        // the body is skipped; a changed visible (4 instead of 2) leaves 0x10 and the body runs.
        if (composerImpl.shouldExecute((flags & 0x13) != 0x12, flags & 0x1)) {
            final FabricColors fabricColors = ComposeNodeDefaults.colors;
            final Rounding rounding = (Rounding) composerImpl.consume(RoundingKey.local);
            final SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingTokensKey.local);
            final Sizes sizes = (Sizes) composerImpl.consume(DimensionTokensKey.local);
            // The hint fades in while expanding and fades out while shrinking.
            final EnterTransition enter = Transitions.fadeIn(null, 3).plus(Transitions.expandIn(null, 7));
            final ExitTransition exit = Transitions.fadeOut(null, 3).plus(Transitions.shrinkOut(7));
            // Padding from the spacing tokens is applied only at the end and bottom edges. flags &
            // 0xE forwards visible's slot bits to animatedVisibility so it can reuse that change
            // result.
            ComposeUtils.animatedVisibility(visible, IoUtilsKt.padding(Modifier.Companion, 0.0f, 0.0f, spacingTokens.endPadding, spacingTokens.bottomPadding, 3), enter, exit, null, ComposableLambdas.composableLambda(527349831, new ComposeBlock(sizes, rounding, lambdaConstantA), composerImpl), composerImpl, (flags & 0xE | 0x30d80), 16);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block receives the caller's original changed word.
            scope.updateScope(new SurfaceHintRecompose(visible, lambdaConstantA, changed, 0));
        }
    }

}
