/*
 * Renders the chat input area as a Compose composable: a full-width column holding a row with the
 * text field, then a row of optional action buttons ending in a send button. The typed text lives
 * in remembered mutable state, first seeded from chatState.inputText; two launched effects keyed
 * by id and actionId, the text-change handler and the send action all share that state. Each
 * callback wrapper is remembered and rebuilt only when its inputs report a change. Change flags
 * packed into funcIndex and startIndex decide whether the body runs or is skipped, and a restart
 * block re-invokes the method with the same arguments when its scope is invalidated.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;


import com.cyridex.feature_chat.presentation.chat.ChatViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ChatContentRenderer {
    /**
     * funcIndex and startIndex carry the caller's change flags in 3-bit slots, funcIndex for the
     * first ten parameters and startIndex for the last eight; composer must be a GroupComposer.
     */
    public static final void ChatContent(
            final ChatViewModel.ChatViewState chatState,
            final WidgetState widgetState,
            InputFocusRequester requester,
            int id,
            final String message,
            int actionId,
            final String routes,
            final Function1 onInputChanged,
            final Function0 onClick2,
            final Function0 onClick3,
            final Function1 listener,
            final Function0 onGenerateTitle,
            final Function0 onSummarizeText,
            final Function0 onUpdate,
            final Function0 onExtraActionClick,
            final Function0 onClearHistory,
            final Function0 onSettingsClick,
            final Function1 onConfirm,
            Composer composer,
            int funcIndex,
            int startIndex
    ) {
        // Calling getClass on each of these arguments throws NullPointerException at once if one
        // is null, before any group is opened.
        requester.getClass();
        onInputChanged.getClass();
        onClick2.getClass();
        onClick3.getClass();
        listener.getClass();
        onGenerateTitle.getClass();
        onSummarizeText.getClass();
        onUpdate.getClass();
        onExtraActionClick.getClass();
        onClearHistory.getClass();
        onSettingsClick.getClass();
        onConfirm.getClass();
        GroupComposer composerImpl = (GroupComposer) composer;
        // This restart group must be closed by the endRestartGroup call at the end, on both the
        // run and the skip paths.
        composerImpl.startRestartGroup(-2124042486);
        // The applier is read once here and type-checked before each of the four node emissions
        // below.
        NodeApplier nodeApplier2 = composerImpl.applier;
        // Changed flags for each parameter, three bits per slot.
        int bouncei;
        // Slot 0 is chatState: if the caller left bits 2 and 4 clear, a new check sets 4 for
        // changed or 2 for unchanged, and bit 8 chooses an identity check. For example, funcIndex
        // 0 with a changed chatState gives 4.
        if ((funcIndex & 6) == 0) {
            bouncei = (((funcIndex & 8) == 0 ? composerImpl.changed(chatState) : composerImpl.changedInstance(chatState)) ? 4 : 2) | funcIndex;
        } else {
            bouncei = funcIndex;
        }
        // Each later slot moves three bits left, so widgetState uses mask 0x30 and writes 32 for
        // changed or 16 for unchanged.
        if ((funcIndex & 0x30) == 0) {
            bouncei |= ((funcIndex & 0x40) == 0 ? composerImpl.changed(widgetState) : composerImpl.changedInstance(widgetState)) ? 32 : 16;
        }
        // These unchanged-marker values are shared by both words, because startIndex slots sit in
        // the same bit positions as funcIndex slots.
        int sameSlot2 = 128;
        if ((funcIndex & 0x180) == 0) {
            bouncei |= composerImpl.changed(requester) ? 256 : 128;
        }
        int sameSlot3 = 1024;
        if ((funcIndex & 0xc00) == 0) {
            bouncei |= composerImpl.changedInt(id) ? 2048 : 1024;
        }
        int sameSlot4 = 8192;
        if ((funcIndex & 0x6000) == 0) {
            bouncei |= composerImpl.changed(message) ? 16384 : 8192;
        }
        int sameSlot5 = 65536;
        if ((funcIndex & 0x30000) == 0) {
            bouncei |= composerImpl.changedInt(actionId) ? 131072 : 65536;
        }
        int sameSlot6 = 524288;
        if ((funcIndex & 0x180000) == 0) {
            bouncei |= composerImpl.changed(routes) ? 1048576 : 524288;
        }
        int sameSlot7 = 4194304;
        if ((funcIndex & 0xc00000) == 0) {
            bouncei |= composerImpl.changedInstance(onInputChanged) ? 8388608 : 4194304;
        }
        // The tenth slot, for onClick3, reaches bit 29, which is why the last eight parameters
        // move to a second word.
        if ((funcIndex & 0x6000000) == 0) {
            bouncei |= composerImpl.changedInstance(onClick2) ? 67108864 : 33554432;
        }
        if ((funcIndex & 0x30000000) == 0) {
            bouncei |= composerImpl.changedInstance(onClick3) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((startIndex & 6) == 0) {
            // dirty1 packs listener through onConfirm starting again at slot 0, with the same
            // 4-or-2 encoding.
            dirty1 = startIndex | (composerImpl.changedInstance(listener) ? 4 : 2);
        } else {
            dirty1 = startIndex;
        }
        if ((startIndex & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(onGenerateTitle) ? 32 : 16;
        }
        if ((startIndex & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(onSummarizeText) ? 256 : sameSlot2;
        }
        if ((startIndex & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(onUpdate) ? 2048 : sameSlot3;
        }
        if ((startIndex & 0x6000) == 0) {
            dirty1 |= composerImpl.changedInstance(onExtraActionClick) ? 16384 : sameSlot4;
        }
        if ((startIndex & 0x30000) == 0) {
            dirty1 |= composerImpl.changedInstance(onClearHistory) ? 131072 : sameSlot5;
        }
        if ((startIndex & 0x180000) == 0) {
            dirty1 |= composerImpl.changedInstance(onSettingsClick) ? 1048576 : sameSlot6;
        }
        if ((startIndex & 0xc00000) == 0) {
            dirty1 |= composerImpl.changedInstance(onConfirm) ? 8388608 : sameSlot7;
        }
        // Skips the body when nothing relevant changed.
        if (composerImpl.shouldExecute((0x12492493 & bouncei) != 306783378 || (dirty1 & 0x492493) != 4793490, bouncei & 1)) {
            ComposeMarker marker = ComposeMarkers.marker;
            Spacing spacing = (Spacing) composerImpl.consume(LocalSpacing.key);
            ShapeSet spacing2 = (ShapeSet) composerImpl.consume(LocalShapeSet.key);
            // Remembered slots are positional, so every rememberedValue and updateRememberedValue
            // pair below must run in the same order on each composition.
            Object remembered = composerImpl.rememberedValue();
            Composer.companion.getClass();
            Object inputState = Composer.Companion.getEmpty();
            // The text state is built only when the slot still holds the empty marker, so a later
            // chatState.inputText does not replace it here. A null inputText starts the field as
            // an empty string.
            if (remembered == inputState) {
                String inputText;
                remembered = ComposeSupport.mutableStateOf(new TextInputValue((inputText = chatState.inputText) == null ? "" : inputText, 0L, null, 6, null));
                composerImpl.updateRememberedValue(remembered);
            }
            MutableValue textState = (MutableValue) remembered;
            Integer idKey = id;
            int chatStateBits = bouncei & 0xe;
            // The id effect is rebuilt if id changed (0x1c00 equals 2048), message changed (0xe000
            // equals 16384) or chatState changed; with bit 8 set, chatState gets a second identity
            // check. For example, a changed message alone gives 1.
            int effectKeysChanged = ((bouncei & 0x1c00) == 2048 ? 1 : 0) | ((bouncei & 0xe000) == 16384 ? 1 : 0)
                    | (chatStateBits != 4 && ((bouncei & 8) == 0 || !composerImpl.changedInstance(chatState)) ? 0 : 1);
            int onConfirmBits = dirty1 & 0x1c00000;
            // A changed onConfirm (dirty1 slot 7 equal to 8388608) also forces a new
            // MessageIdEffect.
            int idEffectChanged = effectKeysChanged | (onConfirmBits == 8388608 ? 1 : 0);
            Object rememberedIdEffect = composerImpl.rememberedValue();
            MutableValue textState2;
            // When nothing changed and a value is stored, the old effect is reused and the same
            // text state reference is carried forward.
            if (idEffectChanged == 0 && rememberedIdEffect != inputState) {
                textState2 = textState;
            } else {
                MessageIdEffect idEffect = new MessageIdEffect(id, message, chatState, onConfirm, textState2 = textState, null);
                composerImpl.updateRememberedValue(idEffect);
                rememberedIdEffect = idEffect;
            }
            // This effect is keyed by the boxed id, and its body is the remembered
            // MessageIdEffect.
            Effects.launched(composerImpl, idKey, (Function2) rememberedIdEffect);
            Integer actionIdKey = actionId;
            // The action effect is rebuilt when actionId, routes, onConfirm or onInputChanged
            // (bouncei slot 7) report a change.
            int actionKeysChanged = ((bouncei & 0x70000) == 131072 ? 1 : 0) | ((bouncei & 0x380000) == 1048576 ? 1 : 0)
                    | (onConfirmBits == 8388608 ? 1 : 0) | ((bouncei & 0x1c00000) == 8388608 ? 1 : 0);
            Object rememberedActionEffect = composerImpl.rememberedValue();
            if (actionKeysChanged != 0 || rememberedActionEffect == inputState) {
                ActionIdEffect actionEffect = new ActionIdEffect(routes, actionId, onConfirm, onInputChanged, textState2, null);
                composerImpl.updateRememberedValue(actionEffect);
                rememberedActionEffect = actionEffect;
            }
            Effects.launched(composerImpl, actionIdKey, (Function2) rememberedActionEffect);
            UiModifierCompanion modifier2 = Modifier.Companion;
            Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            modifier2.getClass();
            Arrangements.instance.getClass();
            VerticalArrangement topArrangement = Arrangements.top;
            AlignmentHolder.instance.getClass();
            // The outer column uses top arrangement and start alignment; the final 0 passes no
            // extra change flags.
            ColumnPolicy columnPolicy = ColumnPolicies.create(topArrangement, Alignments.start, composerImpl, 0);
            // The 64-bit compound key hash is folded to an int and stored on the emitted node.
            int androidelem = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap localMap = composerImpl.currentLocals();
            Modifier modifier4 = ComposeSupport.materializeModifier(composerImpl, fillWidth);
            UiNodeFactory.companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Node emission needs a NodeApplier; any other applier goes to the error path and
            // never reaches node creation.
            if (!(nodeApplier2 instanceof NodeApplier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // While inserting, a new layout node is created from the constructor; on recomposition
            // the existing node at this position is reused.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, locals, key hash and modifier are applied in this same order for
            // every node emitted in this method.
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, localMap, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, Integer.valueOf(androidelem), setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, modifier4, setModifier);
            ColumnScopeObject columnScope = ColumnScopeObject.instance;
            HorizontalArrangement startArrangement = Arrangements.start;
            LayoutAlignment.Vertical centerVertically = Alignments.centerVertically;
            // The text-field row arranges from the start and centers its children vertically.
            RowPolicy rowPolicy = RowPolicies.create(startArrangement, centerVertically, composerImpl, 0);
            int headers = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap rowLocals = composerImpl.currentLocals();
            Modifier modifier6 = ComposeSupport.materializeModifier(composerImpl, fillWidth);
            if (!(nodeApplier2 instanceof NodeApplier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, rowLocals, setLocals);
            ComposeNodes.setCompositeKeyHash(headers, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, modifier6, setModifier);
            RowScopeObject rowScope = RowScopeObject.instance;
            TextInputValue value = (TextInputValue) textState2.getValue();
            // The field fills the width, uses spacing.edgeSpacing as the third padding value (mask
            // 11, binary 1011, defaults the other three) and is tied to the caller's focus
            // requester.
            Modifier fieldModifier = FocusModifiers.focusRequester(PaddingModifiers.padding(fillWidth, 0.0F, 0.0F, spacing.edgeSpacing, 0.0F, 11), requester);
            TextFieldColorDefaults fieldColorDefaults = TextFieldColorDefaults.instance;
            ColorValues.companion.getClass();
            long defaultColor = ColorValues.transparent;
            fieldColorDefaults.getClass();
            // All four color arguments of the field are transparent.
            TextFieldColorSet fieldColors = TextFieldColorDefaults.colors(defaultColor, defaultColor, defaultColor, defaultColor, composerImpl);
            InputTextStyle textStyle = ThemeReads.read(TypographyLocal.key, composerImpl, composerImpl);
            int onConfirmChanged = onConfirmBits == 8388608 ? 1 : 0;
            Object rememberedTextChange = composerImpl.rememberedValue();
            MutableValue textState3;
            // The change handler is rebuilt only when onConfirm changed or no handler is stored
            // yet, and it writes into the shared text state.
            if (onConfirmChanged == 0 && rememberedTextChange != inputState) {
                textState3 = textState2;
            } else {
                rememberedTextChange = new TextChangeHandler(textState3 = textState2, onConfirm);
                composerImpl.updateRememberedValue(rememberedTextChange);
            }
            Spacing spacingRef;
            MutableValue textState4;
            // The fixed integer keys passed to ComposableLambdas.remember keep each content
            // lambda's identity stable across compositions; the trailing content gets the text
            // state and both click callbacks.
            ChatTextField.render(
                    value,
                    (Function1) rememberedTextChange,
                    fieldModifier,
                    false,
                    textStyle,
                    ComposableLambdas.remember(1144564821, new ChatStateContent(chatState, 2), composerImpl),
                    ComposableLambdas.remember(610465239, new InputTrailingContent(spacingRef = spacing, widgetState, onClick3, onConfirm, chatState, onClick2, textState4 = textState3), composerImpl),
                    null,
                    null,
                    null,
                    10,
                    0,
                    null,
                    fieldColors,
                    composerImpl,
                    817889280);

            // Closes the text-field row node and its group; the buttons row below is a sibling
            // inside the column.
            composerImpl.end(true);
            RowPolicy columnMeasurePolicy = RowPolicies.create(startArrangement, centerVertically, composerImpl, 0);
            ComposeMarker marker2 = ComposeMarkers.marker;
            int androidelem3 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap buttonLocals = composerImpl.currentLocals();
            Modifier modifier8 = ComposeSupport.materializeModifier(composerImpl, fillWidth);
            if (!(nodeApplier2 instanceof NodeApplier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, buttonLocals, setLocals);
            ComposeNodes.setCompositeKeyHash(androidelem3, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, modifier8, setModifier);
            // Each optional button sits in its own replace group, and the hidden branch opens an
            // empty group with a different key, so toggling visibility swaps whole groups instead
            // of misaligning remembered slots.
            if (chatState.showUpdateButton) {
                composerImpl.startReplaceGroup(1966658408);

                Modifier induced2 = PaddingModifiers.padding(modifier2, spacingRef.itemSpacing, 0.0F, 0.0F, 0.0F, 14);
                DpValue.Companion dpCompanion = DpValue.companion;
                // Every action button is 48 wide and 40 high, with spacing.itemSpacing as its
                // first padding value (mask 14, binary 1110, defaults the rest).
                Modifier buttonModifier = SizeModifiers.width(SizeModifiers.height(induced2, 40.0F), 48.0F);
                boolean z5 = chatState.updateEnabled;

                // The update click wrapper is rebuilt when onUpdate (dirty1 0x1c00 equal to 2048)
                // or widgetState changed; only this button takes its enabled flag from
                // chatState.updateEnabled.
                int clickChanged = ((dirty1 & 0x1c00) == 2048 ? 1 : 0)
                        | ((bouncei & 0x70) != 32 && ((bouncei & 0x40) == 0 || !composerImpl.changedInstance(widgetState)) ? 0 : 1);
                Object nestednum = composerImpl.rememberedValue();
                if (clickChanged != 0 || nestednum == inputState) {
                    nestednum = new IndexedClickAction(8, widgetState, onUpdate);
                    composerImpl.updateRememberedValue(nestednum);
                }
                ActionButton.render((Function0) nestednum, buttonModifier, z5, null, null, ComposableLambdas.remember(862844608, new ChatStateContent(chatState, 3), composerImpl), composerImpl, 1572864, 56);
                composerImpl.end(false);

            } else {

                composerImpl.startReplaceGroup(1967534313);

                composerImpl.end(false);

            }
            if (chatState.showSummarizeButton) {
                composerImpl.startReplaceGroup(1967612960);
                Modifier induced3 = PaddingModifiers.padding(modifier2, spacingRef.itemSpacing, 0.0F, 0.0F, 0.0F, 14);
                DpValue.Companion dpCompanion = DpValue.companion;
                Modifier buttonModifier = SizeModifiers.width(SizeModifiers.height(induced3, 40.0F), 48.0F);

                // The summarize wrapper depends on widgetState and onSummarizeText, whose slot
                // reads 256 when changed.
                int clickChanged = ((bouncei & 0x70) != 32 && ((bouncei & 0x40) == 0 || !composerImpl.changedInstance(widgetState)) ? 0 : 1)
                        | ((dirty1 & 0x380) == 256 ? 1 : 0);
                Object clickRemembered = composerImpl.rememberedValue();
                if (clickChanged != 0 || clickRemembered == inputState) {
                    clickRemembered = new IndexedClickAction(9, widgetState, onSummarizeText);
                    composerImpl.updateRememberedValue(clickRemembered);
                }
                Function0 clickAction = (Function0) clickRemembered;
                ChatButtonIcons.instance.getClass();
                ActionButton.render(clickAction, buttonModifier, false, null, null, ChatButtonIcons.summarizeIcon, composerImpl, 1572864, 60);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1968250537);
                composerImpl.end(false);
            }

            if (chatState.showExtraActionButton) {
                composerImpl.startReplaceGroup(1968332408);
                Modifier induced4 = PaddingModifiers.padding(modifier2, spacingRef.itemSpacing, 0.0F, 0.0F, 0.0F, 14);
                DpValue.Companion dpCompanion = DpValue.companion;
                Modifier buttonModifier = SizeModifiers.width(SizeModifiers.height(induced4, 40.0F), 48.0F);
                // The extra-action wrapper depends on widgetState and onExtraActionClick, whose
                // slot reads 16384 when changed.
                int clickChanged = ((bouncei & 0x70) != 32 && ((bouncei & 0x40) == 0 || !composerImpl.changedInstance(widgetState)) ? 0 : 1)
                        | ((dirty1 & 0xe000) == 16384 ? 1 : 0);
                Object helper4 = composerImpl.rememberedValue();
                if (clickChanged != 0 || helper4 == inputState) {
                    helper4 = new IndexedClickAction(4, widgetState, onExtraActionClick);
                    composerImpl.updateRememberedValue(helper4);
                }
                Function0 alphaGradientDrawable2 = (Function0) helper4;
                ChatButtonIcons.instance.getClass();
                ActionButton.render(alphaGradientDrawable2, buttonModifier, false, null, null, ChatButtonIcons.extraActionIcon, composerImpl, 1572864, 60);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1968977673);
                composerImpl.end(false);
            }

            if (chatState.showClearHistoryButton) {
                composerImpl.startReplaceGroup(1969078516);
                RoundedShape roundShadowBorderDrawable = RoundedShapes.rounded(spacing2.buttonCorner);
                ButtonColorDefaults buttonDefaults = ButtonColorDefaults.instance;
                long containerColor;
                // A highlighted clear-history button takes its container color from a color
                // resource inside its own group; otherwise an empty group with a different key is
                // opened and the transparent default is kept, so the group layout stays
                // consistent.
                if (chatState.clearHistoryHighlighted) {
                    containerColor = ComposeGroups.colorInGroup(composerImpl, 340619391, 2131099704, composerImpl, false);
                } else {
                    composerImpl.startReplaceGroup(340622948);
                    composerImpl.end(false);
                    containerColor = defaultColor;
                }
                buttonDefaults.getClass();
                ButtonColorSet brightVersionPath = ButtonColorDefaults.colors(containerColor, 0L, 0L, 0L, composerImpl, 14);

                Modifier induced5 = PaddingModifiers.padding(modifier2, spacingRef.itemSpacing, 0.0F, 0.0F, 0.0F, 14);
                DpValue.Companion dpCompanion = DpValue.companion;
                Modifier buttonModifier = SizeModifiers.width(SizeModifiers.height(induced5, 40.0F), 48.0F);

                // The clear-history wrapper depends on onClearHistory (dirty1 0x70000 equal to
                // 131072) and widgetState.
                int clickChanged = ((dirty1 & 0x70000) == 131072 ? 1 : 0)
                        | ((bouncei & 0x70) != 32 && ((bouncei & 0x40) == 0 || !composerImpl.changedInstance(widgetState)) ? 0 : 1);
                Object componentReceiver5 = composerImpl.rememberedValue();
                if (clickChanged != 0 || componentReceiver5 == inputState) {
                    componentReceiver5 = new IndexedClickAction(5, widgetState, onClearHistory);
                    composerImpl.updateRememberedValue(componentReceiver5);
                }

                ActionButton.render((Function0) componentReceiver5, buttonModifier, false, brightVersionPath, roundShadowBorderDrawable, ComposableLambdas.remember(1893208615, new ChatStateContent(chatState, 0), composerImpl), composerImpl, 1572864, 20);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1970127401);
                composerImpl.end(false);
            }
            if (chatState.showSettingsButton) {

                composerImpl.startReplaceGroup(1970234940);
                RoundedShape roundShadowBorderDrawable3 = RoundedShapes.rounded(spacing2.buttonCorner);
                ButtonColorDefaults buttonDefaults = ButtonColorDefaults.instance;
                // The highlighted branch overwrites defaultColor itself; nothing after this button
                // reads that variable, so the change affects only the settings colors.
                if (chatState.settingsHighlighted) {
                    defaultColor = ComposeGroups.colorInGroup(composerImpl, 340656863, 2131099704, composerImpl, false);
                } else {
                    composerImpl.startReplaceGroup(340660420);
                    composerImpl.end(false);
                }
                buttonDefaults.getClass();
                ButtonColorSet bright3 = ButtonColorDefaults.colors(defaultColor, 0L, 0L, 0L, composerImpl, 14);

                Modifier induced6 = PaddingModifiers.padding(modifier2, spacingRef.itemSpacing, 0.0F, 0.0F, 0.0F, 14);
                DpValue.Companion dpCompanion = DpValue.companion;
                Modifier buttonModifier = SizeModifiers.width(SizeModifiers.height(induced6, 40.0F), 48.0F);

                // The settings wrapper depends on widgetState and onSettingsClick, whose slot
                // reads 1048576 when changed.
                int clickChanged = ((bouncei & 0x70) != 32 && ((bouncei & 0x40) == 0 || !composerImpl.changedInstance(widgetState)) ? 0 : 1)
                        | ((dirty1 & 0x380000) == 1048576 ? 1 : 0);
                Object componentReceiver6 = composerImpl.rememberedValue();
                if (clickChanged != 0 || componentReceiver6 == inputState) {
                    componentReceiver6 = new IndexedClickAction(6, widgetState, onSettingsClick);
                    composerImpl.updateRememberedValue(componentReceiver6);
                }
                ActionButton.render((Function0) componentReceiver6, buttonModifier, false, bright3, roundShadowBorderDrawable3, ComposableLambdas.remember(182536134, new ChatStateContent(chatState, 1), composerImpl), composerImpl, 1572864, 20);
                composerImpl.end(false);

            } else {

                composerImpl.startReplaceGroup(1971306889);

                composerImpl.end(false);
            }
            // The send container takes the row's remaining weight, sets spacing.edgeSpacing as its
            // third padding value and arranges its content toward the end.
            Modifier modifier10 = PaddingModifiers.padding(rowScope.weight(modifier2), 0.0F, 0.0F, spacingRef.edgeSpacing, 0.0F, 11);
            RowPolicy columnMeasurePolicy2 = RowPolicies.create(Arrangements.end, centerVertically, composerImpl, 6);
            int nextCandidateId = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap sendLocals = composerImpl.currentLocals();
            Modifier modifier11 = ComposeSupport.materializeModifier(composerImpl, modifier10);
            if (!(nodeApplier2 instanceof NodeApplier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnMeasurePolicy2, setMeasurePolicy);
            NodeUpdater.set(composerImpl, sendLocals, setLocals);
            ComposeNodes.setCompositeKeyHash(nextCandidateId, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, modifier11, setModifier);
            // The animation is loaded from a bundled JSON asset and handed to the send button's
            // content together with chatState.
            AnimationComposition amplifierFactory42 = ComposableLambdas.rememberAnimation(AnimationSpecs.asset("button_progress.json"), composerImpl, 6);

            boolean z7 = chatState.sendEnabled;
            RoundedShape roundShadowBorderDrawable4 = RoundedShapes.rounded(spacing2.buttonCorner);
            ButtonColorDefaults buttonDefaults = ButtonColorDefaults.instance;
            // The enabled color depends on chatState.sendHighlighted and chooses between two color
            // resources; the disabled color always uses the first of them.
            long sendColor = ColorResources.color(composerImpl, chatState.sendHighlighted ? 2131099732 : 2131099702);
            long disabledSendColor = ColorResources.color(composerImpl, 2131099732);
            buttonDefaults.getClass();
            ButtonColorSet bright4 = ButtonColorDefaults.colors(sendColor, 0L, disabledSendColor, 0L, composerImpl, 10);
            Modifier induced7 = PaddingModifiers.padding(modifier2, spacingRef.itemSpacing, 0.0F, 0.0F, 0.0F, 14);
            DpValue.Companion dpCompanion = DpValue.companion;
            Modifier buttonModifier = SizeModifiers.width(SizeModifiers.height(induced7, 40.0F), 48.0F);
            int widgetChanged = (bouncei & 0x70) != 32 && ((bouncei & 0x40) == 0 || !composerImpl.changedInstance(widgetState)) ? 0 : 1;
            // The send action is rebuilt if chatState, widgetState, onGenerateTitle (dirty1 0x70
            // equal to 32), listener (dirty1 0xe equal to 4) or onConfirm changed. It captures the
            // text state so it sees the current input.
            int sendChanged = (chatStateBits != 4 && ((bouncei & 8) == 0 || !composerImpl.changedInstance(chatState)) ? 0 : 1) | widgetChanged
                    | ((dirty1 & 0x70) == 32 ? 1 : 0) | ((dirty1 & 0xe) == 4 ? 1 : 0) | (onConfirmBits == 8388608 ? 1 : 0);
            Object componentReceiver10 = composerImpl.rememberedValue();
            if (sendChanged != 0 || componentReceiver10 == inputState) {
                SendClickAction w832 = new SendClickAction(widgetState, chatState, onGenerateTitle, listener, onConfirm, textState4);
                composerImpl.updateRememberedValue(w832);
                componentReceiver10 = w832;
            }
            ActionButton.render((Function0) componentReceiver10, buttonModifier, z7, bright4, roundShadowBorderDrawable4, ComposableLambdas.remember(-214424169, new IndexedComposableContent(16, chatState, amplifierFactory42), composerImpl), composerImpl, 1572864, 16);
            // Closes the three still-open nodes: the send container, the buttons row and the outer
            // column.
            ComposeGroups.endGroups(composerImpl, true, true, true);
            ComposeMarker marker3 = ComposeMarkers.marker;
        } else {
            // When skipped, the composer keeps the previous output of this group unchanged.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        // A null scope means nothing inside can invalidate this call, so no restart block is
        // registered.
        if (recomposeScope != null) {
            // The restart block captures every argument plus the original funcIndex and
            // startIndex, not the computed flags, so a restart re-runs the full change checks.
            ChatContentRestart block2 = new ChatContentRestart(
                    chatState,
                    widgetState,
                    requester,
                    id,
                    message,
                    actionId,
                    routes,
                    onInputChanged,
                    onClick2,
                    onClick3,
                    listener,
                    onGenerateTitle,
                    onSummarizeText,
                    onUpdate,
                    onExtraActionClick,
                    onClearHistory,
                    onSettingsClick,
                    onConfirm,
                    funcIndex,
                    startIndex
            );
            recomposeScope.updateScope(block2);
        }
    }
}
