/*
 * Draws a settings row with Jetpack Compose. A full-size box holds a padded column and a button
 * pinned to the box's top-end corner; the column holds an icon-and-title row followed by a
 * clickable subtitle. SettingsLayout emits the three nested layout nodes itself and calls the four
 * smaller composables for the leaves. Each function opens a restart group, checks its inputs
 * against the changed bitmask from its caller, and then either draws or skips. It then registers a
 * restart object holding its arguments, so the runtime can rerun that function on its own.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import kotlin.jvm.functions.Function0;

public abstract class SettingsLayouts {
    static {
        Dp.Companion companion = Dp.Companion;
    }

    /**
     * The changed mask uses three bits per parameter above bit 0: bits 1-3 for onClick, bits 4-6
     * for onSubtitleClick and bits 7-9 for the modifier slot. Within a slot, 2 means unchanged and
     * 4 means changed. Bit 0 is passed to shouldExecute as its force flag.
     */
    public static final void SettingsLayout(int changed, Composer composer, Modifier modifier, Function0 onClick, Function0 onSubtitleClick) {
        // Fails fast with a NullPointerException if either callback is null.
        onClick.getClass();
        onSubtitleClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1896950594);
        Applier applier = composerImpl.getApplier();
        int dirty;
        // The lambda instance is compared with the one from the last composition only when the
        // caller left the onClick slot empty.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The modifier slot is filled with 0x180 unconditionally, so the modifier never causes a
        // rerun by itself.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(onSubtitleClick) ? 32 : 16) : dirty) | 0x180;
        Modifier resultModifier;
        // Example: with both callbacks unchanged, dirty2 = 2 | 16 | 0x180 = 0x192, and 0x192 &
        // 0x93 = 0x92 = 146, so the body is skipped unless bit 0 forces it. With a changed onClick
        // the value is 0x194, and 0x194 & 0x93 = 0x90, so the body runs.
        if (composerImpl.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            ModifierCompanion companion = Modifier.Companion;
            CompositionMarker marker = ComposerKt.marker;
            // Spacing and sizes come from composition locals, so the row follows whatever values
            // an ancestor provides.
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingLocals.LocalSpacing);
            Sizes sizes = (Sizes) composerImpl.consume(SizesLocals.LocalSizes);
            FillElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            companion.then(fillMaxSize);
            Alignment.Companion.getClass();
            // The outer box places children at its top-start corner; only the trailing button
            // overrides this with its own alignment.
            MeasurePolicy boxPolicy = BoxKt.measurePolicy(Alignments.topStart, false);
            int boxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
            UiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // invalidApplier throws, so nothing below runs without an applier.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Outer box
            composerImpl.startReusableNode();
            // While inserting, a new node is built from the shared constructor. On recomposition
            // the existing node at this position is reused, and only its properties are updated
            // below.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each Updater.set writes a property to the node only when the value differs from the
            // last one stored. The order is measure policy, composition locals, key hash, then
            // modifier.
            Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, boxLocals, setLocals);
            Integer boxedHash = boxHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composerImpl, boxedHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updater.update(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composerImpl, boxModifier, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            companion.then(fillMaxSize);
            // The column fills the box, is inset by contentPadding on every side, and puts
            // itemSpacing between its children.
            Modifier paddedModifier = PaddingKt.padding(fillMaxSize, spacing.contentPadding);
            Arrangement arrangement = Arrangement.INSTANCE;
            float itemSpacing = spacing.itemSpacing;
            arrangement.getClass();
            RowColumnMeasurePolicy columnPolicy = RowColumnKt.measurePolicy(Arrangement.spacedBy(itemSpacing), Alignments.start, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            // Column inside the box
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The column and row nodes reuse the setter functions fetched for the box.
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Updater.set(composerImpl, columnLocals, setLocals);
            ComposeNodeKt.setCompositeKeyHash(columnHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            Updater.set(composerImpl, columnModifier, setModifier);
            // The row takes the column's leftover height through a filling weight and spans the
            // full width, with the icon and title centered vertically.
            Modifier weightedModifier = ColumnScopeInstance.INSTANCE.fillWeight(companion, true);
            FillElement fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
            Modifier rowSource = weightedModifier.then(fillMaxWidth);
            BiasAlignment.Vertical centerVertically = Alignments.centerVertically;
            RowColumnMeasurePolicy rowPolicy = RowColumnKt.measurePolicy(Arrangement.start, centerVertically, composerImpl, 54);
            int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, rowSource);
            // Row with icon and title
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, rowPolicy, setMeasurePolicy);
            Updater.set(composerImpl, rowLocals, setLocals);
            ComposeNodeKt.setCompositeKeyHash(rowHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            Updater.set(composerImpl, rowModifier, setModifier);
            // The icon is sized by the iconMedium token and the title is pushed down by
            // contentPadding, so changing either token moves the row's content.
            SettingsIcon(sizes.iconMedium, composerImpl, 0);
            SettingsTitle(spacing.contentPadding, composerImpl, 0);
            // Closes the row, so the subtitle below is a sibling of the row inside the column, not
            // part of it.
            composerImpl.endNode();
            // Passes onClick's bits through unchanged and sets 0x30 in the modifier slot. This
            // makes SettingsSubtitle skip its own comparison of the fillMaxWidth modifier.
            SettingsSubtitle(dirty2 & 0xe | 0x30, composerImpl, fillMaxWidth, onClick);
            // Closes the column, so the button that follows sits directly in the box and can use
            // the box scope's align.
            composerImpl.endNode();
            BiasAlignment topEnd = Alignments.topEnd;
            resultModifier = companion;
            // Shifting right by 3 moves onSubtitleClick's bits from bits 4-6 into the callee's
            // first slot. The modifier slot stays empty, so SettingsItem compares the aligned
            // modifier itself. Example: 0x1A4 >> 3 & 0xe = 0x34 & 0xe = 4, which means changed.
            SettingsItem(dirty2 >> 3 & 0xe, composerImpl, boxScope.align(resultModifier, topEnd), onSubtitleClick);
            composerImpl.endNode();
        } else {
            // On a skip the previous output stays, and the restart object records the modifier the
            // caller passed in.
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A null scope means there is nothing to register. Otherwise the scope gets a restart
        // object with the callbacks, the modifier and the original changed mask.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TwoCallbackRestart(onClick, onSubtitleClick, resultModifier, changed, 5));
        }
    }

    /**
     * Renders a button whose content lambda is built from the Sizes local. Bits 1-3 track onClick
     * and bits 4-6 track the modifier, and each is compared only when the caller left its slot
     * empty.
     */
    public static final void SettingsItem(int changed, Composer composer, Modifier modifier, Function0 onClick) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1584695232);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // The body runs unless both slots report unchanged. 0x13 keeps bit 0 plus the low bit of
        // each slot, and 18 = 2 | 16 is the all-unchanged pattern.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            CompositionMarker marker = ComposerKt.marker;
            Sizes sizes = (Sizes) composerImpl.consume(SizesLocals.LocalSizes);
            // Button receives this function's onClick and modifier bits at the same positions,
            // plus a fixed 0x180000 flag.
            ButtonKt.Button(onClick, modifier, false, null, null, ComposeHelpers.composableLambda(1804183518, new SizedContentLambda(sizes, 6), composerImpl), composerImpl,
                    dirty & 0xe | 0x180000 | dirty & 0x70, 60);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CallbackModifierRestart(onClick, modifier, changed, 2, (byte) 0));
        }
    }

    /**
     * Draws the microphone drawable tinted with colorPrimary at the given size. A changed size
     * yields 4 and an equal one yields 2, so (dirty & 3) != 2 runs the body when the size changed
     * or when bit 0 is set.
     */
    public static final void SettingsIcon(float size, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(690873145);
        int dirty = (composerImpl.changed(size) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            CompositionMarker marker = ComposerKt.marker;
            Painter painter = PainterResources.painterResource(R.drawable.ic_microphone_mock, composerImpl, 0);
            long color = ColorResources.colorResource(composerImpl, R.color.colorPrimary);
            IconKt.Icon(painter, null, SizeModifiers.size(Modifier.Companion, size), color, composerImpl, 56, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SettingsFloatRestart(size, changed, 0));
        }
    }

    /**
     * Shows the settings_skin string in the titleSmall style and colorPrimary, centered and
     * ellipsized, with padding only at the top. The change check works as in SettingsIcon.
     */
    public static final void SettingsTitle(float topPadding, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(151371781);
        int dirty = (composerImpl.changed(topPadding) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            CompositionMarker marker = ComposerKt.marker;
            String title = ComposeHelpers.stringResource(composerImpl, R.string.settings_skin);
            Theme.INSTANCE.getClass();
            TextStyle style = Theme.typography(composerImpl).titleSmall;
            long color = ColorResources.colorResource(composerImpl, R.color.colorPrimary);
            TextAlign.Companion.getClass();
            int center = TextAlign.Center;
            TextOverflow.Companion.getClass();
            int ellipsis = TextOverflow.Ellipsis;
            TextKt.Text(title, PaddingKt.paddingDefault(Modifier.Companion, 0.0F, topPadding, 0.0F, 0.0F, 13), color, null, 0L, null, 0L, null, TextAlign.box(center), 0L, ellipsis, false, 3, 0,
                    style, composerImpl, 0, 24960, 109560);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SettingsFloatRestart(topPadding, changed, 1));
        }
    }

    /**
     * Renders the settings_skin_subtitle text as a centered TextButton that calls onClick. Its
     * slots for onClick and the modifier match SettingsItem.
     */
    public static final void SettingsSubtitle(int changed, Composer composer, Modifier modifier, Function0 onClick) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1378809599);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            CompositionMarker marker = ComposerKt.marker;
            TextAlign.Companion.getClass();
            int center = TextAlign.Center;
            // TextButton takes the modifier first, so the modifier's bits shift down from bits 4-6
            // to bits 1-3. onClick's bits shift up by 24 places, to where TextButton tracks that
            // parameter.
            TextButtonKt.TextButton(modifier, null, R.string.settings_skin_subtitle, 0, 0, 0, false, onClick, null, center, composerImpl, dirty >> 3 & 0xe | dirty << 24 & 0xe000000,
                    1786);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CallbackModifierRestart(onClick, modifier, changed, 1, (byte) 0));
        }
    }
}
