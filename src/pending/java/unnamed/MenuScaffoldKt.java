/*
 * Composes a full-screen column with a top bar, a divider, and a box whose content depends on
 * state.mode. In CREATE mode a prompt input follows the box; a mode selector comes next, and the
 * optional confirm and action dialogs are emitted after the column. All behaviour comes in through
 * callbacks: the function reads state and remembers only a coroutine scope, a scroll state and a
 * submit action. Change flags for the parameters are gathered into four ints. These are used both
 * to skip the body when nothing changed and to give each child its slice of the flags. When the
 * group can restart, a restart action is stored with every argument and the original flag ints.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class MenuScaffoldKt {
    public static final void MenuScaffold(CreativeLabViewModel.CreativeLabViewState state, ImageRepository repository,
            Function0 onBack, Function1 onPromptChange, Function0 onPromptClear, Function0 onAddImage,
            Function1 onRemoveImage, Function0 onGenerate, Function1 onCreateOptionSelect,
            Function1 onCreateOptionToggle, Function1 onTemplateSelect, Function1 onTemplateRemove,
            Function1 onCreateOptionLongPress, Function0 onOptionClick, Function0 onStyleClick,
            Function1 onStyleChange, Function0 onSettingsClick, Function0 onSettingsDismiss,
            Function1 onSettingChange, Function1 onModeChange, Function0 onConfirmDialogAction,
            Function0 onActionDialogConfirm, Function0 onActionDialogDismiss, Function1 onCreateItemClick,
            Function1 onCreateSelectionChange, Function1 onTransformSelect, Function1 onTransformToggle,
            PageState pageState, Function1 onPageChange, Function2 transformItemContent,
            TriFunction transformHeader, FocusRequester focusRequester, Composer composer, int changed,
            int changed1) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(501095915);
        // Change flags of the parameters, packed per parameter slot.
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2);
        dirty |= composerImpl.changed(repository) ? 32 : 16;
        dirty |= composerImpl.changedInstance(onBack) ? 256 : 128;
        dirty |= composerImpl.changedInstance(onPromptChange) ? 2048 : 1024;
        dirty |= composerImpl.changedInstance(onPromptClear) ? 16384 : 8192;
        dirty |= composerImpl.changedInstance(onAddImage) ? 131072 : 65536;
        dirty |= composerImpl.changedInstance(onRemoveImage) ? 1048576 : 524288;
        dirty |= composerImpl.changedInstance(onGenerate) ? 8388608 : 4194304;
        dirty |= composerImpl.changedInstance(onCreateOptionSelect) ? 67108864 : 33554432;
        dirty |= composerImpl.changedInstance(onCreateOptionToggle) ? 536870912 : 268435456;
        // The next ten parameters fill dirty1 from slot 0; no caller flags are merged into them.
        int dirty1 = (composerImpl.changedInstance(onTemplateSelect) ? 4 : 2)
                | (composerImpl.changedInstance(onTemplateRemove) ? 32 : 16)
                | (composerImpl.changedInstance(onCreateOptionLongPress) ? 256 : 128)
                | (composerImpl.changedInstance(onOptionClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onStyleClick) ? 16384 : 8192)
                | (composerImpl.changedInstance(onStyleChange) ? 131072 : 65536)
                | (composerImpl.changedInstance(onSettingsClick) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onSettingsDismiss) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onSettingChange) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onModeChange) ? 536870912 : 268435456);
        int dirty2;
        // For the parameters covered by changed1, the Composer is asked only when the caller left
        // that slot zero; otherwise the caller's bits are used as they are.
        if ((changed1 & 6) == 0) {
            dirty2 = changed1 | (composerImpl.changedInstance(onConfirmDialogAction) ? 4 : 2);
        } else {
            dirty2 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty2 |= composerImpl.changedInstance(onActionDialogConfirm) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty2 |= composerImpl.changedInstance(onActionDialogDismiss) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty2 |= composerImpl.changedInstance(onCreateItemClick) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty2 |= composerImpl.changedInstance(onCreateSelectionChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed1) == 0) {
            dirty2 |= composerImpl.changedInstance(onTransformSelect) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty2 |= composerImpl.changedInstance(onTransformToggle) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            // For pageState, bit 0x1000000, the top bit of its slot, chooses between changed and
            // changedInstance.
            dirty2 |= ((changed1 & 0x1000000) == 0 ? composerImpl.changed(pageState) : composerImpl.changedInstance(pageState))
                    ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty2 |= composerImpl.changedInstance(onPageChange) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty2 |= composerImpl.changedInstance(transformItemContent) ? 536870912 : 268435456;
        }
        // 0x30 fills the second slot of dirty3 with fixed bits, so only transformHeader's slot
        // varies.
        int dirty3 = 0x30 | (composerImpl.changedInstance(transformHeader) ? 4 : 2);
        // The mask 0x12492493 keeps bit 0 and the low bit of each slot, and 306783378 is the same
        // mask without bit 0. Equality means every slot reads unchanged, so the body runs when any
        // parameter changed. For example, a changed onBack gives its slot 4 instead of 2, which
        // clears bit 7 and breaks the match; dirty3 is tested the same way with 0x13 against 18.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x13) != 18, dirty & 1)) {
            composerImpl.startDefaults();
            // With bit 0 of changed set and the defaults still valid, the defaults group is
            // skipped; that group holds no code here.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            ProvidableLocal compositionLocal = CompositionLocals.current;
            ScrollState scrollState = ScrollStates.rememberScrollState(composerImpl);
            // EMPTY marks a slot that has never been written, so the coroutine scope is created
            // once and then reused on later recompositions.
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = EffectScopes.createCompositionScope(kotlin.coroutines.g.a, composerImpl);
                composerImpl.updateRememberedValue(remembered);
            }
            CompositionCoroutineScope coroutineScope = (CompositionCoroutineScope) remembered;
            ModifierCompanion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // The root modifier fills the screen, paints a background colour resource on a
            // rectangle, then adds navigation-bar and status-bar padding.
            Modifier rootModifier = ComposeUtils.statusBarsPadding(ComposeUtils.navigationBarsPadding(
                    Backgrounds.background(fillMaxSize, ColorResources.colorResource(composerImpl, 2131099730),
                            Shapes.RECTANGLE)));
            VerticalArrangement top = Arrangement.TOP;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignment.START, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, rootModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted with an applier; without one, invalidApplier is called
            // and the code stops before any node is started.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // Creates the layout node on first composition and reuses the existing node when
            // recomposing.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Sets the measure policy, composition locals, key hash and modifier on the node; the
            // setter functions fetched here are reused for the box below.
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, columnLocals, setLocals);
            Integer columnKeyHash = columnHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, columnKeyHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, columnModifier, setModifier);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            // dirty >> 3 & 0x70 moves onBack's slot (bits 7-9) to the top bar's second slot (bits
            // 4-6); for example, a changed onBack, 256, becomes 32.
            TopBars.topBar(repository.load(composerImpl), onBack, null, 2131951911, null, 0, false, composerImpl,
                    dirty >> 3 & 0x70, 116);
            Dividers.divider(null, composerImpl, 0);
            // The box modifier combines the column-scope fillRemaining modifier with fillMaxSize.
            Modifier boxModifier = columnScope.fillRemaining(modifierCompanion, true).then(fillMaxSize);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TOP_START, false);
            int boxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, boxLocals, setLocals);
            NodeHelpers.setCompositeKeyHash(boxHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, boxMaterialized, setModifier);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            LabMode mode = state.mode;
            // Each mode opens a replace group with its own key, so the two contents keep separate
            // slots; any mode other than CREATE or TRANSFORM throws.
            switch (mode) {
                case CREATE: {
                    composerImpl.startReplaceGroup(-1818503055);
                    List createOptions = state.createOptions;
                    List createSelections = state.createSelections;
                    boolean createExpanded = state.createExpanded;
                    List createTemplates = state.createTemplates;
                    // The shifts move each callback's slot from MenuScaffold's flag ints to its
                    // place among createContent's parameters. For example, onCreateOptionSelect at
                    // bits 25-27 of dirty shifts right by 9 to bits 16-18, which is slot 5, its
                    // index there. The 0x30 in the second int fills the fillMaxSize slot with
                    // fixed bits.
                    int shifted = dirty >> 9;
                    int shifted1 = dirty1 << 21;
                    LabComponents.createContent(createOptions, createSelections, createExpanded, createTemplates,
                            onCreateSelectionChange, onCreateOptionSelect, onCreateOptionToggle, onTemplateSelect,
                            onTemplateRemove, onCreateOptionLongPress, onCreateItemClick, fillMaxSize, scrollState,
                            composerImpl,
                            dirty2 & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | shifted1 & 0x1c00000
                            | shifted1 & 0xe000000 | shifted1 & 0x70000000, dirty2 >> 9 & 0xe | 0x30);
                    composerImpl.endReplaceGroup();
                    Unit unit = Unit.a;
                    break;
                }
                case TRANSFORM: {
                    composerImpl.startReplaceGroup(-1817386590);
                    List transformOptions = state.transformOptions;
                    boolean transformExpanded = state.transformExpanded;
                    // The same repacking applies for transformContent: pageState's slot, bits
                    // 22-24 of dirty2, shifts right by 6 to bits 16-18, slot 5. dirty3 << 24 moves
                    // transformHeader to slot 8, and 0x6000 fills the fillMaxSize slot.
                    int shifted = dirty2 >> 9;
                    int shifted1 = dirty2 >> 6;
                    TransformPanels.transformContent(transformOptions, transformExpanded, onTransformSelect,
                            onTransformToggle, fillMaxSize, pageState, onPageChange, transformItemContent,
                            transformHeader, composerImpl,
                            shifted & 0x1c00 | (shifted & 0x380 | 0x6000) | shifted1 & 0x70000 | shifted1 & 0x380000
                            | shifted1 & 0x1c00000 | dirty3 << 24 & 0xe000000);
                    composerImpl.endReplaceGroup();
                    Unit unit = Unit.a;
                    break;
                }
                default:
                    throw ComposeBranches.noWhenBranch(composerImpl, 2019547298, false);
            }
            // Closes the box node; the prompt input and mode selector that follow are further
            // children of the column.
            composerImpl.endNode();
            // The prompt input appears only in CREATE mode; the other branch opens an empty group
            // under its own key.
            if (state.mode == LabMode.CREATE) {
                composerImpl.startReplaceGroup(833697702);
                String prompt = state.prompt;
                List promptImages = state.promptImages;
                boolean hasPrompt = !StringsKt.E(prompt);
                PromptOption promptOption = state.promptOption;
                boolean promptOptionEnabled = state.promptOptionEnabled;
                PromptStyle promptStyle = state.promptStyle;
                boolean generating = state.generating;
                // The submit action is rebuilt when onGenerate's slot reads changed (8388608 is 4
                // placed at bits 22-24) or when the scope or scroll state changed. The
                // non-short-circuit | makes every changed call run on each pass.
                boolean invalid = (dirty & 0x1c00000) == 8388608 | composerImpl.changedInstance(coroutineScope)
                        | composerImpl.changed(scrollState);
                Object onSubmit = composerImpl.rememberedValue();
                if (invalid || onSubmit == empty) {
                    onSubmit = new ScopedLaunchAction(onGenerate, coroutineScope, scrollState, 11);
                    composerImpl.updateRememberedValue(onSubmit);
                }
                // The repacking moves repository to slot 8 and onPromptChange to slot 9 of the
                // first int. onPromptClear, onAddImage and onRemoveImage shift from dirty into
                // slots 0-2 of the second int. dirty1's slots 3-8 keep their places and line up
                // with onOptionClick through onSettingChange.
                PromptInputs.promptInput(prompt, promptImages, hasPrompt, promptOption, promptOptionEnabled,
                        promptStyle, generating, focusRequester, repository, onPromptChange, onPromptClear,
                        onAddImage, onRemoveImage, onOptionClick, onStyleClick, onStyleChange, onSettingsClick,
                        onSettingsDismiss, onSettingChange, (Function0) onSubmit, null, composerImpl,
                        0xc00000 | dirty << 21 & 0xe000000 | dirty << 18 & 0x70000000,
                        dirty >> 12 & 0x3fe | dirty1 & 0x1c00 | dirty1 & 0xe000 | dirty1 & 0x70000 | dirty1 & 0x380000
                        | dirty1 & 0x1c00000 | dirty1 & 0xe000000);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(834996013);
                composerImpl.endReplaceGroup();
            }
            // onModeChange moves from dirty1 slot 9 to slot 2, and repository moves from dirty
            // slot 1 to slot 3, matching modeSelector's parameter order.
            ModeSelectors.modeSelector(state.mode, state.modeOptions, onModeChange, repository, null, composerImpl,
                    dirty1 >> 21 & 0x380 | dirty << 6 & 0x1c00);
            // Closes the column; the dialogs below are emitted after it, outside the column node.
            composerImpl.endNode();
            if (state.showConfirmDialog) {
                composerImpl.startReplaceGroup(-1151902447);
                // onConfirmDialogAction is passed as both of the first two arguments, and its
                // flags fill both of the first two slots.
                LabComponents.confirmDialog(onConfirmDialogAction, onConfirmDialogAction, 2131951916, 2131951798, 0,
                        2131951915, null, null, null, false, false, composerImpl,
                        dirty2 & 0xe | 0x30000000 | dirty2 << 3 & 0x70, 0, 1488);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1151521705);
                composerImpl.endReplaceGroup();
            }
            if (state.showActionDialog) {
                composerImpl.startReplaceGroup(-1151459364);
                // onActionDialogDismiss is passed first and again as the eighth argument, and
                // onActionDialogConfirm is passed second.
                LabComponents.confirmDialog(onActionDialogDismiss, onActionDialogConfirm, 2131951931, 2131951938, 0,
                        2131951930, 2131951797, onActionDialogDismiss, null, false, false, composerImpl,
                        dirty2 >> 6 & 0xe | 0x30000000 | dirty2 & 0x70 | dirty2 << 15 & 0x1c00000, 0, 1296);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1150966185);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Nothing changed and the run was not forced, so the previously composed content is
            // kept.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = composerImpl.endRestartGroup();
        if (endScope != null) {
            // The restart action holds every argument plus changed and changed1 as received, not
            // the computed dirty values.
            endScope.block = new MenuScaffoldRestartAction(state, repository, onBack, onPromptChange, onPromptClear,
                    onAddImage, onRemoveImage, onGenerate, onCreateOptionSelect, onCreateOptionToggle,
                    onTemplateSelect, onTemplateRemove, onCreateOptionLongPress, onOptionClick, onStyleClick,
                    onStyleChange, onSettingsClick, onSettingsDismiss, onSettingChange, onModeChange,
                    onConfirmDialogAction, onActionDialogConfirm, onActionDialogDismiss, onCreateItemClick,
                    onCreateSelectionChange, onTransformSelect, onTransformToggle, pageState, onPageChange,
                    transformItemContent, transformHeader, focusRequester, changed, changed1);
        }
    }
}
