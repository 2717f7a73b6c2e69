/*
 * Implements a two-argument function that is called with a Composer and an Integer of change
 * flags, and runs one of thirteen bodies picked by kind. Each constructor stores its arguments
 * into six untyped slots plus kind. invoke reads the slots back with casts that match that kind,
 * so a constructor and its case must agree on which slot holds what. The dedicated constructors
 * fix kind at 1, 2, 7, 8, 11 and 12, and the two general constructors take kind from the caller.
 * Some bodies call one composable with a fixed change key; others first check whether the group
 * may be skipped and then emit content. Every branch returns Unit.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;

import android.graphics.Bitmap;

import androidx.compose.ui.node.d;

import com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsViewModel;
import com.cyridex.feature_chat_settings_dialog.presentation.SettingsItemKt;
import com.cyridex.feature_rename_chat.presentation.RenameChatBottomSheetKt;
import com.cyridex.feature_rename_chat.presentation.RenameChatViewModel;
import com.cyridex.feature_settings.presentation.SettingsScreenComposables;
import com.cyridex.feature_settings.presentation.SettingsViewModel;
import com.cyridex.feature_text_recognition.presentation.recognition.RecognitionViewModel;
import com.cyridex.feature_translator.presentation.TranslationLanguageListViewModel;
import com.cyridex.feature_translator.presentation.TranslatorComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda shared by several screens; {@link #kind} selects which body {@link #invoke} runs.
 */
public final class ComposeSwitchLambda implements Function2 {
    /**
     * Selects the body invoke runs. Values 0 through 11 have their own cases; every other value,
     * including 12 set by the language-list constructor, falls to the default case.
     */
    public final int kind;
    /**
     * The six slots hold different things per kind. The constructors and the matching case in
     * invoke fix which slot holds what, so a change to one must be mirrored in the other.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 1: onAction3 goes to sixth and onAction4 to fifth, and case 1 reads them back from
     * those same slots; flags is not stored.
     */
    public ComposeSwitchLambda(
            final ChatViewModel.ViewState item,
            final Function0 onAction1,
            final Function0 onAction2,
            final Function0 onAction3,
            final Function0 onAction4,
            final Function1 onValueChange,
            final int flags
    ) {
        this.kind = 1;
        this.first = item;
        this.second = onAction1;
        this.fourth = onAction2;
        this.sixth = onAction3;
        this.fifth = onAction4;
        this.third = onValueChange;
    }

    /**
     * Kind 8: spacing goes in first and state in second. This is the reverse of kind 9, which
     * builds the same rename content from state in first and a ready-made modifier in fifth.
     */
    public ComposeSwitchLambda(
            final RenameChatViewModel.RenameChatViewState state,
            final Function0 onDismiss,
            final Function0 onSave,
            final Function1 onNameChanged,
            final py7 focusRequester,
            final SpacingTokens spacing
    ) {
        this.kind = 8;
        this.second = state;
        this.fourth = onDismiss;
        this.sixth = onSave;
        this.third = onNameChanged;
        this.fifth = focusRequester;
        this.first = spacing;
    }

    /**
     * Kind 7: uiState goes in first and the recognition state in second, and case 7 restores the
     * argument order for RecognitionContent.
     */
    public ComposeSwitchLambda(
            final RecognitionViewModel.RecognitionState state,
            final Bitmap bitmap,
            final RecognitionUiState uiState,
            final Function1 onAreaChanged,
            final Function1 onImageChanged,
            final zmc modifier,
            final int flags
    ) {
        this.kind = 7;
        this.second = state;
        this.fourth = bitmap;
        this.first = uiState;
        this.third = onAreaChanged;
        this.sixth = onImageChanged;
        this.fifth = modifier;
    }

    /**
     * Kind 2: the slots follow the parameter order, first through sixth.
     */
    public ComposeSwitchLambda(
            final ChatSettingsViewModel.ChatSettingsViewState state,
            final zmc modifier,
            final Function1 onModelSelected,
            final Function0 onAction1,
            final Function0 onAction2,
            final mvc expandedState,
            final int flags
    ) {
        this.kind = 2;
        this.first = state;
        this.second = modifier;
        this.third = onModelSelected;
        this.fourth = onAction1;
        this.fifth = onAction2;
        this.sixth = expandedState;
    }

    /**
     * Kind 12 stores the language-list state; since no case is labelled 12, invoke reaches it
     * through the default branch.
     */
    public ComposeSwitchLambda(
            final TranslationLanguageListViewModel.ViewState viewState,
            final zmc modifier,
            final ImageRepository imageRepository,
            final Function0 onDismiss,
            final Function1 onLanguageSelected,
            final Function1 onSearchChanged,
            final int flags
    ) {
        this.kind = 12;
        this.first = viewState;
        this.second = modifier;
        this.fourth = imageRepository;
        this.sixth = onDismiss;
        this.third = onLanguageSelected;
        this.fifth = onSearchChanged;
    }

    /**
     * General constructor that lets the caller set any kind; kinds 0, 3, 4, 5, 6, 9 and 10 have no
     * dedicated constructor here. The positional order is first, second, fourth, third, sixth,
     * fifth, so the third argument lands in fourth and the fourth in third. flags is not stored.
     */
    public ComposeSwitchLambda(
            final Object first,
            final Object second,
            final Object fourth,
            final Object third,
            final Object sixth,
            final Object fifth,
            final int flags,
            final int kind
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.sixth = sixth;
        this.fifth = fifth;
    }

    /**
     * Kind 11: onAction goes in second and onItemClick in third, matching the reads in case 11.
     */
    public ComposeSwitchLambda(
            final CardItem item,
            final Function1 onItemClick,
            final Function0 onAction,
            final zmc modifier,
            final PageState pageState,
            final Function2 content,
            final int flags
    ) {
        this.kind = 11;
        this.first = item;
        this.third = onItemClick;
        this.second = onAction;
        this.fourth = modifier;
        this.sixth = pageState;
        this.fifth = content;
    }

    /**
     * Same slot order as the other general constructor, but with third typed as Annotated and no
     * flags parameter.
     */
    public ComposeSwitchLambda(
            final Object first,
            final Object second,
            final Object fourth,
            final Annotated third,
            final Object sixth,
            final Object fifth,
            final int kind
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.sixth = sixth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Object fifth = this.fifth;
        final Object third = this.third;
        final Object sixth = this.sixth;
        final Object fourth = this.fourth;
        final Object second = this.second;
        final Object first = this.first;
        // Every branch returns this value.
        Object unit = Unit.a;
        switch (this.kind) {
            case 0: {
                final SpacingTokens spacing = (SpacingTokens) first;
                final RecognitionViewModel.RecognitionState state = (RecognitionViewModel.RecognitionState) second;
                final Bitmap bitmap = (Bitmap) fourth;
                final Function1 onAreaChanged = (Function1) third;
                final mvc imageState = (mvc) sixth;
                final mvc areaState = (mvc) fifth;
                final Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // The body runs unless the composer may skip this group.
                boolean execute;
                // Worked example: changed 2 gives (2 & 3) == 2, so execute is false and flags
                // becomes 0, which lets shouldExecute allow a skip; changed 3 gives execute true
                // and flags 1.
                if ((flags & 3) != 2) {
                    execute = true;
                } else {
                    execute = false;
                }
                // Only the low bit is passed to shouldExecute along with execute.
                flags &= 1;
                final Composer composerImpl = (Composer) composer;
                // When shouldExecute refuses, skipToGroupEnd below keeps the group's earlier
                // output instead.
                if (composerImpl.shouldExecute(execute, flags)) {
                    final pmd key = o74.a_4;
                    final wmc modifier1 = zmc.K;
                    final yl7 target = e3h.c;
                    modifier1.I(target);
                    // modifier2 is built by a8k.L from target and spacing.headerSpacing, and below
                    // it becomes the modifier of the emitted node.
                    final zmc modifier2 = a8k.L(target, spacing.headerSpacing);
                    ra0.a.getClass();
                    final ua0 vertical = ra0.d;
                    ii.a.getClass();
                    // The measure policy is built from the arrangement ra0.d and fi.n, and is then
                    // written into the node below.
                    final tw3 policy = rw3.a(vertical, fi.n, composerImpl, 0);
                    // The composite key hash is folded from long to int with Long.hashCode before
                    // it is set on the node.
                    final int i = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    final l7e applier = composerImpl.getCurrentCompositionLocalMap();
                    final zmc modifierState = q8b.X(composerImpl, modifier2);
                    t64.s.getClass();
                    final d.a companion = ComposeUiNode.Companion.getConstructor();
                    // A node cannot be emitted without an applier. tl5.H() is called and the
                    // branch then ends with throw null, so nothing after it runs.
                    if (composerImpl.getApplier() == null) {
                        tl5.H();
                        throw null;
                    }
                    // startReusableNode, then createNode when inserting or useNode when
                    // recomposing, must be paired with endNode at the end of this block; the
                    // children emitted in between belong to this node.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(companion);
                    } else {
                        composerImpl.useNode();
                    }
                    // These calls write the measure policy, composition locals, key hash and
                    // modifier onto the current node; fgj.b takes each value with the setter that
                    // applies it.
                    fgj.b(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    fgj.b(composerImpl, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    fgj.b(composerImpl, i, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    fgj.a(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    fgj.b(composerImpl, modifierState, ComposeUiNode.Companion.getSetModifier());
                    final vw3 shapeModifier = vw3.a;
                    final RecognitionUiState value = (RecognitionUiState) imageState.getValue();
                    // Remembered values are read in slot order, so the three rememberedValue calls
                    // below must keep the same sequence in every composition. The StateSetter for
                    // imageState is created only when the slot holds the empty sentinel h74.b, so
                    // it is built once and then reused.
                    Object rememberedValue = composerImpl.rememberedValue();
                    Composer.a_4.getClass();
                    final Object empty = h74.b;
                    if (rememberedValue == empty) {
                        rememberedValue = new StateSetter(imageState, 27);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    final Function1 newImageValue = (Function1) rememberedValue;
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (rememberedValue2 == empty) {
                        // Same once-only pattern for areaState, with StateSetter code 28.
                        rememberedValue2 = new StateSetter(areaState, 28);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    // RecognitionContent receives the current value of imageState plus both
                    // remembered setters, with 27656 as its change flags.
                    RecognitionComposables.RecognitionContent(state, bitmap, value, newImageValue, (Function1) rememberedValue2, shapeModifier.b(modifier1, true), composerImpl, 27656);
                    a8k.j(composerImpl, e3h.e(modifier1, spacing.itemSpacing));
                    // The non-short-circuit | makes both changed calls run every time, so each
                    // records its argument; with ||, a true first result would skip the second
                    // call.
                    final boolean changed = composerImpl.changedInstance(bitmap) | composerImpl.changed(onAreaChanged);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    // The WorkTask callback is rebuilt on first run or when the bitmap instance or
                    // onAreaChanged differs from the last composition, so it does not hold earlier
                    // values.
                    if (changed || rememberedValue3 == empty) {
                        final WorkTask function0 = new WorkTask(bitmap, onAreaChanged, imageState, areaState, 7, false);
                        composerImpl.updateRememberedValue(function0);
                        rememberedValue3 = function0;
                    }
                    // The actions receive the remembered WorkTask as their callback; null and 8
                    // are passed as given.
                    RecognitionComposables.RecognitionActions(state, (Function0) rememberedValue3, null, composerImpl, 8);
                    a8k.j(composerImpl, e3h.e(modifier1, spacing.footerSpacing));
                    // Closes the node opened by startReusableNode.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final ChatViewModel.ViewState item = (ChatViewModel.ViewState) first;
                final Function0 onAction1 = (Function0) second;
                final Function0 onAction2 = (Function0) fourth;
                final Function0 onAction3 = (Function0) sixth;
                final Function0 onAction4 = (Function0) fifth;
                final Function1 onValueChange = (Function1) third;
                final Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming change value is cast, which fails if it is not an Integer, but is
                // otherwise ignored; the fixed key 9, passed through q8b.i0, is what reaches the
                // callee.
                final int changedKey = q8b.i0(9);
                ToggleRowLayout.renderToggleRow(item, onAction1, onAction2, onAction3, onAction4, onValueChange, composer2, changedKey);
                return unit;
            }
            case 2: {
                final ChatSettingsViewModel.ChatSettingsViewState item2 = (ChatSettingsViewModel.ChatSettingsViewState) first;
                final zmc modifier3 = (zmc) second;
                final Function1 onModelSelected = (Function1) third;
                final Function0 onAction5 = (Function0) fourth;
                final Function0 onAction6 = (Function0) fifth;
                final mvc expandedState = (mvc) sixth;
                final Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Same pattern as case 1, with key 1769481.
                final int changedKey2 = q8b.i0(1769481);
                SettingsItemKt.AnimatedItem(item2, modifier3, onModelSelected, onAction5, onAction6, expandedState, composer3, changedKey2);
                return unit;
            }
            case 3: {
                // Kind 3 reads four strings: third holds footer and fourth holds description,
                // following the argument order of the general constructors.
                final String title = (String) first;
                final String subtitle = (String) second;
                final String description = (String) fourth;
                final String footer = (String) third;
                final Function0 onClick = (Function0) sixth;
                final zmc modifier4 = (zmc) fifth;
                final Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                final int changedKey3 = q8b.i0(196609);
                ComposeWidgets.TitledBlock(title, subtitle, description, footer, onClick, modifier4, composer4, changedKey3);
                return unit;
            }
            case 4: {
                // The five callbacks are read in slot order second, fourth, third, sixth, fifth,
                // which is the positional order of the general constructors.
                final ChoiceDialogState choiceDialog = (ChoiceDialogState) first;
                final Function0 onOption1 = (Function0) second;
                final Function0 onOption2 = (Function0) fourth;
                final Function0 onOption3 = (Function0) third;
                final Function0 onOption4 = (Function0) sixth;
                final Function0 onOption5 = (Function0) fifth;
                final Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                final int changedKey4 = q8b.i0(1);
                CommonUtilsKt.ShowChoiceDialog(choiceDialog, onOption1, onOption2, onOption3, onOption4, onOption5, composer5, changedKey4);
                return unit;
            }
            case 5: {
                // Kind 5 renders one of three contents, chosen by the runtime type of provider.
                final ReferenceLinkHandlerProvider provider = (ReferenceLinkHandlerProvider) first;
                final TriFunction errorContent = (TriFunction) second;
                final zmc modifier5 = (zmc) fourth;
                final TriFunction loadingContent = (TriFunction) third;
                final ReferenceLinkRenderer renderer = (ReferenceLinkRenderer) sixth;
                final MarkdownComponents markdownComponents = (MarkdownComponents) fifth;
                final Composer composer6 = (Composer) composerArg;
                final int flags2 = (Integer) changedArg;
                // 0 is the change value given to whichever content is invoked.
                Integer value2 = 0;
                boolean execute2;
                if ((flags2 & 3) != 2) {
                    execute2 = true;
                } else {
                    execute2 = false;
                }
                final int flag = flags2 & 1;
                final Composer composerImpl2 = (Composer) composer6;
                if (composerImpl2.shouldExecute(execute2, flag)) {
                    final pmd key2 = o74.a_4;
                    // Each branch sits in its own replace group with a distinct key, so switching
                    // between error, loading and success replaces the previous content instead of
                    // reusing its slots.
                    if (provider instanceof ErrorResult) {
                        composerImpl2.startReplaceGroup(-114901646);
                        errorContent.invoke(modifier5, composerImpl2, value2);
                        composerImpl2.endReplaceGroup();
                    } else if (provider instanceof LoadingState) {
                        composerImpl2.startReplaceGroup(-114900108);
                        loadingContent.invoke(modifier5, composerImpl2, value2);
                        composerImpl2.endReplaceGroup();
                    } else {
                        // A provider of any other type, including null because instanceof is false
                        // for null, throws the exception built by
                        // StringBuilderUtils.illegalStateError.
                        if (!(provider instanceof LinkResolutionSuccess)) {
                            throw StringBuilderUtils.illegalStateError(composerImpl2, -114902912, false);
                        }
                        composerImpl2.startReplaceGroup(-114898489);
                        renderer.render(provider, markdownComponents, modifier5, composerImpl2, value2);
                        composerImpl2.endReplaceGroup();
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // Kind 6 passes text, style, font family, modifier and the two slots straight to
                // ComposeWidgets2.render, with key 1.
                final String text = (String) first;
                final TextStyle3 textStyle = (TextStyle3) second;
                final xki fontFamily = (xki) fourth;
                final Modifier textModifier = (Modifier) third;
                final ComposableSlot prefix = (ComposableSlot) sixth;
                final ComposableSlot suffix = (ComposableSlot) fifth;
                final Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                final int changedKey5 = q8b.i0(1);
                ComposeWidgets2.render(text, textStyle, fontFamily, textModifier, prefix, suffix, composer7, changedKey5);
                return unit;
            }
            case 7: {
                // Kind 7 reads state from second and uiState from first, where its constructor
                // stored them.
                final RecognitionViewModel.RecognitionState state2 = (RecognitionViewModel.RecognitionState) second;
                final Bitmap bitmap2 = (Bitmap) fourth;
                final RecognitionUiState uiState = (RecognitionUiState) first;
                final Function1 onAreaChanged2 = (Function1) third;
                final Function1 onImageChanged = (Function1) sixth;
                final zmc modifier6 = (zmc) fifth;
                final Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                final int changedKey6 = q8b.i0(27657);
                RecognitionComposables.RecognitionContent(state2, bitmap2, uiState, onAreaChanged2, onImageChanged, modifier6, composer8, changedKey6);
                return unit;
            }
            case 8: {
                final RenameChatViewModel.RenameChatViewState state3 = (RenameChatViewModel.RenameChatViewState) second;
                final Function0 onDismiss = (Function0) fourth;
                final Function0 onSave = (Function0) sixth;
                final Function1 onNameChanged = (Function1) third;
                final py7 focusRequester = (py7) fifth;
                final SpacingTokens spacing2 = (SpacingTokens) first;
                final Composer composer9 = (Composer) composerArg;
                int flags3 = (Integer) changedArg;
                boolean execute3;
                // Same skip check as case 0.
                if ((flags3 & 0x3) != 2) {
                    execute3 = true;
                } else {
                    execute3 = false;
                }
                flags3 &= 1;
                final Composer composerImpl3 = (Composer) composer9;
                if (composerImpl3.shouldExecute(execute3, flags3)) {
                    final pmd key3 = o74.a_4;
                    // Unlike case 9, this case builds the modifier here with a8k.L from zmc.K and
                    // spacing2.headerSpacing, and passes 24576 as a fixed change value.
                    RenameChatBottomSheetKt.renameChatContent(state3, onDismiss, onSave, onNameChanged, focusRequester, a8k.L(zmc.K, spacing2.headerSpacing), composerImpl3, 24576);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                // Kind 9 renders the same rename content, with the modifier taken from fifth and
                // key 24577.
                final RenameChatViewModel.RenameChatViewState state4 = (RenameChatViewModel.RenameChatViewState) first;
                final Function0 onDismiss2 = (Function0) second;
                final Function0 onSave2 = (Function0) fourth;
                final Function1 onNameChanged2 = (Function1) third;
                final py7 focusRequester2 = (py7) sixth;
                final zmc modifier7 = (zmc) fifth;
                final Composer composer10 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                final int changedKey7 = q8b.i0(24577);
                RenameChatBottomSheetKt.renameChatContent(state4, onDismiss2, onSave2, onNameChanged2, focusRequester2, modifier7, composer10, changedKey7);
                return unit;
            }
            case 10: {
                final SettingsViewModel.ViewState viewState = (SettingsViewModel.ViewState) first;
                final WidgetState widgetState = (WidgetState) second;
                final Function0 onAction7 = (Function0) fourth;
                final Function1 onAction8 = (Function1) third;
                final Function1 onAction9 = (Function1) sixth;
                final Function0 onAction10 = (Function0) fifth;
                final Composer composer11 = (Composer) composerArg;
                int flags4 = (Integer) changedArg;
                boolean execute4;
                // Same skip check as case 0.
                if ((flags4 & 0x3) != 2) {
                    execute4 = true;
                } else {
                    execute4 = false;
                }
                flags4 &= 1;
                final Composer composerImpl4 = (Composer) composer11;
                if (composerImpl4.shouldExecute(execute4, flags4)) {
                    final pmd key4 = o74.a_4;
                    // null and the change value 0 are passed as given.
                    SettingsScreenComposables.SettingsScreenEffects(viewState, widgetState, onAction7, onAction8, onAction9, onAction10, null, composerImpl4, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                // Kind 11 reads onItemClick from third and onAction from second, matching its
                // constructor.
                final CardItem item3 = (CardItem) first;
                final Function1 onItemClick = (Function1) third;
                final Function0 onAction11 = (Function0) second;
                final zmc modifier8 = (zmc) fourth;
                final PageState pageState = (PageState) sixth;
                final Function2 content = (Function2) fifth;
                final Composer composer12 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                final int changedKey8 = q8b.i0(9);
                ComposeLayouts.TitledCard(item3, onItemClick, onAction11, modifier8, pageState, content, composer12, changedKey8);
                return unit;
            }
            default: {
                // Reached for kind 12 and for any unlisted value; the casts assume the slot layout
                // of the language-list constructor.
                final TranslationLanguageListViewModel.ViewState viewState2 = (TranslationLanguageListViewModel.ViewState) first;
                final zmc modifier9 = (zmc) second;
                final ImageRepository imageRepository = (ImageRepository) fourth;
                final Function0 onDismiss3 = (Function0) sixth;
                final Function1 onLanguageSelected = (Function1) third;
                final Function1 onSearchChanged = (Function1) fifth;
                final Composer composer13 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                final int changedKey9 = q8b.i0(1);
                TranslatorComposables.LanguageDialog(viewState2, modifier9, imageRepository, onDismiss3, onLanguageSelected, onSearchChanged, composer13, changedKey9);
                return unit;
            }
        }
    }
}
