package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;


import com.cyridex.feature_chat.presentation.chat.ChatFragmentArgs;
import com.cyridex.feature_chat.presentation.chat.ChatViewModel;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lays out the chat screen as one column. Child calls get remapped change flags, so reordering
 * parameters here or in a child means updating every shift and mask below.
 */
public abstract class ChatScreenKt
{
    static
    {
        new ChatScreenHolder();
    }

    /**
     * Parameter order fixes the change-flag layout. Each parameter owns a 3-bit slot, ten slots
     * per int, so a parameter's position decides its dirty word and shift.
     */
    public static final void ChatContent(final ChatViewModel.ChatViewState chatViewState, final ChatFragmentArgs args, final ImageRepository imageRepository, final Function0 onEvent, final Function0 redirectToAuthorization, final Function0 onClickLink, final Function0 onDeleteBannerClick, final Function0 onShareAllClick, final Function2 onSignInToDeleteBannerClickListener, final Function2 onSignInToShareBannerClickListener, final Function2 onInteractionDisabledClickListener, final Function1 onOpenAllClick, final Function1 onOpenClick, final Function2 onDeleteClick, final Function2 onShareActionsClick, final Function1 onDeleteAllMessagesClick, final ChatInputState chatInputState, final Function1 onChatActionClick, final Function1 onPackageActionClick, final Function1 onRedirectToAuthorizationCtaClick, final Function0 onStartReplayClick, final Function0 onPauseReplayClick, final Function0 onPlayReplayNotNeededClick, final Function2 onToggleButtonCheckedListener, final Function1 onStartVoiceRecognitionClick, final Function0 onExamplePromptsScreenEvent, final Function1 onSpeechEvent, final Function2 onChatInputEvent, final Function1 onBottomBarEvent, final Function1 onSendAuthorizedMessage, final Function1 onSendUnauthorizedMessage, final Function2 onResetForChat, final Function0 onTryAgainLabelClick, final Function1 onSubmitAnswerOnMultipleQuestions, final Function0 onRevealAllCorrectAnswers, final Function0 onFixGrammarInInputClick, final Function1 onHistoryBackClick, final Function0 onDeleteChatFromHistoryClick, final Function0 onBuyCoffee, final Function0 onBuyCake, final Function0 onSaveCrop, final Function0 onSetCurrentHistoryChatId, final Function0 onSetContainerHeight, final Function1 getAvailableDailyMessagesCount, final Function1 getAmountDailyMessages, final Function0 handleThemeUpdateFromChat, final Function0 startImagePicker, final int playbackIndex, final int focusRequestKey, final int navigationKey, final int contentMode, final String filesDirectoryName, final String cachedRespFileName, final String cachedHdImageFileName, final int contentLimit, final String googleLensPackageName, final Function1 playServicesMarketUriBuilder, final Function2 imagePicker, final Function0 handleSignInDialogConfirm, final Function1 onTtsStateChanged, Composer composer, final int changed)
    {
        final Composer startRestartGroup = (Composer) composer;
        // The group key must stay constant, because a different key on recomposition replaces the
        // group and drops its remembered values.
        startRestartGroup.startRestartGroup(-325177651);
        // Change flags: two bits per parameter, packed into six words
        int dirty;
        // A slot value of 2 means unchanged, 4 means changed and 6 means static. A value of 0
        // means the caller does not know, so the value is compared here. Bit 8 in slot 0 marks an
        // unstable type, which is compared by instance instead of by equals.
        if ((changed & 6) == 0)
        {
            dirty = (((changed & 8) == 0 ? startRestartGroup.changed(chatViewState) : startRestartGroup.changedInstance(chatViewState)) ? 4 : 2) | changed;
        }
        else
        {
            dirty = changed;
        }
        if ((changed & 0x30) == 0)
        {
            dirty |= ((changed & 0x40) == 0 ? startRestartGroup.changed(args) : startRestartGroup.changedInstance(args)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0)
        {
            dirty |= ((changed & 0x200) == 0 ? startRestartGroup.changed(imageRepository) : startRestartGroup.changedInstance(imageRepository)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0)
        {
            dirty |= startRestartGroup.changedInstance(onEvent) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0)
        {
            dirty |= startRestartGroup.changedInstance(redirectToAuthorization) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0)
        {
            dirty |= startRestartGroup.changedInstance(onClickLink) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0)
        {
            dirty |= startRestartGroup.changedInstance(onDeleteBannerClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0)
        {
            dirty |= startRestartGroup.changedInstance(onShareAllClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0)
        {
            dirty |= startRestartGroup.changedInstance(onSignInToDeleteBannerClickListener) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0)
        {
            dirty |= startRestartGroup.changedInstance(onSignInToShareBannerClickListener) ? 536870912 : 268435456;
        }
        // The single changed argument can only describe the first ten parameters. Every parameter
        // packed into dirty1 to dirty5 is always compared here.
        final int dirty1 = (startRestartGroup.changedInstance(onInteractionDisabledClickListener) ? 4 : 2)
                | (startRestartGroup.changedInstance(onOpenAllClick) ? 32 : 16)
                | (startRestartGroup.changedInstance(onOpenClick) ? 256 : 128)
                | (startRestartGroup.changedInstance(onDeleteClick) ? 2048 : 1024)
                | (startRestartGroup.changedInstance(onShareActionsClick) ? 16384 : 8192)
                | (startRestartGroup.changedInstance(onDeleteAllMessagesClick) ? 131072 : 65536)
                | (startRestartGroup.changed(chatInputState) ? 1048576 : 524288)
                | (startRestartGroup.changedInstance(onChatActionClick) ? 8388608 : 4194304)
                | (startRestartGroup.changedInstance(onPackageActionClick) ? 67108864 : 33554432)
                | (startRestartGroup.changedInstance(onRedirectToAuthorizationCtaClick) ? 536870912 : 268435456);
        final int dirty2 = (startRestartGroup.changedInstance(onStartReplayClick) ? 4 : 2)
                | (startRestartGroup.changedInstance(onPauseReplayClick) ? 32 : 16)
                | (startRestartGroup.changedInstance(onPlayReplayNotNeededClick) ? 256 : 128)
                | (startRestartGroup.changedInstance(onToggleButtonCheckedListener) ? 2048 : 1024)
                | (startRestartGroup.changedInstance(onStartVoiceRecognitionClick) ? 16384 : 8192)
                | (startRestartGroup.changedInstance(onExamplePromptsScreenEvent) ? 131072 : 65536)
                | (startRestartGroup.changedInstance(onSpeechEvent) ? 1048576 : 524288)
                | (startRestartGroup.changedInstance(onChatInputEvent) ? 8388608 : 4194304)
                | (startRestartGroup.changedInstance(onBottomBarEvent) ? 67108864 : 33554432)
                | (startRestartGroup.changedInstance(onSendAuthorizedMessage) ? 536870912 : 268435456);
        final int dirty3 = (startRestartGroup.changedInstance(onSendUnauthorizedMessage) ? 4 : 2)
                | (startRestartGroup.changedInstance(onResetForChat) ? 32 : 16)
                | (startRestartGroup.changedInstance(onTryAgainLabelClick) ? 256 : 128)
                | (startRestartGroup.changedInstance(onSubmitAnswerOnMultipleQuestions) ? 2048 : 1024)
                | (startRestartGroup.changedInstance(onRevealAllCorrectAnswers) ? 16384 : 8192)
                | (startRestartGroup.changedInstance(onFixGrammarInInputClick) ? 131072 : 65536)
                | (startRestartGroup.changedInstance(onHistoryBackClick) ? 1048576 : 524288)
                | (startRestartGroup.changedInstance(onDeleteChatFromHistoryClick) ? 8388608 : 4194304)
                | (startRestartGroup.changedInstance(onBuyCoffee) ? 67108864 : 33554432)
                | (startRestartGroup.changedInstance(onBuyCake) ? 536870912 : 268435456);
        final int dirty4 = (startRestartGroup.changedInstance(onSaveCrop) ? 4 : 2)
                | (startRestartGroup.changedInstance(onSetCurrentHistoryChatId) ? 32 : 16)
                | (startRestartGroup.changedInstance(onSetContainerHeight) ? 256 : 128)
                | (startRestartGroup.changedInstance(getAvailableDailyMessagesCount) ? 2048 : 1024)
                | (startRestartGroup.changedInstance(getAmountDailyMessages) ? 16384 : 8192)
                | (startRestartGroup.changedInstance(handleThemeUpdateFromChat) ? 131072 : 65536)
                | (startRestartGroup.changedInstance(startImagePicker) ? 1048576 : 524288)
                | (startRestartGroup.changed(playbackIndex) ? 8388608 : 4194304)
                | (startRestartGroup.changed(focusRequestKey) ? 67108864 : 33554432)
                | (startRestartGroup.changed(navigationKey) ? 536870912 : 268435456);
        // dirty5 already fills slot 9 with onTtsStateChanged, so one more parameter would need a
        // seventh word.
        final int dirty5 = (startRestartGroup.changed(contentMode) ? 4 : 2)
                | (startRestartGroup.changed(filesDirectoryName) ? 32 : 16)
                | (startRestartGroup.changed(cachedRespFileName) ? 256 : 128)
                | (startRestartGroup.changed(cachedHdImageFileName) ? 2048 : 1024)
                | (startRestartGroup.changed(contentLimit) ? 16384 : 8192)
                | (startRestartGroup.changed(googleLensPackageName) ? 131072 : 65536)
                | (startRestartGroup.changedInstance(playServicesMarketUriBuilder) ? 1048576 : 524288)
                | (startRestartGroup.changedInstance(imagePicker) ? 8388608 : 4194304)
                | (startRestartGroup.changedInstance(handleSignInDialogConfirm) ? 67108864 : 33554432)
                | (startRestartGroup.changedInstance(onTtsStateChanged) ? 536870912 : 268435456);
        // 0x12492492 has the 2-bit of every slot set, which is all ten slots reading unchanged
        // with bit 0 clear. A changed slot holds 4, clears that bit and makes its word differ, so
        // the body runs. Static (6) keeps the bit and counts as unchanged.
        if (startRestartGroup.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378 || (dirty4 & 0x12492493) != 306783378 || (dirty5 & 0x12492493) != 306783378, dirty & 1))
        {
            final CompositionMarker marker = ComposeRuntimeDefaults.marker;
            // Remembered once for this position, so the same FocusRequester survives
            // recompositions and is shared with the content section further down.
            Object focusValue = startRestartGroup.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            if (focusValue == empty)
            {
                focusValue = new FocusRequester();
                startRestartGroup.updateRememberedValue(focusValue);
            }
            final FocusRequester focusRequester = (FocusRequester) focusValue;
            final Navigable navigable = (Navigable) startRestartGroup.consume(DefaultsKt.localNavigator);
            final ThemeConfig themeConfig = (ThemeConfig) startRestartGroup.consume(DefaultsKt.localThemeConfig);
            final SpacingTokens spacingTokens = (SpacingTokens) startRestartGroup.consume(SpacingLocals.localSpacing);
            final Integer focusKey = focusRequestKey;
            // focusRequestKey is slot 8 of dirty4, with mask 0xe << 24 = 0xe000000. The value 4 <<
            // 24 = 67108864 means it changed.
            final boolean focusKeyChanged = (dirty4 & 0xe000000) == 67108864;
            Object promptEffect = startRestartGroup.rememberedValue();
            // The effect block is rebuilt only when focusRequestKey changed or nothing is
            // remembered yet.
            if (focusKeyChanged || promptEffect == empty)
            {
                promptEffect = new ChatPromptEffect(focusRequestKey, focusRequester, null);
                startRestartGroup.updateRememberedValue(promptEffect);
            }
            CoroutineLaunchers.launchOnEffect(startRestartGroup, focusKey, (Function2) promptEffect);
            final Integer navigationEffectKey = navigationKey;
            // navigationKey is slot 9 of dirty4, with mask 0x70000000 and changed = 4 << 27 =
            // 536870912. The non-short-circuit | makes every changed() call run, since each one
            // uses a slot.
            final boolean authEffectChanged = (dirty4 & 0x70000000) == 536870912 | startRestartGroup.changedInstance(navigable) | startRestartGroup.changed(themeConfig);
            Object authEffect = startRestartGroup.rememberedValue();
            if (authEffectChanged || authEffect == empty)
            {
                authEffect = new ChatAuthEffect(navigationKey, navigable, themeConfig, null);
                startRestartGroup.updateRememberedValue(authEffect);
            }
            CoroutineLaunchers.launchOnEffect(startRestartGroup, navigationEffectKey, (Function2) authEffect);
            final ModifierCompanion modifier = Modifier.Companion;
            final FillElement fillMaxSize = SizeKt.fillWholeMaxSize;
            final Modifier columnModifier = ComposeHelpers.withInsetsPadding(ComposeHelpers.asModifier(fillMaxSize));
            final VerticalArrangement topArrangement = Arrangements.top;
            final ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignments.start, startRestartGroup, 0);
            // The 64-bit compound key is folded to an int for the node's key hash.
            final int compositeKeyHashCode = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            final CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            final Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
            final Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted with an applier attached; without one this throws.
            if (startRestartGroup.getApplier() == null)
            {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // A node is created on first composition. On recomposition the existing node is reused
            // and only updated.
            if (startRestartGroup.getInserting())
            {
                startRestartGroup.createNode(constructor);
            }
            else
            {
                startRestartGroup.useNode();
            }
            // These setters are kept in locals because the inner Box node below reuses the same
            // four.
            final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(startRestartGroup, columnMeasurePolicy, setMeasurePolicy);
            final Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(startRestartGroup, currentCompositionLocalMap, setCompositionLocals);
            final Integer boxedKeyHashCode = compositeKeyHashCode;
            final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(startRestartGroup, boxedKeyHashCode, setCompositeKeyHash);
            final Function1 applyCompositeKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(startRestartGroup, applyCompositeKeyHash);
            final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(startRestartGroup, materializeModifier, setModifier);
            final ColumnScopeInstance instance = ColumnScopeInstance.INSTANCE;
            // Moves imageRepository from dirty slot 2 (bits 7-9) to slot 0 (bits 1-3), which is
            // TranslateScreen's first parameter.
            final int imageRepositoryFlags = dirty >> 6 & 0xe;
            final WidgetState widgetState = imageRepository.getWidgetState(startRestartGroup);
            final String label = chatViewState.llm.getLabel();
            final boolean bannerVisible = chatViewState.bannerVisible;
            final boolean shareAllVisible = chatViewState.shareAllVisible;
            final boolean interactionAvailable = chatViewState.interactionAvailable;
            final boolean newChatButtonVisible = chatViewState.newChatButtonVisible;
            String assistantPromptName = chatViewState.assistantPromptName;
            // The title falls back from the assistant prompt name to the image upload title
            // resource, then to null. Each branch opens its own replace group so the resource
            // lookup keeps its own slots.
            if (assistantPromptName == null)
            {
                startRestartGroup.startReplaceGroup(1286894885);
                final Number imageUploadTitleRes = chatViewState.imageUploadTitleRes;
                if (imageUploadTitleRes == null)
                {
                    startRestartGroup.startReplaceGroup(1286894884);
                    startRestartGroup.endReplaceGroup();
                    assistantPromptName = null;
                }
                else
                {
                    startRestartGroup.startReplaceGroup(1286894885);
                    assistantPromptName = StringResources.stringResource(startRestartGroup, imageUploadTitleRes.intValue());
                    startRestartGroup.endReplaceGroup();
                }
                startRestartGroup.endReplaceGroup();
            }
            else
            {
                startRestartGroup.startReplaceGroup(-1205414584);
                startRestartGroup.endReplaceGroup();
            }
            // Shifting right by 3 moves each slot down one place. onEvent through
            // onDeleteBannerClick go from dirty slots 3-6 to ShowBanners slots 2-5 (mask 0x7ff80).
            // Slots 0-1 and the flags after them pass as 0 and are compared inside.
            BannersScreenKt.ShowBanners(widgetState, label, onEvent, redirectToAuthorization, onClickLink, onDeleteBannerClick, bannerVisible, shareAllVisible, interactionAvailable, newChatButtonVisible, assistantPromptName, startRestartGroup, dirty >> 3 & 0x7ff80);
            ChatSpacers.spacer(null, startRestartGroup, 0);
            final DragState rememberDragState = ComposeSurfaceKt.rememberDragState(0, 0, startRestartGroup, 0, 3);
            // Only chats opened with a chatId run the document effect. The empty replace group on
            // the other branch keeps slot positions aligned.
            if (args.chatId != null)
            {
                startRestartGroup.startReplaceGroup(1287067555);
                final Boolean historyLoaded = chatViewState.historyLoaded;
                // chatViewState counts as changed if slot 0 reads 4, or if its unstable bit 8 is
                // set and the instance differs. onShareAllClick is dirty slot 7, with mask
                // 0x1c00000 and changed = 8388608.
                final boolean documentEffectChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && startRestartGroup.changedInstance(chatViewState)) | startRestartGroup.changed(rememberDragState) | (dirty & 0x1c00000) == 8388608;
                Object documentEffect = startRestartGroup.rememberedValue();
                if (documentEffectChanged || documentEffect == empty)
                {
                    documentEffect = new ChatDocumentEffect(chatViewState, rememberDragState, onShareAllClick, null);
                    startRestartGroup.updateRememberedValue(documentEffect);
                }
                // Keyed on historyLoaded, which is a Boolean and may be null.
                CoroutineLaunchers.launchOnEffect(startRestartGroup, historyLoaded, (Function2) documentEffect);
                startRestartGroup.endReplaceGroup();
            }
            else
            {
                startRestartGroup.startReplaceGroup(1287524991);
                startRestartGroup.endReplaceGroup();
            }
            final Modifier boxModifier = instance.fillRemaining(modifier, true);
            final MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.topStart, false);
            final int boxKeyHashCode = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            final CompositionLocalMap boxCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            final Modifier materializeBoxModifier = ComposedModifierKt.materializeModifier(startRestartGroup, boxModifier);
            if (startRestartGroup.getApplier() == null)
            {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting())
            {
                startRestartGroup.createNode(constructor);
            }
            else
            {
                startRestartGroup.useNode();
            }
            NodeUpdater.set(startRestartGroup, rememberBoxMeasurePolicy, setMeasurePolicy);
            NodeUpdater.set(startRestartGroup, boxCompositionLocalMap, setCompositionLocals);
            NodeHelpers.setCompositeKeyHash(boxKeyHashCode, startRestartGroup, setCompositeKeyHash, startRestartGroup, applyCompositeKeyHash);
            NodeUpdater.set(startRestartGroup, materializeBoxModifier, setModifier);
            final BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            final String chatId = chatViewState.chatId;
            final List items = chatViewState.items;
            final boolean interactionAvailable2 = chatViewState.interactionAvailable;
            final Map feedbackRows = chatViewState.feedbackRows;
            // onSubmitAnswerOnMultipleQuestions is slot 3 of dirty3, with mask 0x1c00 and changed
            // = 2048. The wrapper is rebuilt when it, the navigator or the theme changes.
            final boolean answerCallbackChanged = startRestartGroup.changedInstance(navigable) | startRestartGroup.changed(themeConfig) | (dirty3 & 0x1c00) == 2048;
            Object answerCallback = startRestartGroup.rememberedValue();
            if (answerCallbackChanged || answerCallback == empty)
            {
                answerCallback = new DispatchingLambda2(navigable, themeConfig, onSubmitAnswerOnMultipleQuestions, 5);
                startRestartGroup.updateRememberedValue(answerCallback);
            }
            final Function1 onAnswerSubmitted = (Function1) answerCallback;
            final int dirtyShr12 = dirty >> 12;
            final int dirty1Shl18 = dirty1 << 18;
            final int dirty3Shl15 = dirty3 << 15;
            // Slot 0 of the first word is 6, marking fillMaxSize static. chatId, items, the drag
            // state, interactionAvailable2, feedbackRows and onAnswerSubmitted stay 0 and are
            // compared inside. For example, onSignInToDeleteBannerClickListener sits in dirty slot
            // 8 (bits 25-27), and >> 12 moves it to slot 4 (mask 0xe000).
            ChatIdMessages.ChatIdContent(fillMaxSize, chatId, items, rememberDragState, onSignInToDeleteBannerClickListener, onSignInToShareBannerClickListener, onInteractionDisabledClickListener, onOpenAllClick, onOpenClick, onDeleteClick, onShareActionsClick, onDeleteAllMessagesClick, chatInputState, onChatActionClick, onPackageActionClick, onRedirectToAuthorizationCtaClick, onStartReplayClick, interactionAvailable2, onPauseReplayClick, onStartVoiceRecognitionClick, onExamplePromptsScreenEvent, onSpeechEvent, onChatInputEvent, onBottomBarEvent, onSendAuthorizedMessage, onSendUnauthorizedMessage, onResetForChat, onTryAgainLabelClick, feedbackRows, onAnswerSubmitted, startRestartGroup,
                    dirtyShr12 & 0x70000 | (dirtyShr12 & 0xe000 | 6) | dirty1Shl18 & 0x380000 | dirty1Shl18 & 0x1c00000 | dirty1Shl18 & 0xe000000 | dirty1Shl18 & 0x70000000,
                    dirty1 >> 12 & 0x7fffe | dirty2 << 18 & 0x380000 | dirty2 << 21 & 0xe000000 | dirty2 << 15 & 0x70000000,
                    dirty2 >> 15 & 0xfffe | dirty3Shl15 & 0x70000 | dirty3Shl15 & 0x380000 | dirty3Shl15 & 0x1c00000);
            // The loader is emitted after the list, so it draws over it, centered in the box.
            if (chatViewState.chatIdLoaderVisible)
            {
                startRestartGroup.startReplaceGroup(468743842);
                DebugScreenFacade.showAnnotatedText(boxScope.align(modifier, Alignments.center), startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            }
            else
            {
                startRestartGroup.startReplaceGroup(468827449);
                startRestartGroup.endReplaceGroup();
            }
            final Modifier playbackModifier = LayoutModifiers.padding(boxScope.align(modifier, Alignments.topCenter), spacingTokens.medium);
            final TtsState ttsState = chatViewState.ttsState;
            final int dirty4Shr9 = dirty4 >> 9;
            // playbackIndex moves from dirty4 slot 7 to slot 1 (>> 18, mask 0x70).
            // handleThemeUpdateFromChat and startImagePicker move from slots 5-6 to slots 2-3 (>>
            // 9). ttsState and the modifier pass as 0.
            PlaybackControlKt.PlaybackControls(ttsState, playbackIndex, handleThemeUpdateFromChat, startImagePicker, playbackModifier, startRestartGroup, dirty4 >> 18 & 0x70 | dirty4Shr9 & 0x380 | dirty4Shr9 & 0x1c00);
            final Modifier gradientAnchor = boxScope.align(modifier, Alignments.bottomCenter);
            final FillElement fillMaxWidth = SizeKt.fillWholeMaxWidth;
            final Modifier gradientWidth = gradientAnchor.then(fillMaxWidth);
            final Dimension.Companion dimensionCompanion = Dimension.companion;
            // The fade is a 16-unit strip across the full width at the bottom of the box.
            final Modifier gradientModifier = SizeKt.height(gradientWidth, 16.0F);
            final GradientBrush.Companion brushCompanion = GradientBrush.companion;
            // Fade from transparent to slightly dark along the bottom edge
            final ColorValue[] colors = new ColorValue[3];
            colors[0] = ColorValue.box(ColorValue.transparent);
            final long black = ColorValue.black;
            colors[1] = ColorValue.box(ColorValue.withAlpha(black, 0.01F));
            colors[2] = ColorValue.box(ColorValue.withAlpha(black, 0.04F));
            BoxKt.Box(LayoutModifiers.background(gradientModifier, GradientBrush.Companion.verticalGradient(brushCompanion, CollectionsHelper.listOf(colors), 0.0F, 0.0F, 14), 6), startRestartGroup, 0);
            // Shifting right by 12 moves imagePicker, handleSignInDialogConfirm and
            // onTtsStateChanged from dirty5 slots 7-9 to slots 3-5 (mask 0x7fc00).
            PromptsScreenContentKt.PromptsScreenContent(null, chatViewState.hasSelectedImages, chatViewState.imageUploadTemplateVisible, imagePicker, handleSignInDialogConfirm, onTtsStateChanged, startRestartGroup, dirty5 >> 12 & 0x7fc00);
            // Closes the Box node. The column node stays open until the end of the body.
            startRestartGroup.endNode();
            ChatSpacers.defaultSpacer(0, 1, startRestartGroup, null);
            if (chatViewState.hasToolsSelected)
            {
                startRestartGroup.startReplaceGroup(1290867969);
                // Bit 8 forces an instance comparison for chatViewState, whatever the caller
                // reported. getAmountDailyMessages moves from dirty4 slot 4 to slot 1.
                ChatImageSectionScreenKt.ChatImageSection(chatViewState, getAmountDailyMessages, startRestartGroup, dirty & 0xe | 8 | dirty4Shr9 & 0x70);
                startRestartGroup.endReplaceGroup();
            }
            else
            {
                startRestartGroup.startReplaceGroup(1291019807);
                startRestartGroup.endReplaceGroup();
            }
            if (chatViewState.translatorChat)
            {
                startRestartGroup.startReplaceGroup(1291074832);
                final int dirty5Shr3 = dirty5 >> 3;
                // 0xc00 is 6 << 9, marking fillMaxWidth in slot 3 as static. The two file names
                // move from dirty5 slots 2-3 to slots 1-2. onToggleButtonCheckedListener moves
                // from dirty2 slot 3 to slot 4 (<< 3).
                TranslateScreenKt.TranslateScreen(imageRepository, cachedRespFileName, cachedHdImageFileName, fillMaxWidth, onToggleButtonCheckedListener, startRestartGroup, imageRepositoryFlags | 0xc00 | dirty5Shr3 & 0x70 | dirty5Shr3 & 0x380 | dirty2 << 3 & 0xe000);
                ChatSpacers.defaultSpacer(0, 1, startRestartGroup, null);
                startRestartGroup.endReplaceGroup();
            }
            else
            {
                startRestartGroup.startReplaceGroup(1291396767);
                startRestartGroup.endReplaceGroup();
            }
            if (chatViewState.assistantFreeMessagesVisible)
            {
                startRestartGroup.startReplaceGroup(1291454551);
                // onPlayReplayNotNeededClick moves from dirty2 slot 2 to slot 1. The message count
                // in slot 0 is compared inside.
                BadgesScreenKt.BadgesScreen(chatViewState.assistantFreeMessages, onPlayReplayNotNeededClick, startRestartGroup, dirty2 >> 3 & 0x70);
                ChatSpacers.defaultSpacer(0, 1, startRestartGroup, null);
                startRestartGroup.endReplaceGroup();
            }
            else
            {
                startRestartGroup.startReplaceGroup(1291646751);
                startRestartGroup.endReplaceGroup();
            }
            final WidgetState contentWidgetState = imageRepository.getWidgetState(startRestartGroup);
            final int dirty5Shl9 = dirty5 << 9;
            final int dirty5Shl3 = dirty5 << 3;
            final int dirty3Shl12 = dirty3 << 12;
            final int dirty4Shl12 = dirty4 << 12;
            // In 0x188, the 8 sets the unstable bit for chatViewState in slot 0, and 0x180 is 6 <<
            // 6, marking the remembered focusRequester in slot 2 static. Slot 1 stays 0.
            // contentMode moves from dirty5 slot 0 to slot 3 (<< 9). onHistoryBackClick through
            // onBuyCake move from dirty3 slots 6-9 to second-word slots 0-3 (>> 18, mask 0x1ffe).
            ChatContentKt.ChatContent(chatViewState, contentWidgetState, focusRequester, contentMode, filesDirectoryName, contentLimit, googleLensPackageName, playServicesMarketUriBuilder, onRevealAllCorrectAnswers, onFixGrammarInInputClick, onHistoryBackClick, onDeleteChatFromHistoryClick, onBuyCoffee, onBuyCake, onSaveCrop, onSetCurrentHistoryChatId, onSetContainerHeight, getAvailableDailyMessagesCount, startRestartGroup,
                    0x188 | dirty & 0xe | dirty5Shl9 & 0x1c00 | dirty5Shl9 & 0xe000 | dirty5Shl3 & 0x70000 | dirty5Shl3 & 0x380000 | dirty5Shl3 & 0x1c00000 | dirty3Shl12 & 0xe000000 | dirty3Shl12 & 0x70000000,
                    dirty3 >> 18 & 0x1ffe | dirty4Shl12 & 0xe000 | dirty4Shl12 & 0x70000 | dirty4Shl12 & 0x380000 | dirty4Shl12 & 0x1c00000);
            LayoutModifiers.spacer(startRestartGroup, SizeKt.height(modifier, spacingTokens.medium));
            if (FeedbackDialog.isVisible(startRestartGroup))
            {
                startRestartGroup.startReplaceGroup(1292615129);
                LockscreenVisibilityState.showChatIdSnackbar(startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            }
            else
            {
                startRestartGroup.startReplaceGroup(1292651647);
                startRestartGroup.endReplaceGroup();
            }
            // Closes the column node that wraps the whole screen.
            startRestartGroup.endNode();
        }
        else
        {
            // When no flag changed, the group's previous output is kept and no child is called.
            startRestartGroup.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // Null when nothing can invalidate this scope. The restart passes the caller's changed
        // rather than dirty, so all flags are computed again.
        if (endRestartGroup != null)
        {
            // Re-invokes this function with the same arguments on recomposition
            endRestartGroup.updateScope(new ChatContentRestart(chatViewState, args, imageRepository, onEvent, redirectToAuthorization, onClickLink, onDeleteBannerClick, onShareAllClick, onSignInToDeleteBannerClickListener, onSignInToShareBannerClickListener, onInteractionDisabledClickListener, onOpenAllClick, onOpenClick, onDeleteClick, onShareActionsClick, onDeleteAllMessagesClick, chatInputState, onChatActionClick, onPackageActionClick, onRedirectToAuthorizationCtaClick, onStartReplayClick, onPauseReplayClick, onPlayReplayNotNeededClick, onToggleButtonCheckedListener, onStartVoiceRecognitionClick, onExamplePromptsScreenEvent, onSpeechEvent, onChatInputEvent, onBottomBarEvent, onSendAuthorizedMessage, onSendUnauthorizedMessage, onResetForChat, onTryAgainLabelClick, onSubmitAnswerOnMultipleQuestions, onRevealAllCorrectAnswers, onFixGrammarInInputClick, onHistoryBackClick, onDeleteChatFromHistoryClick, onBuyCoffee, onBuyCake, onSaveCrop, onSetCurrentHistoryChatId, onSetContainerHeight, getAvailableDailyMessagesCount, getAmountDailyMessages, handleThemeUpdateFromChat, startImagePicker, playbackIndex, focusRequestKey, navigationKey, contentMode, filesDirectoryName, cachedRespFileName, cachedHdImageFileName, contentLimit, googleLensPackageName, playServicesMarketUriBuilder, imagePicker, handleSignInDialogConfirm, onTtsStateChanged, changed));
        }
    }
}
