/*
 * Draws a four-cell numeric code entry for a verification sheet out of Compose layout nodes.
 * VerificationCodeScreen puts a content lambda built from the state and callbacks into a colored
 * surface. VerificationCodeContent lays out a header, CodeInput, optional error and counter texts
 * and two buttons from one VerificationCodeState, and passes the callbacks on unchanged. CodeInput
 * keeps a hidden text field that receives keystrokes, plus a row of DigitCell boxes that display
 * the padded code and share a remembered selected index. Each function compares its arguments with
 * the composer, lets shouldExecute skip the body when nothing changed, and registers a restart
 * lambda holding the same arguments.
 */
package com.cyridex.feature_auth.presentation.verification;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import unnamed.IntParcelable;
import unnamed.IoUtilsKt;
import unnamed.MutableIntState;
import unnamed.StringUtils;
import unnamed.KeyboardController;
import unnamed.BorderModifierFactory;
import unnamed.TimeDefaults;
import unnamed.StyleDefaults;
import unnamed.BoxMeasurePolicy;
import unnamed.ModifierKeys;
import unnamed.TextFieldComposables;
import unnamed.ColumnArrangement;
import unnamed.StringHelpers;
import unnamed.NodeApplier;
import unnamed.ColorSchemeKeys;
import unnamed.NodeUpdater;
import unnamed.Alignments;
import unnamed.ComposerDefaults;
import unnamed.RowLayoutScope;
import unnamed.TypographyTokens2;
import unnamed.ColorTokens2;
import unnamed.ContentRestartLambda;
import unnamed.RowScopeImpl;
import unnamed.SwitchLambda2;
import unnamed.HashUtils;
import unnamed.DigitCellClickLambda;
import unnamed.AppColors;
import unnamed.ArrangementFactory;
import unnamed.DigitCellRestartLambda;
import unnamed.NodeApplier2;
import unnamed.ToggleValueCoroutine;
import unnamed.ColorResolver;
import unnamed.CodeChangedEffect;
import unnamed.MutableState;
import unnamed.CodeInputRestartLambda;
import unnamed.TextRanges;
import unnamed.FontTokens;
import unnamed.ComposeNodeDefaults;
import unnamed.SpacingTokens;
import unnamed.Surfaces;
import unnamed.SpacingLocals;
import unnamed.ComposeKey;
import unnamed.FocusRequester;
import unnamed.ComposeUiHelpers;
import unnamed.ComposeUtils;
import unnamed.ComposeResources;
import unnamed.PopupPositionProvider;
import unnamed.AlignmentFactory;
import unnamed.ComposeStyleHolder;
import unnamed.Rounding;
import unnamed.SharedPool;
import unnamed.UiNode;
import unnamed.EditorActionHandler;
import unnamed.BuildersKt;
import unnamed.MeasurePolicyState;
import unnamed.AlignmentPair;
import unnamed.ComposableButtons;
import unnamed.KeyboardSettings;
import unnamed.ShapeModifier;
import unnamed.TextComposable;
import unnamed.ModifierChain;
import unnamed.InputTypes;
import unnamed.PopupFactory;
import unnamed.FontFamily;
import unnamed.IntStateHolder;
import unnamed.ColorResources;
import unnamed.AppLanguageState;
import unnamed.ModifierTarget;
import unnamed.CoroutineLaunchers;
import unnamed.InteractionSourceHolder;
import unnamed.ColorProvider;

/**
 * Holds only static composable functions; nothing is instantiated or stored here.
 */
public abstract class VerificationComposables {
    /**
     * Draws one digit box that takes its share of the row width through scope.weight and stays
     * square through aspectRatio 1. The border color is chosen with isSelected first, so a
     * selected cell in error still shows the selection color. onClick runs on a tap anywhere in
     * the cell, and an empty digit leaves the box blank.
     */
    public static final void DigitCell(RowLayoutScope scope, String digit, boolean isSelected, boolean isError,
            Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-474905131);
        int dirty;
        // Each parameter owns a 3-bit slot in changed and dirty. When the caller left a slot at 0,
        // the composer is asked, and 4 (different) or 2 (same) is written there, shifted into that
        // slot; for example, digit's slot is 0x30, so it gets 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(digit) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(isSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(isError) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        // 0x2493 picks bit 0 plus the lowest bit of each of the five slots. A result of 0x2492
        // means every slot reads 2 (same) and bit 0 is clear, so shouldExecute may skip the body
        // and keep the previous layout.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ComposeKey key = ComposeNodeDefaults.key;
            Rounding rounding = (Rounding) composerImpl.consume(SharedPool.localShapes);
            // Selected is tested before error, and error before the default, so exactly one of the
            // three color resources is read per composition.
            long borderColor = isSelected
                    ? HashUtils.groupedColorResource(composerImpl, -1117290853, 2131099703, composerImpl, false)
                    : isError
                            ? HashUtils.groupedColorResource(composerImpl, -1117288999, 2131099707, composerImpl, false)
                            : HashUtils.groupedColorResource(composerImpl, -1117287303, 2131099710, composerImpl, false);
            ColorTokens2.Companion.getClass();
            ArrangementFactory contentAlignment = Alignments.cellContentAlignment;
            Modifier cellModifier = ComposeUiHelpers.aspectRatio(scope.weight(Modifier.Companion), 1.0F, false);
            // The interaction source for clickable is created through StringHelpers.createAndApply
            // only when the slot is empty; otherwise the stored instance is reused, so it survives
            // recompositions.
            Object rememberedSource = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Modifier clickableModifier = androidx.compose.foundation.b.b(cellModifier,
                    (InteractionSourceHolder) (rememberedSource == Composer.Companion.getEmpty()
                            ? StringHelpers.createAndApply(composerImpl)
                            : rememberedSource),
                    null, false, null, onClick, 28);
            ColorSchemeKeys.SizeDefaultsInspector dpCompanion = ColorSchemeKeys.Companion;
            // Draws a border of width 1 in the chosen color, following the rounded shape taken
            // from the local shapes' cellCorner.
            Modifier borderedModifier = BorderModifierFactory.border(clickableModifier, 1.0F, borderColor,
                    ColorResolver.roundedShape(rounding.cellCorner));
            PopupPositionProvider measurePolicy = PopupFactory.boxMeasurePolicy(contentAlignment, false);
            // The composite key hash and the current locals are read before startNode, because the
            // setters below store them on the node.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, borderedModifier);
            UiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // With no applier the call is outside a UI composition, so invalidApplier is called;
            // should it return, throw null still stops execution.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // A layout node is created only while inserting; on recomposition the existing node is
            // reused, and the setters that follow refresh its measure policy, locals, key hash and
            // modifier.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnArrangement boxScope = ColumnArrangement.INSTANCE;
            AppColors.Companion.getClass();
            FontFamily digitStyle = AppColors.typography(composerImpl).digitTextStyle;
            long textColor = ColorResources.colorResource(composerImpl, 2131099717);
            TypographyTokens2.Companion.getClass();
            int textAlign = TypographyTokens2.center;
            FontTokens.Companion.getClass();
            // dirty >> 3 & 0xe moves digit's slot (bits 4 to 6) into text's first slot, so text
            // reuses this comparison instead of checking digit again. The style copy applies the
            // resource color, bold weight and center alignment.
            TextComposable.text(digit, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    FontFamily.copy(digitStyle, textColor, 0L, FontTokens.bold, null, null, 0L, 0L, textAlign, 0L, null,
                            null, 16744442),
                    composerImpl, dirty >> 3 & 0xe, 0, 131070);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda keeps the caller's changed flags, so recomposing only this cell
            // calls DigitCell again with the same arguments.
            recomposeScope.updateScope(new DigitCellRestartLambda(scope, digit, isSelected, isError, onClick, changed));
        }
    }

    /**
     * Shows the code as four DigitCells over an invisible text field that takes the number
     * keyboard input. The selected index, the cursor flag and the focus requester are remembered
     * across recompositions and shared with the edit handler, the click lambdas and two launched
     * effects, so all of them read or write the same selection. code must not be null; getClass
     * throws NullPointerException before anything is composed.
     */
    public static final void CodeInput(String code, Modifier modifier, boolean isError, Function1 onCodeChange,
            Composer composer, int changed) {
        code.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1604699438);
        NodeApplier applier = composerImpl.getApplier();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(code) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(isError) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onCodeChange) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ComposeKey key = ComposeNodeDefaults.key;
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingLocals.localSpacing);
            Object rememberedFocus = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // The focus requester is created once and reused, so CodeChangedEffect, the click
            // lambdas and the hidden field's focusRequester modifier all address the same field.
            if (rememberedFocus == Composer.Companion.getEmpty()) {
                rememberedFocus = new FocusRequester();
                composerImpl.updateRememberedValue(rememberedFocus);
            }
            FocusRequester focusRequester = (FocusRequester) rememberedFocus;
            KeyboardController keyboardController = (KeyboardController) composerImpl
                    .consume(TimeDefaults.localKeyboardController);
            // The code goes through StringsKt.I and padEnd with 4; the digit checks below show any
            // non-digit character as an empty cell.
            String paddedCode = StringUtils.padEnd(4, StringsKt.I(4, code));
            // the first cell without a digit gets the initial selection
            int length = paddedCode.length();
            int firstNonDigit = 0;
            while (true) {
                if (firstNonDigit >= length) {
                    firstNonDigit = -1;
                    break;
                }
                if (!Character.isDigit(paddedCode.charAt(firstNonDigit))) {
                    break;
                }
                firstNonDigit++;
            }
            Integer firstNonDigitIndex = firstNonDigit;
            // For example, "12" followed by two non-digits gives 2. "1234" has no non-digit, so
            // the search ends at -1, which becomes null and then the fallback 4.
            if (firstNonDigit < 0) {
                firstNonDigitIndex = null;
            }
            int initialIndex;
            if (firstNonDigitIndex != null) {
                initialIndex = firstNonDigitIndex;
            } else {
                initialIndex = 4;
            }
            Object rememberedIndex = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedIndex == empty) {
                // Clamping keeps the first selection on a real cell, so a full "1234" starts on
                // cell 3 rather than 4. This value is used only when the slot is empty, so later
                // moves of the selection come from the objects that receive selectedIndex.
                int clampedIndex = initialIndex > 3 ? 3 : initialIndex;
                rememberedIndex = new IntParcelable(clampedIndex);
                composerImpl.updateRememberedValue(rememberedIndex);
            }
            IntStateHolder selectedIndex = (IntStateHolder) rememberedIndex;
            Object rememberedCursor = composerImpl.rememberedValue();
            if (rememberedCursor == empty) {
                // cursorVisible starts false and goes to ToggleValueCoroutine and to every click
                // lambda. While isError is true, it alone decides whether the selected cell is
                // drawn as selected.
                rememberedCursor = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedCursor);
            }
            MutableState cursorVisible = (MutableState) rememberedCursor;
            Boolean errorKey = isError;
            int errorBits = dirty & 0x380;
            // 256 in isError's slot means the composer saw a new value, so the coroutine is
            // rebuilt around the current isError. It is launched with errorKey as its key.
            int errorChanged = errorBits == 256 ? 1 : 0;
            Object rememberedToggle = composerImpl.rememberedValue();
            if (errorChanged != 0 || rememberedToggle == empty) {
                rememberedToggle = new ToggleValueCoroutine(isError, cursorVisible, null);
                composerImpl.updateRememberedValue(rememberedToggle);
            }
            CoroutineLaunchers.launchedEffect(composerImpl, errorKey, (Function2) rememberedToggle);
            // 4 in code's slot means code changed, so CodeChangedEffect is rebuilt around the new
            // code, the focus requester and the selected index, and launched with code as its key.
            int codeChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedCodeEffect = composerImpl.rememberedValue();
            if (codeChanged != 0 || rememberedCodeEffect == empty) {
                rememberedCodeEffect = new CodeChangedEffect(code, focusRequester, selectedIndex, null);
                composerImpl.updateRememberedValue(rememberedCodeEffect);
            }
            CoroutineLaunchers.launchedEffect(composerImpl, code, (Function2) rememberedCodeEffect);
            MutableIntState selectedIndexState = (MutableIntState) selectedIndex;
            int selected = selectedIndexState.getIntValue();
            boolean paddedCodeChanged = composerImpl.changed(paddedCode);
            // The field value is rebuilt when the selected index or the padded text changes. The
            // non-short-circuit | makes both changed calls run on every pass, which keeps the
            // composer's slot order fixed.
            boolean valueChanged = composerImpl.changed(selected) | paddedCodeChanged;
            Object rememberedFieldValue = composerImpl.rememberedValue();
            if (valueChanged || rememberedFieldValue == empty) {
                // The selection covers exactly one character, at the selected cell clamped to
                // 0..3. For example, selected 2 gives TextRanges.of(2, 3), and a stored 5 would
                // still give 3 to 4.
                int cursor = RangesKt.coerceIn(selectedIndexState.getIntValue(), 0, 3);
                long selection = TextRanges.of(cursor, cursor + 1);
                rememberedFieldValue = new AppLanguageState(paddedCode, selection, null, 4, null);
                composerImpl.updateRememberedValue(rememberedFieldValue);
            }
            AppLanguageState fieldValue = (AppLanguageState) rememberedFieldValue;
            ColorTokens2.Companion.getClass();
            PopupPositionProvider boxPolicy = PopupFactory.boxMeasurePolicy(Alignments.boxAlignment, false);
            ComposeKey innerKey = ComposeNodeDefaults.key;
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            UiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Uses the applier read at the start of the group; the check mirrors the one in
            // DigitCell.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The setters and the constructor are kept in locals because the row node below reuses
            // them.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocalScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, localScope, setLocalScope);
            Integer hashKey = hashCode;
            Function2 setHashCode = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, hashKey, setHashCode);
            Function1 applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, materializedModifier, setModifier);
            ColumnArrangement boxScope = ColumnArrangement.INSTANCE;
            Object defaultKeyboardSettings = KeyboardSettings.DEFAULT;
            InputTypes.Companion.getClass();
            int numberType = InputTypes.number;
            // Only the keyboard type is given, as a number keyboard; the other settings are left
            // null or zero.
            KeyboardSettings keyboardSettings = new KeyboardSettings(0, null, numberType, 0, null, null, null, 123, null);
            Modifier focusModifier = ComposeUiHelpers.focusRequester(Modifier.Companion, focusRequester);
            ModifierTarget fillMaxWidth = ModifierKeys.fillMaxWidth;
            Modifier fieldModifier = focusModifier.then(fillMaxWidth);
            ColorSchemeKeys.SizeDefaultsInspector dpCompanion = ColorSchemeKeys.Companion;
            // invisible, 1 high text field that receives the typed code
            Modifier hiddenFieldModifier = BuildersKt.alpha(ModifierKeys.height(fieldModifier, 1.0F), 0.0F);
            // 2048 in onCodeChange's slot means a new callback instance. The handler is rebuilt
            // then, or when the padded text changes, so it works from the current code and
            // callback.
            boolean handlerChanged = (dirty & 0x1c00) == 2048 | composerImpl.changed(paddedCode);
            Object rememberedHandler = composerImpl.rememberedValue();
            if (handlerChanged || rememberedHandler == empty) {
                rememberedHandler = new EditorActionHandler(paddedCode, onCodeChange, selectedIndex, 8);
                composerImpl.updateRememberedValue(rememberedHandler);
            }
            // The hidden field gets focus through focusRequester, shows the one-character
            // selection from fieldValue, and hands edits to the remembered handler.
            TextFieldComposables.basicTextField(fieldValue, (Function1) rememberedHandler, hiddenFieldModifier, false,
                    false, null, keyboardSettings, null, true, 0, 0, null, null, null, null, null, composerImpl,
                    102236160, 0, 65208);
            AlignmentFactory arrangements = AlignmentFactory.INSTANCE;
            float cellSpacing = spacing.spacingCells;
            arrangements.getClass();
            // The row of cells is spaced by spacingCells from the local spacing. It is a child of
            // the box and is built with the same constructor and setters.
            BoxMeasurePolicy rowPolicy = StyleDefaults.rememberStyle(AlignmentFactory.spacedBy(cellSpacing),
                    Alignments.rowVerticalAlignment, composerImpl, 0);
            int rowHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, fillMaxWidth);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, rowLocalScope, setLocalScope);
            StringHelpers.setCompositeKeyHash(rowHashCode, composerImpl, setHashCode, composerImpl, applyNode);
            NodeUpdater.set(composerImpl, rowModifier, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            composerImpl.startReplaceableGroup(1104022732);
            // Exactly four cells are drawn whatever the code length. An index past paddedCode, or
            // a non-digit character, gives an empty digit string.
            for (int index = 0; index < 4; index++) {
                Character character;
                if (index >= 0 && index < paddedCode.length()) {
                    character = paddedCode.charAt(index);
                } else {
                    character = null;
                }
                String digit;
                if (character != null) {
                    if (!Character.isDigit(character.charValue())) {
                        character = null;
                    }
                    if (character != null) {
                        digit = String.valueOf(character.charValue());
                        if (digit == null) {
                            digit = "";
                        }
                    } else {
                        digit = "";
                    }
                } else {
                    digit = "";
                }
                // Without an error, the selected index alone marks a cell. With an error, the
                // selected cell is marked only while cursorVisible is true; otherwise it falls
                // back to the error border in DigitCell.
                boolean isSelected = selectedIndexState.getIntValue() == index
                        && (!isError || (Boolean) cursorVisible.getValue());
                // A cell's click lambda is rebuilt when its index, isError (slot value 256) or the
                // keyboard controller changes. Each lambda carries its own index together with the
                // shared selection state, focus requester and keyboard controller.
                boolean clickChanged = composerImpl.changed(index) | errorBits == 256
                        | composerImpl.changed(keyboardController);
                Object rememberedClick = composerImpl.rememberedValue();
                if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                    rememberedClick = new DigitCellClickLambda(index, isError, focusRequester, keyboardController,
                            selectedIndex, cursorVisible);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                // 6 fills DigitCell's scope slot, so it does not compare rowScope. dirty << 3 &
                // 0x1c00 moves isError's slot (0x380) into DigitCell's fourth slot. The remaining
                // slots stay 0, so DigitCell compares them itself.
                DigitCell(rowScope, digit, isSelected, isError, (Function0) rememberedClick, composerImpl,
                        6 | dirty << 3 & 0x1c00);
            }
            HashUtils.endGroups(composerImpl, false, true, true);
            ComposeKey endKey = ComposeNodeDefaults.key;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda calls CodeInput again with the same code, modifier, flag,
            // callback and original changed flags.
            recomposeScope.updateScope(new CodeInputRestartLambda(code, modifier, isError, onCodeChange, changed));
        }
    }

    /**
     * Wraps a content lambda built from the state and the four callbacks in a surface colored from
     * a resource. state is null-checked through getClass before composing.
     */
    public static final void VerificationCodeScreen(VerificationCodeBottomSheetViewModel.VerificationCodeState state,
            Modifier modifier, Function0 onCloseClick, Function0 onPrimaryClick, Function0 onSecondaryClick,
            Function1 onCodeChange, Composer composer, int changed) {
        state.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2104203169);
        // 0x30 is always set in the modifier's slot, so the modifier never prevents skipping. The
        // other slots come from changed or changedInstance, for example 131072 or 65536 for
        // onCodeChange.
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | 0x30
                | (composerImpl.changedInstance(onCloseClick) ? 256 : 128)
                | (composerImpl.changedInstance(onPrimaryClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSecondaryClick) ? 16384 : 8192)
                | (composerImpl.changedInstance(onCodeChange) ? 131072 : 65536);
        Modifier usedModifier;
        // 0x12493 tests bit 0 and the lowest bit of each of the six slots; equality with 0x12492
        // means no argument changed.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            ModifierChain defaultModifier = Modifier.Companion;
            ComposeKey key = ComposeNodeDefaults.key;
            Surfaces.surface(defaultModifier, null, ColorResources.colorResource(composerImpl, 2131099730), 0L, 0.0F,
                    0.0F, null,
                    ComposeResources.composableLambda(-995500868, new SwitchLambda2(state, onCloseClick,
                            onPrimaryClick, onSecondaryClick, onCodeChange, 23), composerImpl),
                    composerImpl, 12582918, 122);
            usedModifier = defaultModifier;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The trailing 0 tells this restart apart from VerificationCodeContent's, which builds
            // the same lambda type with 1.
            recomposeScope.block = new ContentRestartLambda(state, usedModifier, onCloseClick, onPrimaryClick,
                    onSecondaryClick, onCodeChange, changed, 0);
        }
    }

    /**
     * Lays out in one top-aligned column the header, CodeInput, an optional error label with an
     * optional message, an optional counter, and then the secondary and primary buttons, all read
     * from state. state, onPrimaryClick and onSecondaryClick are null-checked up front through
     * getClass.
     */
    public static final void VerificationCodeContent(VerificationCodeBottomSheetViewModel.VerificationCodeState state,
            Modifier modifier, Function0 onCloseClick, Function0 onPrimaryClick, Function0 onSecondaryClick,
            Function1 onCodeChange, Composer composer, int changed) {
        state.getClass();
        onPrimaryClick.getClass();
        onSecondaryClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-270793300);
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | 0x30
                | (composerImpl.changedInstance(onCloseClick) ? 256 : 128)
                | (composerImpl.changedInstance(onPrimaryClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSecondaryClick) ? 16384 : 8192)
                | (composerImpl.changedInstance(onCodeChange) ? 131072 : 65536);
        Modifier usedModifier;
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            ModifierChain defaultModifier = Modifier.Companion;
            ComposeKey key = ComposeNodeDefaults.key;
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingLocals.localSpacing);
            ModifierTarget fillMaxWidth = ModifierKeys.fillMaxWidth;
            defaultModifier.then(fillMaxWidth);
            float contentPadding = spacing.spacingContent;
            float smallSpacing = spacing.spacingSmall;
            // Padding uses spacingContent for the first three values and spacingBottom for the
            // last, applied to the full-width modifier.
            Modifier paddedModifier = IoUtilsKt.padding(fillMaxWidth, contentPadding, contentPadding, contentPadding,
                    spacing.spacingBottom);
            AlignmentFactory.INSTANCE.getClass();
            AlignmentPair verticalArrangement = AlignmentFactory.top;
            ColorTokens2.Companion.getClass();
            MeasurePolicyState columnPolicy = ComposeStyleHolder.columnMeasurePolicy(verticalArrangement,
                    Alignments.columnHorizontalAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            UiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ShapeModifier columnScope = ShapeModifier.INSTANCE;
            String title = ComposeResources.stringResource(composerImpl, 2131951677);
            Object[] subtitleArgs = {state.subtitleArg};
            Integer errorMessageArg = state.errorMessageArg;
            // The subtitle is formatted with state.subtitleArg. dirty << 3 & 0x1c00 moves
            // onCloseClick's slot (0x380) into the header's fourth slot, where onCloseClick is
            // passed.
            ComposeUiHelpers.header(null, title, ComposeResources.formattedStringResource(2131951675, subtitleArgs,
                    composerImpl), onCloseClick, composerImpl, dirty << 3 & 0x1c00, 1);
            String code = state.code;
            boolean isError = state.isError;
            // dirty >> 6 & 0x1c00 moves onCodeChange's slot (0x70000) into CodeInput's fourth
            // slot, which matches its fourth argument. code and isError are left for CodeInput to
            // compare.
            CodeInput(code, IoUtilsKt.paddingDefault(defaultModifier, 0.0F, spacing.spacingMedium, 0.0F, 0.0F, 13),
                    isError, onCodeChange, composerImpl, dirty >> 6 & 0x1c00);
            // Every branch opens a replaceable group with its own key, including the empty else
            // branches, so toggling isError or the counter never reuses the other branch's slots.
            if (state.isError) {
                composerImpl.startReplaceableGroup(-1523556206);
                IoUtilsKt.spacer(composerImpl, ModifierKeys.height(defaultModifier, smallSpacing));
                String errorLabel = ComposeResources.stringResource(composerImpl, 2131951686);
                AppColors.Companion.getClass();
                FontFamily labelStyle = AppColors.typography(composerImpl).labelTextStyle;
                long errorColor = ColorResources.colorResource(composerImpl, 2131099707);
                TypographyTokens2.Companion.getClass();
                int textAlign = TypographyTokens2.center;
                TextComposable.text(errorLabel, fillMaxWidth, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        FontFamily.copy(labelStyle, errorColor, 0L, null, null, null, 0L, 0L, textAlign, 0L, null,
                                null, 16744446),
                        composerImpl, 48, 0, 131068);
                Number errorMessageRes = state.errorMessageRes;
                // With no message resource, only the error label is shown under the cells.
                if (errorMessageRes == null) {
                    composerImpl.startReplaceableGroup(-1523134638);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceableGroup(-1523134637);
                    int messageRes = errorMessageRes.intValue();
                    String message;
                    // Only this one resource is formatted, and only when errorMessageArg is
                    // present; otherwise even that resource is read as a plain string.
                    if (messageRes == 2131951679 && errorMessageArg != null) {
                        composerImpl.startReplaceableGroup(-1532441423);
                        message = ComposeResources.formattedStringResource(messageRes, new Object[]{errorMessageArg},
                                composerImpl);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(-742164074);
                        message = ComposeResources.stringResource(composerImpl, messageRes);
                        composerImpl.endReplaceGroup();
                    }
                    FontFamily messageStyle = ColorProvider.errorStyle(AppColors.typography(composerImpl),
                            composerImpl);
                    TextComposable.text(message, fillMaxWidth, 0L, null, 0L, null, 0L, null,
                            TypographyTokens2.of(textAlign), 0L, 0, false, 0, 0, messageStyle, composerImpl, 48, 0,
                            130044);
                    Unit unit = Unit.INSTANCE;
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1522516404);
                composerImpl.endReplaceGroup();
            }
            if (state.isCounterVisible) {
                composerImpl.startReplaceableGroup(-1522447026);
                Integer counter = state.counter;
                // A null counter is shown as 0.
                String counterText = ComposeResources.formattedStringResource(2131951678,
                        new Object[]{String.valueOf(counter != null ? counter.intValue() : 0)}, composerImpl);
                AppColors.Companion.getClass();
                FontFamily counterStyle = ColorProvider.timerStyle(AppColors.typography(composerImpl), composerImpl);
                TypographyTokens2.Companion.getClass();
                int counterAlign = TypographyTokens2.center;
                defaultModifier.then(fillMaxWidth);
                TextComposable.text(counterText,
                        IoUtilsKt.paddingDefault(fillMaxWidth, 0.0F, spacing.spacingMedium, 0.0F, 0.0F, 13), 0L, null,
                        0L, null, 0L, null, TypographyTokens2.of(counterAlign), 0L, 0, false, 0, 0, counterStyle,
                        composerImpl, 0, 0, 130044);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1522008500);
                composerImpl.endReplaceGroup();
            }
            IoUtilsKt.spacer(composerImpl, ModifierKeys.height(defaultModifier, spacing.spacingMedium));
            // dirty << 12 & 0xe000000 moves onSecondaryClick's slot (0xe000) to the button's ninth
            // slot, where onSecondaryClick is passed. The primary button does the same with dirty
            // << 15 for onPrimaryClick's slot (0x1c00).
            ComposableButtons.secondaryButton(null, null, 2131951681, 0, 0, 0, null, state.isSecondaryEnabled,
                    onSecondaryClick, false, null, composerImpl, dirty << 12 & 0xe000000, 1659);
            IoUtilsKt.spacer(composerImpl, ModifierKeys.height(defaultModifier, smallSpacing));
            // The primary button's enabled and loading flags come straight from state.
            boolean isPrimaryEnabled = state.isPrimaryEnabled;
            boolean isPrimaryLoading = state.isPrimaryLoading;
            ComposableButtons.primaryButton(null, null, 2131951663, 0, 0, 0, null, isPrimaryEnabled, onPrimaryClick,
                    isPrimaryLoading, null, false, composerImpl, dirty << 15 & 0xe000000, 0, 3195);
            composerImpl.endNode();
            usedModifier = defaultModifier;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The trailing 1 tells this restart apart from VerificationCodeScreen's, which passes
            // 0.
            recomposeScope.block = new ContentRestartLambda(state, usedModifier, onCloseClick, onPrimaryClick,
                    onSecondaryClick, onCodeChange, changed, 1);
        }
    }
}
