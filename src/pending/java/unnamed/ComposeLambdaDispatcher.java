/*
 * Packs many small Compose content lambdas and fragment-result listeners into one Function2, whose
 * behaviour is chosen by an integer case index fixed at construction. Each instance carries two
 * captured values, and the chosen case casts them to the types it needs. The two arguments of
 * invoke depend on the case: a Composer and a changed-flags Integer, a SubcomposeScope and
 * constraints, or a request key String and a result Bundle. The composable cases share one
 * pattern: decode the flags, then either compose or skip; when they emit layout nodes, they start
 * or reuse a node and push measure policy, locals, key hash and modifier into it before its
 * children. The listener cases read results from the Bundle, launch work in the view model's
 * scope, and hand the request key back to FragmentResults.clear or to the parent fragment manager.
 * Case 6 builds a case 7 instance at runtime, so those two run together during subcomposition.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;

import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;


import com.cyridex.feature_chat.presentation.chat.ChatFragment;
import com.cyridex.feature_chat_settings_dialog.presentation.DefaultChatSettingsFragment;
import com.cyridex.feature_videogen.navigation.entry.ChooseAStyleEntryBodyKt;
import com.cyridex.feature_videogen.navigation.entry.CustomizationEntryBodyKt;
import com.cyridex.lib_api_core.client.LLM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies and fragment result listeners sharing one Function2, selected by caseIndex.
 */
public final class ComposeLambdaDispatcher implements Function2 {
    /**
     * Selects which branch of invoke runs; values 0 to 28 each have their own case, and any other
     * value falls through to the default slot-content case.
     */
    public final int caseIndex;
    /**
     * First captured value; its type depends on caseIndex, for example a Spacing in case 1, a
     * Modifier in case 2 and a ChatFragment in cases 9 to 15.
     */
    public final Object firstCapture;
    /**
     * Second captured value, cast per case like firstCapture; in the default case it is passed
     * unchanged as the first argument of the slot's content.
     */
    public final Object secondCapture;

    /**
     * The arity argument is accepted but not stored, so this constructor and the three-argument
     * one build identical instances; only the argument order differs.
     */
    public ComposeLambdaDispatcher(Object capture, Object will, int arity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstCapture = capture;
        this.secondCapture = will;
    }

    /**
     * Case 6 uses this constructor to build the case 7 body at runtime, with the content lambda
     * first and the constrained scope second.
     */
    public ComposeLambdaDispatcher(int caseIndex, Object capture, Object will) {
        this.caseIndex = caseIndex;
        this.firstCapture = capture;
        this.secondCapture = will;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int caseIndex = this.caseIndex;
        // Held so the remembered-value cases, 0 and 27, can compare a slot read against the
        // composer's empty sentinel.
        ComposerSlots composerEmpty = Composer.SLOTS;
        // Always false, so the ternaries in cases 3, 5, 18 and 25 that use it compute the same
        // value as the plain comparison in the other cases.
        boolean defaultDirty = false;
        Object secondCapture = this.secondCapture;
        Object firstCapture = this.firstCapture;
        // Argument shapes by case: composable bodies take a Composer and an Integer of flags; case
        // 6 takes a SubcomposeScope and MeasureConstraints; cases 9 to 15, 23 and 24 take a
        // request key String and a Bundle; cases 17 and 22 forward entry types unchanged.
        switch (caseIndex) {
            case 0: {
                // Case 0 builds a settings row: a title with a toggle at the end, and a caption
                // below; the captured function is reached through the toggle's callback.
                com.cyridex.feature_settings.presentation.SettingsContent.ToggleState state = (com.cyridex.feature_settings.presentation.SettingsContent.ToggleState) firstCapture;
                Function0 function = (Function0) secondCapture;
                Composer host = (Composer) first;
                // Unboxing the flags throws NullPointerException if they are null.
                int i0 = (Integer) second;
                // Only the low two bits equal to 2 mean unchanged. For example, flags 2 give dirty
                // false and force 0, so shouldCompose may skip; flags 3 give dirty true and force
                // 1; flags 0 give dirty true and force 0.
                boolean dirty = (i0 & 3) != 2;
                int force = i0 & 1;
                Composer c = (Composer) host;
                // When this is false, the else branch calls skipRemaining, so the output of the
                // previous composition stays as it was.
                boolean shouldRun = c.shouldCompose(force, dirty);
                // The applier is read once up front; the null check before startNode depends on
                // it, and a null applier ends in throwMissingApplier instead of emitting a node.
                NodeApplier applier = c.getApplier();
                if (shouldRun) {
                    TraceMarker composer = CompositionTrace.MARKER;
                    // Spacing supplies rowHeight, horizontalInset and verticalInset for the layout
                    // below; it is read from a composition local, so it follows whatever the
                    // surrounding tree provides.
                    Spacing spacing = (Spacing) c.readLocal(SpacingLocals.LOCAL);
                    BaseModifier base = Modifier.Companion;
                    Arrangements.INSTANCE.getClass();
                    VerticalArrangement top = Arrangements.TOP;
                    AlignmentDefaults.INSTANCE.getClass();
                    // The outer column uses top arrangement and start alignment.
                    ColumnPolicy columnPolicy = ColumnPolicies.create(top, Alignments.START, c, 0);
                    // The composer's key hash is folded to an int before the node starts, then
                    // written into the node through setKeyHash.
                    int hashCode = Long.hashCode(c.keyHash);
                    CompositionLocalMap locals = c.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(c, base);
                    UiNodeSupport.INSTANCE.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    if (applier == null) {
                        RuntimeHelpers.throwMissingApplier();
                        // The helper throws, so this line is not reached; the throw only marks the
                        // branch as ending.
                        throw null;
                    }
                    // A new node is built from the constructor only while the composer is
                    // inserting; on recomposition the existing node is reused, and only the
                    // setters below update it.
                    c.startNode();
                    if (c.getInserting()) {
                        c.insertNode(constructor);
                    } else {
                        c.reuseNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Each NodeUpdater.set pushes one value into the node just started. The
                    // measure policy, locals, key hash, deactivated-node check and modifier are
                    // applied in that order.
                    NodeUpdater.set(c, columnPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(c, locals, setLocals);
                    Integer integer = hashCode;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(c, integer, setKeyHash);
                    Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(c, initNode);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(c, materialized, setModifier);
                    ColumnScopeObject column = ColumnScopeObject.INSTANCE;
                    AxisAlignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                    float rowHeight = spacing.rowHeight;
                    float inset = spacing.horizontalInset;
                    // Row modifier: fixed height of rowHeight, horizontal padding of inset with
                    // zero vertical padding, then filled to the full width.
                    Modifier rowModifier = LayoutModifiers.paddingSymmetricDefault(SizeModifiers.height(base, rowHeight), inset, 0.0F, 2).chain(SizeModifiers.FILL_MAX_WIDTH);
                    // The inner row starts its children at the start edge and centres them
                    // vertically, so the title and the toggle line up on one centre line.
                    RowPolicy rowPolicy = RowPolicies.create(Arrangements.START, centerVertically, c, 48);
                    int rowHashCode = Long.hashCode(c.keyHash);
                    CompositionLocalMap rowLocals = c.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(c, rowModifier);
                    // The second node is the row, nested inside the column that the first
                    // startNode left open.
                    c.startNode();
                    if (c.getInserting()) {
                        c.insertNode(constructor);
                    } else {
                        c.reuseNode();
                    }
                    NodeUpdater.set(c, rowPolicy, setPolicy);
                    NodeUpdater.set(c, rowLocals, setLocals);
                    // Applies the same key hash and deactivation steps as for the column, combined
                    // in one helper call.
                    KeyHashHelper.update(rowHashCode, c, setKeyHash, c, initNode);
                    NodeUpdater.set(c, rowMaterialized, setModifier);
                    RowScopeObject row = RowScopeObject.INSTANCE;
                    String title = ResourceHelpers.string(c, 2131952513);
                    TextAppearance titleStyle = TextStyleHelpers.body(AppTheme.INSTANCE, c, c);
                    // weighted(base) gives the title the row's leftover width, which pushes the
                    // toggle to the end of the row.
                    TextViews.text(title, row.weighted(base), 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, c, 0, 0,
                            131068);
                    boolean checked = state.checked;
                    // The toggle callback is rebuilt only when function differs from the value
                    // recorded last time, or when the slot is still empty on the first
                    // composition. Otherwise the stored CaseLambda is reused, so the toggle keeps
                    // the same callback instance.
                    boolean changed = c.hasChanged(function);
                    Object toggleCallback = c.nextSlotValue();
                    remembered: {
                        if (!changed) {
                            composerEmpty.getClass();
                            if (toggleCallback != ComposerSlots.EMPTY) {
                                break remembered;
                            }
                        }
                        // Wraps function in a case 3 CaseLambda and stores it in the slot for
                        // later compositions to read back.
                        toggleCallback = new CaseLambda(3, function);
                        c.storeSlotValue(toggleCallback);
                    }
                    // The toggle shows state.checked; it does not change that value itself but
                    // calls the remembered callback.
                    Toggles.toggle(checked, (Function1) toggleCallback, null, c, 0);
                    // Closes the row node, so the description below becomes a child of the column,
                    // not of the row.
                    c.endGroup(true);
                    String description = ResourceHelpers.string(c, 2131952514);
                    TextAppearance descriptionStyle = TextAppearance.copyWith(AppTheme.typography(c).caption, ColorResources.color(c, 2131099721), 0L, null, null, null, 0L, 0L, 0, 0L, null,
                            null, 16777214);
                    // The description is padded by inset horizontally and by verticalInset
                    // vertically.
                    TextViews.text(description, LayoutModifiers.paddingSymmetric(base, inset, spacing.verticalInset), 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, descriptionStyle,
                            c, 0, 0, 131068);
                    // Closes the column opened first; each startNode in this case is matched by
                    // exactly one endGroup(true), in reverse order.
                    c.endGroup(true);
                } else {
                    c.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Case 1 builds a centred column of an image, a title, a message and a primary
                // button; the captured function is given to the button.
                Spacing spacing = (Spacing) firstCapture;
                Function0 function = (Function0) secondCapture;
                Composer host = (Composer) first;
                int i0 = (Integer) second;
                boolean dirty = (i0 & 3) != 2;
                int force = i0 & 1;
                Composer c = (Composer) host;
                if (c.shouldCompose(force, dirty)) {
                    TraceMarker composer = CompositionTrace.MARKER;
                    AlignmentDefaults.INSTANCE.getClass();
                    AxisAlignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                    BaseModifier base = Modifier.Companion;
                    Arrangements.INSTANCE.getClass();
                    // Flag value 48 goes with a column whose children are centred horizontally.
                    ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, centerHorizontally, c, 48);
                    int hashCode = Long.hashCode(c.keyHash);
                    CompositionLocalMap locals = c.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(c, base);
                    UiNodeSupport.INSTANCE.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    if (c.getApplier() == null) {
                        RuntimeHelpers.throwMissingApplier();
                        throw null;
                    }
                    c.startNode();
                    if (c.getInserting()) {
                        c.insertNode(constructor);
                    } else {
                        c.reuseNode();
                    }
                    // Same node setup as the column in case 0, with the setters fetched inline.
                    NodeUpdater.set(c, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(c, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(c, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(c, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(c, materialized, ComposeUiNode.Companion.getSetModifier());
                    ColumnScopeObject column = ColumnScopeObject.INSTANCE;
                    // The image sits directly above the title with no spacer between them; the
                    // title's padding is horizontal only.
                    Images.image(Painters.painter(2131231434, c, 0), null, null, null, null, 0.0F, null, c, 56, 124);
                    String title = ResourceHelpers.string(c, 2131952454);
                    AppTheme.INSTANCE.getClass();
                    TextAppearance titleStyle = TextStyles.headline(AppTheme.typography(c), c);
                    FontWeightSet.COMPANION.getClass();
                    FontWeightSet weight = FontWeightSet.EMPHASIZED;
                    TextAlignment.COMPANION.getClass();
                    int center = TextAlignment.CENTER;
                    Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                    // The title is emphasized and centred, spans the full width, and is padded
                    // horizontally by horizontalInset.
                    TextViews.text(title, LayoutModifiers.paddingSymmetricDefault(fillWidth, spacing.horizontalInset, 0.0F, 2), 0L, null, 0L, weight, 0L, null, TextAlignment.of(center), 0L, 0, false, 0, 0,
                            titleStyle, c, 1572864, 0, 129980);
                    String message = ResourceHelpers.string(c, 2131952453);
                    TextAppearance messageStyle = TextStyles.body(AppTheme.typography(c), c);
                    float inset = spacing.horizontalInset;
                    // The message is padded left and right by inset and on top by textTopGap; its
                    // bottom padding is left to the helper's default.
                    TextViews.text(message, LayoutModifiers.paddingDefault(fillWidth, inset, spacing.textTopGap, inset, 0.0F, 8), 0L, null, 0L, null, 0L, null, TextAlignment.of(center), 0L, 0,
                            false, 0, 0, messageStyle, c, 0, 0, 130044);
                    float buttonInset = spacing.horizontalInset;
                    // The button is padded by horizontalInset at start, end and bottom, and by
                    // buttonTopGap on top; function is passed in as one of its arguments.
                    Buttons.primary(LayoutModifiers.padding(base, buttonInset, spacing.buttonTopGap, buttonInset, buttonInset), null, 2131952452, 0, 0, 0, null, false, function, false,
                            null, false, c, 0, 0, 3834);
                    c.endGroup(true);
                } else {
                    c.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Case 2 builds a scrollable column of a title and three feature rows. The
                // captured modifier is used as the outer modifier and also as the base for the
                // title and every spacer.
                Modifier modifier = (Modifier) firstCapture;
                Spacing spacing = (Spacing) secondCapture;
                Composer host = (Composer) first;
                int i0 = (Integer) second;
                boolean dirty = (i0 & 3) != 2;
                int force = i0 & 1;
                Composer c = (Composer) host;
                if (c.shouldCompose(force, dirty)) {
                    TraceMarker composer = CompositionTrace.MARKER;
                    float inset = spacing.horizontalInset;
                    // Padding is applied before verticalScroll, so it stays outside the scrolling
                    // content. The scroll state comes from rememberState, so the position survives
                    // recomposition.
                    Modifier scrollModifier = Scrolling.verticalScroll(LayoutModifiers.paddingAll(modifier, inset), Scrolling.rememberState(c), 14);
                    Arrangements.INSTANCE.getClass();
                    VerticalArrangement top = Arrangements.TOP;
                    AlignmentDefaults.INSTANCE.getClass();
                    ColumnPolicy columnPolicy = ColumnPolicies.create(top, Alignments.START, c, 0);
                    int hashCode = Long.hashCode(c.keyHash);
                    CompositionLocalMap locals = c.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(c, scrollModifier);
                    UiNodeSupport.INSTANCE.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    if (c.getApplier() == null) {
                        RuntimeHelpers.throwMissingApplier();
                        throw null;
                    }
                    c.startNode();
                    if (c.getInserting()) {
                        c.insertNode(constructor);
                    } else {
                        c.reuseNode();
                    }
                    // Same node sequence as the earlier columns, but the modifier being
                    // materialized is the padded, scrolling one.
                    NodeUpdater.set(c, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(c, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(c, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(c, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(c, materialized, ComposeUiNode.Companion.getSetModifier());
                    ColumnScopeObject column = ColumnScopeObject.INSTANCE;
                    String title = ResourceHelpers.string(c, 2131952644);
                    AppTheme.INSTANCE.getClass();
                    TextAppearance titleStyle = TextStyles.title(AppTheme.typography(c), c);
                    TextAlignment.COMPANION.getClass();
                    int center = TextAlignment.CENTER;
                    TextViews.text(title, modifier.chain(SizeModifiers.FILL_MAX_WIDTH), 0L, null, 0L, null, 0L, null, TextAlignment.of(center), 0L, 0, false, 0, 0, titleStyle, c,
                            0, 0, 130044);
                    // Each spacer is inset tall, so the title and the three rows are separated by
                    // the same distance as the outer padding.
                    LayoutModifiers.spacer(c, SizeModifiers.height(modifier, inset));
                    // Each row takes an icon resource id and a text resource id; the call order
                    // fixes the order on screen.
                    FeatureRows.row(2131231686, 2131952645, null, c, 0);
                    LayoutModifiers.spacer(c, SizeModifiers.height(modifier, inset));
                    FeatureRows.row(2131231687, 2131952646, null, c, 0);
                    LayoutModifiers.spacer(c, SizeModifiers.height(modifier, inset));
                    FeatureRows.row(2131231688, 2131952647, null, c, 0);
                    c.endGroup(true);
                } else {
                    c.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Case 3 passes the theme view state and its callback to ThemeScreen.content,
                // unless the composer skips.
                com.cyridex.feature_theme.presentation.ThemeViewModel.ViewState theme = (com.cyridex.feature_theme.presentation.ThemeViewModel.ViewState) firstCapture;
                Function1 function = (Function1) secondCapture;
                Composer host = (Composer) first;
                int i0 = (Integer) second;
                boolean dirty = (i0 & 3) != 2 ? true : defaultDirty;
                int force = i0 & 1;
                Composer c = (Composer) host;
                if (c.shouldCompose(force, dirty)) {
                    TraceMarker composer = CompositionTrace.MARKER;
                    com.cyridex.feature_theme.presentation.ThemeScreen.content(theme, function, null, c, 8);
                } else {
                    c.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Case 4 is a restart lambda: the incoming flags are only null-checked, and
                // updateChangedFlags(7) is passed to render every time.
                SlotContainer container = (SlotContainer) firstCapture;
                RestartableLambda content = (RestartableLambda) secondCapture;
                Composer host = (Composer) first;
                ((Integer) second).getClass();
                container.render(content, host, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 5: {
                com.cyridex.feature_chat.presentation.chat.ChatItems.Interaction.PromptInput input = (com.cyridex.feature_chat.presentation.chat.ChatItems.Interaction.PromptInput) firstCapture;
                Function1 function = (Function1) secondCapture;
                Composer host = (Composer) first;
                int i0 = (Integer) second;
                boolean dirty = (i0 & 3) != 2 ? true : defaultDirty;
                int force = i0 & 1;
                Composer c = (Composer) host;
                if (c.shouldCompose(force, dirty)) {
                    TraceMarker composer = CompositionTrace.MARKER;
                    // The current text is read from input.input on each composition and passed
                    // with the suggestions, the enabled flag and the callback.
                    PromptViews.promptBar(input.input.getText(), input.suggestions, input.enabled, function, c, 0);
                } else {
                    c.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Case 6 runs during measurement: it subcomposes content under a scope that
                // carries the incoming constraints, then lets the measurer lay out the result.
                SubcomposeMeasurer measurer = (SubcomposeMeasurer) firstCapture;
                RestartableLambda content = (RestartableLambda) secondCapture;
                SubcomposeScope scope = (SubcomposeScope) first;
                MeasureConstraints constraints = (MeasureConstraints) second;
                // Wraps the scope together with the packed constraint value, so content composed
                // in case 7 receives the constraints it is being measured with.
                ConstrainedScope constrainedScope = new ConstrainedScope(scope, constraints.packed, null);
                // Unit serves as a fixed slot id, so every measure pass targets the same
                // subcomposition slot instead of adding a new one.
                Unit slotId = Unit.INSTANCE;
                // Case 7 renders the content inside the constrained scope.
                ComposeLambdaDispatcher body = new ComposeLambdaDispatcher(7, content, constrainedScope);
                // The body is wrapped as a restartable lambda before subcomposition, and the
                // measurer's result is returned directly instead of Unit.
                return measurer.measure(scope, scope.subcompose(slotId, new RestartableLambda(-431986394, true, body)), constraints.packed);
            }
            case 7: {
                // Case 7 is built only by case 6; it composes content with the constrained scope
                // as the receiver and zero flags.
                RestartableLambda content = (RestartableLambda) firstCapture;
                ConstrainedScope constrainedScope = (ConstrainedScope) secondCapture;
                Composer host = (Composer) first;
                int i0 = (Integer) second;
                boolean dirty = (i0 & 3) != 2;
                int force = i0 & 1;
                Composer c = (Composer) host;
                if (c.shouldCompose(force, dirty)) {
                    TraceMarker composer = CompositionTrace.MARKER;
                    content.invoke(constrainedScope, c, Integer.valueOf(0));
                } else {
                    c.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Case 8 draws an optional leading icon: a null iconRes emits an empty group, and
                // any other value emits a row holding a gap spacer and then the icon.
                Number iconRes = (Integer) firstCapture;
                Spacing spacing = (Spacing) secondCapture;
                Composer host = (Composer) first;
                int i0 = (Integer) second;
                boolean dirty = (i0 & 3) != 2;
                int force = i0 & 1;
                Composer c = (Composer) host;
                if (c.shouldCompose(force, dirty)) {
                    TraceMarker composer = CompositionTrace.MARKER;
                    // The two branches use different group keys, so switching between null and
                    // non-null replaces the group's content instead of reusing the slots of the
                    // other branch.
                    if (iconRes == null) {
                        c.startGroup(143878319);
                        c.endGroup(false);
                    } else {
                        c.startGroup(143878320);
                        int iconId = iconRes.intValue();
                        BaseModifier base = Modifier.Companion;
                        Arrangements.INSTANCE.getClass();
                        HorizontalArrangement start = Arrangements.START;
                        AlignmentDefaults.INSTANCE.getClass();
                        RowPolicy rowPolicy = RowPolicies.create(start, Alignments.TOP, c, 0);
                        int hashCode = Long.hashCode(c.keyHash);
                        CompositionLocalMap locals = c.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(c, base);
                        UiNodeSupport.INSTANCE.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        if (c.getApplier() == null) {
                            RuntimeHelpers.throwMissingApplier();
                            throw null;
                        }
                        c.startNode();
                        if (c.getInserting()) {
                            c.insertNode(constructor);
                        } else {
                            c.reuseNode();
                        }
                        // Same node sequence as case 0, but with a row policy that aligns children
                        // to the top.
                        NodeUpdater.set(c, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(c, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(c, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(c, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(c, materialized, ComposeUiNode.Companion.getSetModifier());
                        RowScopeObject row = RowScopeObject.INSTANCE;
                        // A spacer of width iconGap comes before the icon, which offsets the icon
                        // from the start of the row.
                        LayoutModifiers.spacer(c, SizeModifiers.width(base, spacing.iconGap));
                        Icons.icon(Painters.painter(iconId, c, 0), null, null, ColorResources.color(c, 2131099717), c, 56, 4);
                        // endGroup(true) closes the row node, then endGroup(false) closes the
                        // group opened with key 143878320, mirroring the order in which they were
                        // opened.
                        c.endGroup(true);
                        c.endGroup(false);
                    }
                } else {
                    c.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Case 9 listens for the chat settings result: a returned model starts a
                // settings-changed job; without one, only a purchase starts a subscription job.
                // The request key is only null-checked.
                ChatFragment fragment = (ChatFragment) firstCapture;
                com.cyridex.feature_chat.presentation.chat.ChatViewModel.Action.OpenChatSettings action = (com.cyridex.feature_chat.presentation.chat.ChatViewModel.Action.OpenChatSettings) secondCapture;
                String requestKey = (String) first;
                Bundle bundle = (Bundle) second;
                // getClass on each argument throws NullPointerException for null before any result
                // is read.
                requestKey.getClass();
                bundle.getClass();
                // getBoolean returns false when the key is absent.
                boolean purchased = bundle.getBoolean("SUBSCRIPTION_PURCHASED_KEY");
                Parcelable parcelable;
                // API 33 and later read through a typed helper; older versions use the untyped
                // getParcelable and keep the value only if it is an LLM, otherwise null.
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) ParcelableReader.readChatSettingsModel(bundle);
                } else {
                    Parcelable typed = bundle.getParcelable("CHAT_SETTINGS_MODEL_REQUEST_KEY");
                    parcelable = (LLM) (!(typed instanceof LLM) ? null : typed);
                }
                LLM chatSettingsModel = (LLM) parcelable;
                // For example, with a model present and purchased true, only
                // ChatSettingsChangedJob runs, carrying purchased inside it. With no model and
                // purchased false, no job runs and the result is still cleared.
                if (chatSettingsModel != null) {
                    com.cyridex.feature_chat.presentation.chat.ChatViewModel viewModel = fragment.getViewModel();
                    LLM currentModel = action.model;
                    viewModel.getClass();
                    currentModel.getClass();
                    // Launched in the view model's scope on its ioDispatcher, with the current
                    // model from the action and the newly chosen one.
                    RuntimeHelpers.launch(ViewModelScopes.scopeOf(viewModel), viewModel.ioDispatcher, null,
                            new com.cyridex.feature_chat.presentation.chat.ChatSettingsChangedJob(viewModel, purchased, currentModel, chatSettingsModel, null), 2);
                } else if (purchased) {
                    com.cyridex.feature_chat.presentation.chat.ChatViewModel viewModel0 = fragment.getViewModel();
                    viewModel0.getClass();
                    RuntimeHelpers.launch(ViewModelScopes.scopeOf(viewModel0), viewModel0.ioDispatcher, null, new SubscriptionPurchasedJob(viewModel0, null), 2);
                }
                // Clears the stored result for this key whether or not any job was launched.
                FragmentResults.clear(fragment, "CHAT_SETTINGS_REQUEST_KEY");
                return Unit.INSTANCE;
            }
            case 10: {
                // Case 10 listens for the interaction list: a picked InteractionType is applied to
                // action.interaction through InteractionSelectedJob.
                ChatFragment fragment = (ChatFragment) firstCapture;
                com.cyridex.feature_chat.presentation.chat.ChatViewModel.Action.OpenInteractionList action = (com.cyridex.feature_chat.presentation.chat.ChatViewModel.Action.OpenInteractionList) secondCapture;
                String requestKey = (String) first;
                Bundle bundle = (Bundle) second;
                requestKey.getClass();
                bundle.getClass();
                Parcelable parcelable;
                // Same version split as case 9, read from INTERACTION_LIST_CLICKED_TYPE_KEY;
                // values that are not an InteractionType count as absent.
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) ParcelableReader.readInteractionType(bundle);
                } else {
                    Parcelable typed = bundle.getParcelable("INTERACTION_LIST_CLICKED_TYPE_KEY");
                    parcelable = (InteractionType) (!(typed instanceof InteractionType) ? null : typed);
                }
                InteractionType yu = (InteractionType) parcelable;
                if (yu != null) {
                    com.cyridex.feature_chat.presentation.chat.ChatViewModel viewModel = fragment.getViewModel();
                    com.cyridex.feature_chat.presentation.chat.ChatItems.Interaction item = action.interaction;
                    viewModel.getClass();
                    item.getClass();
                    RuntimeHelpers.launch(ViewModelScopes.scopeOf(viewModel), viewModel.ioDispatcher, null,
                            new com.cyridex.feature_chat.presentation.chat.InteractionSelectedJob(viewModel, item, yu, null), 2);
                }
                // The result is cleared even when no type came back.
                FragmentResults.clear(fragment, "INTERACTION_LIST_REQUEST_KEY");
                return Unit.INSTANCE;
            }
            case 11: {
                // Case 11 listens for the model comparison: a returned LLM starts a comparison for
                // action.messageId through the view model's analyticsSink.
                ChatFragment fragment = (ChatFragment) firstCapture;
                com.cyridex.feature_chat.presentation.chat.ChatViewModel.Action.CompareModels action = (com.cyridex.feature_chat.presentation.chat.ChatViewModel.Action.CompareModels) secondCapture;
                String requestKey = (String) first;
                Bundle bundle = (Bundle) second;
                requestKey.getClass();
                bundle.getClass();
                Parcelable parcelable;
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) ParcelableReader.readComparedModel(bundle);
                } else {
                    Parcelable typed = bundle.getParcelable("MODELS_COMPARE_REQUEST_KEY");
                    parcelable = (LLM) (!(typed instanceof LLM) ? null : typed);
                }
                LLM settings = (LLM) parcelable;
                if (settings != null) {
                    com.cyridex.feature_chat.presentation.chat.ChatViewModel viewModel = fragment.getViewModel();
                    long messageId = action.messageId;
                    viewModel.getClass();
                    ModelsCompareSession analyticsSink = viewModel.analyticsSink;
                    // Both handlers are built from the view model and handed to CompareModelsJob,
                    // along with the settings and the message id.
                    CompareUnauthorizedJob unauthorizedLambda = new CompareUnauthorizedJob(viewModel, null);
                    CompareAuthorizedCallback authorizedLambda = new CompareAuthorizedCallback(viewModel);
                    analyticsSink.getClass();
                    TaskScope scope = analyticsSink.scope();
                    // When scope() returns null nothing is launched, and the result is still
                    // cleared below.
                    if (scope != null) {
                        RuntimeHelpers.launch(scope, analyticsSink.dispatcher, null,
                                new CompareModelsJob(analyticsSink, settings, messageId, unauthorizedLambda, authorizedLambda, null), 2);
                    }
                }
                FragmentResults.clear(fragment, "MODELS_COMPARE_REQUEST_KEY");
                return Unit.INSTANCE;
            }
            case 12: {
                ChatFragment fragment = (ChatFragment) firstCapture;
                // Case 12 handles the sign-in result: a true SUCCESS_KEY picks onSignedIn, any
                // other value picks onNotSignedIn, and the chosen callback runs inside a
                // CallbackJob.
                com.cyridex.feature_chat.presentation.chat.ChatViewModel.Action.SignInForCallback action = (com.cyridex.feature_chat.presentation.chat.ChatViewModel.Action.SignInForCallback) secondCapture;
                String requestKey = (String) first;
                BaseBundle bundle = (Bundle) second;
                requestKey.getClass();
                bundle.getClass();
                com.cyridex.feature_chat.presentation.chat.ChatViewModel viewModel = fragment.getViewModel();
                boolean success = bundle.getBoolean("SUCCESS_KEY");
                Function1 localWillSignIn = action.onSignedIn;
                Function1 willSignIn = action.onNotSignedIn;
                viewModel.getClass();
                // Only onSignedIn is null-checked here; if onNotSignedIn is null and sign-in
                // failed, the early return below launches nothing.
                localWillSignIn.getClass();
                Function1 toInvoke = !success ? willSignIn : localWillSignIn;
                // Both exits pass SIGN_IN_REQUEST_KEY to the parent fragment manager, so that call
                // happens whether or not a callback ran.
                if (toInvoke == null) {
                    fragment.getParentFragmentManager().e("SIGN_IN_REQUEST_KEY");
                    return Unit.INSTANCE;
                }
                RuntimeHelpers.launch(ViewModelScopes.scopeOf(viewModel), viewModel.ioDispatcher, null, new CallbackJob(toInvoke, null), 2);
                fragment.getParentFragmentManager().e("SIGN_IN_REQUEST_KEY");
                return Unit.INSTANCE;
            }
            case 13: {
                ChatFragment fragment = (ChatFragment) firstCapture;
                // Case 13 handles the report result: the key goes to the parent manager first,
                // then the report screen may be reopened, then a submitted report may be recorded.
                com.cyridex.feature_chat.presentation.chat.ChatViewModel.Action.Report report = (com.cyridex.feature_chat.presentation.chat.ChatViewModel.Action.Report) secondCapture;
                String requestKey = (String) first;
                BaseBundle bundle = (Bundle) second;
                requestKey.getClass();
                bundle.getClass();
                fragment.getParentFragmentManager().e("REPORT_REQUEST_KEY");
                // When this flag is true, the captured report is passed to navigateToReport,
                // independent of the string check below.
                if (bundle.getBoolean("REPORT_OPEN_AFTER_AUTH")) {
                    fragment.navigateToReport(report);
                }
                String ticketId = bundle.getString("REPORT_TICKET_ID");
                String reportType = bundle.getString("REPORT_TYPE_VALUE");
                // For example, an empty or null value in either string means no job runs; two
                // non-empty strings start ReportSubmittedJob with both of them and
                // report.messageId.
                if (ticketId != null && ticketId.length() != 0 && reportType != null && reportType.length() != 0) {
                    com.cyridex.feature_chat.presentation.chat.ChatViewModel viewModel = fragment.getViewModel();
                    String messageId = report.messageId;
                    viewModel.getClass();
                    messageId.getClass();
                    RuntimeHelpers.launch(ViewModelScopes.scopeOf(viewModel), viewModel.ioDispatcher, null,
                            new com.cyridex.feature_chat.presentation.chat.ReportSubmittedJob(viewModel, ticketId, reportType, messageId, null), 2);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ChatFragment fragment = (ChatFragment) firstCapture;
                // Case 14 handles the subscription result: it always launches
                // SubscriptionResultJob with both purchase signals, action.proRequired and
                // action.onPurchase.
                com.cyridex.feature_chat.presentation.chat.ChatViewModel.Action.Subscribe action = (com.cyridex.feature_chat.presentation.chat.ChatViewModel.Action.Subscribe) secondCapture;
                String requestKey = (String) first;
                BaseBundle bundle = (Bundle) second;
                requestKey.getClass();
                bundle.getClass();
                com.cyridex.feature_chat.presentation.chat.ChatViewModel viewModel = fragment.getViewModel();
                // True only when the int result equals -1; getInt returns 0 for a missing key, so
                // an absent result counts as false.
                boolean purchased = bundle.getInt("SUBSCRIPTION_REQUEST_KEY") == -1;
                boolean proSubscriptionPurchased = bundle.getBoolean("SUBSCRIPTION_PURCHASED_KEY");
                boolean localIsProRequired = action.proRequired;
                Function1 localWillPurchase = action.onPurchase;
                viewModel.getClass();
                localWillPurchase.getClass();
                RuntimeHelpers.launch(ViewModelScopes.scopeOf(viewModel), viewModel.ioDispatcher, null,
                        new SubscriptionResultJob(viewModel, proSubscriptionPurchased, purchased, localIsProRequired, localWillPurchase, null), 2);
                // The key goes to the parent manager after the launch call, on every path through
                // this case.
                fragment.getParentFragmentManager().e("SUBSCRIPTION_REQUEST_KEY");
                return Unit.INSTANCE;
            }
            case 15: {
                ChatFragment fragment = (ChatFragment) firstCapture;
                // Case 15 has the same shape as case 12, with onRequest on success and onBack
                // otherwise; only onRequest is null-checked, and a null onBack means no job on
                // failure.
                com.cyridex.feature_chat.presentation.chat.ChatViewModel.Action.SignIn action = (com.cyridex.feature_chat.presentation.chat.ChatViewModel.Action.SignIn) secondCapture;
                String requestKey = (String) first;
                BaseBundle bundle = (Bundle) second;
                requestKey.getClass();
                bundle.getClass();
                com.cyridex.feature_chat.presentation.chat.ChatViewModel viewModel = fragment.getViewModel();
                boolean localType = bundle.getBoolean("SUCCESS_KEY");
                Function1 localWillPerformRequest = action.onRequest;
                Function1 localWillBack = action.onBack;
                viewModel.getClass();
                localWillPerformRequest.getClass();
                Function1 toInvoke = !localType ? localWillBack : localWillPerformRequest;
                if (toInvoke == null) {
                    fragment.getParentFragmentManager().e("SIGN_IN_REQUEST_KEY");
                    return Unit.INSTANCE;
                }
                RuntimeHelpers.launch(ViewModelScopes.scopeOf(viewModel), viewModel.ioDispatcher, null, new CallbackJob(toInvoke, null), 2);
                fragment.getParentFragmentManager().e("SIGN_IN_REQUEST_KEY");
                return Unit.INSTANCE;
            }
            case 16: {
                // Case 16 draws an icon for the chat mode: isUrlMasterChat chooses between a file
                // icon or an animation on one side, and a plain icon tinted by
                // isDeepResearchEnabled on the other.
                com.cyridex.feature_chat.presentation.chat.ChatViewModel.ViewState model = (com.cyridex.feature_chat.presentation.chat.ChatViewModel.ViewState) firstCapture;
                AnimationSource deepResearchPlaceholderStateFlow = (AnimationSource) secondCapture;
                Composer host = (Composer) first;
                int i0 = (Integer) second;
                boolean dirty = (i0 & 3) != 2;
                int force = i0 & 1;
                Composer c = (Composer) host;
                if (c.shouldCompose(force, dirty)) {
                    TraceMarker composer = CompositionTrace.MARKER;
                    // Each outcome opens its own group key and closes nested groups in reverse
                    // order, so the slot table keeps the three outcomes apart.
                    if (model.isUrlMasterChat) {
                        c.startGroup(-1293984239);
                        if (model.hasFileChat) {
                            c.startGroup(-1293941614);
                            Icons.icon(Painters.painter(2131231375, c, 0), null, null, ColorResources.color(c, 2131099725), c, 56, 4);
                            c.endGroup(false);
                        } else {
                            c.startGroup(-1293597483);
                            // The captured source is cast to AnimationHolder to read its current
                            // clip, so at runtime it must be one.
                            AnimationClip clip = ((AnimationHolder) deepResearchPlaceholderStateFlow).getValue();
                            BaseModifier base = Modifier.Companion;
                            PlaybackDefaults.Values defaults = PlaybackDefaults.VALUES;
                            // The animation is drawn 24 by 24 on the base modifier.
                            ResourceHelpers.animation(clip, SizeModifiers.size(base, 24.0F), false, false, null, 0.0F, Integer.MAX_VALUE, false,
                                    false, false, false, null, false, false, null, null, null, false, false, null,
                                    false, null, c, 1572912, 0, 0, 4194236);
                            c.endGroup(false);
                        }
                        c.endGroup(false);
                    } else {
                        c.startGroup(-1293296690);
                        // The same icon resource is used either way; only the tint colour resource
                        // depends on isDeepResearchEnabled.
                        Icons.icon(Painters.painter(2131231343, c, 0), null, null, ColorResources.color(c, model.isDeepResearchEnabled ? 2131099713 : 2131099721), c,
                                56, 4);
                        c.endGroup(false);
                    }
                } else {
                    c.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 17:
                // Case 17 hands both captures and both arguments to the style entry body and
                // returns its result unchanged.
                return ChooseAStyleEntryBodyKt.styleEntry(
                        (StyleChoiceState) firstCapture,
                        (Function1) secondCapture,
                        (EntryHost) first,
                        (EntryContext) second);
            case 18: {
                // Case 18 shows a toolbar with header.title and passes function through to it.
                StyleHeader header = (StyleHeader) firstCapture;
                Function0 function = (Function0) secondCapture;
                Composer host = (Composer) first;
                int i0 = (Integer) second;
                boolean dirty = (i0 & 3) != 2 ? true : defaultDirty;
                int force = i0 & 1;
                Composer c = (Composer) host;
                if (c.shouldCompose(force, dirty)) {
                    TraceMarker composer = CompositionTrace.MARKER;
                    Toolbars.toolbar(header.title, null, null, 0, function, null, c, 0, 46);
                } else {
                    c.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // Case 19 is a restart lambda for ContentViews.content: it replaces the flags with
                // updateChangedFlags(49), and passes the composer before state and modifier.
                ContentState state = (ContentState) firstCapture;
                Modifier modifier = (Modifier) secondCapture;
                Composer host = (Composer) first;
                ((Integer) second).getClass();
                ContentViews.content(RecomposeScopeImplKt.updateChangedFlags(49), host, state, modifier);
                return Unit.INSTANCE;
            }
            case 20: {
                // Case 20 re-renders item through renderer with updateChangedFlags(1).
                ItemRenderer renderer = (ItemRenderer) firstCapture;
                ItemModel item = (ItemModel) secondCapture;
                Composer host = (Composer) first;
                ((Integer) second).getClass();
                renderer.render(item, host, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 21: {
                // Case 21 re-renders MainViews.content with the captured state and function, using
                // updateChangedFlags(1).
                MainState state = (MainState) firstCapture;
                Function0 function = (Function0) secondCapture;
                Composer host = (Composer) first;
                ((Integer) second).getClass();
                MainViews.content(state, function, host, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 22:
                // Case 22 works like case 17, for the customization entry body.
                return CustomizationEntryBodyKt.customizationEntry(
                        (CustomizationState) firstCapture,
                        (CustomizationHandler) secondCapture,
                        (EntryHost) first,
                        (EntryContext) second);
            case 23: {
                // Case 23 handles the sign-in result in the chat settings dialog: a true
                // SUCCESS_KEY selects action.model, and any other value changes nothing except
                // clearing the result.
                DefaultChatSettingsFragment fragment = (DefaultChatSettingsFragment) firstCapture;
                com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsViewModel.Action.SignInForModel action = (com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsViewModel.Action.SignInForModel) secondCapture;
                String requestKey = (String) first;
                BaseBundle bundle = (Bundle) second;
                requestKey.getClass();
                bundle.getClass();
                if (bundle.getBoolean("SUCCESS_KEY")) {
                    com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsViewModel viewModel = fragment.getViewModel();
                    viewModel.getClass();
                    action.getClass();
                    viewModel.onModelSelected(action.model);
                }
                FragmentResults.clear(fragment, "SIGN_IN_REQUEST_KEY");
                return Unit.INSTANCE;
            }
            case 24: {
                DefaultChatSettingsFragment fragment = (DefaultChatSettingsFragment) firstCapture;
                // Case 24 is the subscription counterpart of case 23: the model is selected only
                // when the int result equals -1, and a missing key reads as 0.
                com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsViewModel.Action.SubscribeForModel action = (com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsViewModel.Action.SubscribeForModel) secondCapture;
                String requestKey = (String) first;
                BaseBundle bundle = (Bundle) second;
                requestKey.getClass();
                bundle.getClass();
                if (bundle.getInt("SUBSCRIPTION_REQUEST_KEY") == -1) {
                    com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsViewModel viewModel = fragment.getViewModel();
                    viewModel.getClass();
                    action.getClass();
                    viewModel.onModelSelected(action.model);
                }
                FragmentResults.clear(fragment, "SUBSCRIPTION_REQUEST_KEY");
                return Unit.INSTANCE;
            }
            case 25: {
                // Case 25 passes the tab state and the tab selection callback to
                // ChatSettingsTabs.tabs, unless the composer skips.
                com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsViewModel.TabsState tabsState = (com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsViewModel.TabsState) firstCapture;
                Function1 onTabSelected = (Function1) secondCapture;
                Composer host = (Composer) first;
                int i0 = (Integer) second;
                boolean dirty = (i0 & 3) != 2 ? true : defaultDirty;
                int force = i0 & 1;
                Composer c = (Composer) host;
                if (c.shouldCompose(force, dirty)) {
                    TraceMarker composer = CompositionTrace.MARKER;
                    com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsTabs.tabs(tabsState, null, onTabSelected, c, 8);
                } else {
                    c.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                // Case 26 re-renders section through the captured renderer with
                // updateChangedFlags(1).
                SectionRenderer renderer = (SectionRenderer) firstCapture;
                SectionModel section = (SectionModel) secondCapture;
                Composer host = (Composer) first;
                ((Integer) second).getClass();
                SectionRenderer defaultRenderer = SectionRenderer.DEFAULT;
                renderer.render(section, host, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 27: {
                // Case 27 draws a text field whose layout snapshot comes from a derived state
                // remembered for each source.
                TextSource source = (TextSource) firstCapture;
                TextFieldSpec spec = (TextFieldSpec) secondCapture;
                Composer host = (Composer) first;
                int i0 = (Integer) second;
                boolean dirty = (i0 & 3) != 2;
                int force = i0 & 1;
                Composer c = (Composer) host;
                if (c.shouldCompose(force, dirty)) {
                    TraceMarker composer = CompositionTrace.MARKER;
                    // The derived state is rebuilt only when source changed or the slot is still
                    // empty; otherwise the stored object is reused across compositions.
                    boolean changed = c.hasChanged(source);
                    Object layoutState = c.nextSlotValue();
                    remembered: {
                        if (!changed) {
                            composerEmpty.getClass();
                            if (layoutState != ComposerSlots.EMPTY) {
                                break remembered;
                            }
                        }
                        layoutState = ComposeUtils.derivedStateOf(new LayoutDerivation(source));
                        c.storeSlotValue(layoutState);
                    }
                    // The value is read on every composition, so the field gets the current
                    // snapshot even when the state object was reused.
                    TextFieldViews.field(spec, (TextLayoutSnapshot) ((ObservableValue) layoutState).getValue(), c, 0);
                } else {
                    c.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                // Case 28 is a restart lambda for TextFieldViews.field with a fixed layout
                // snapshot and updateChangedFlags(1).
                TextFieldSpec spec = (TextFieldSpec) firstCapture;
                TextLayoutSnapshot layout = (TextLayoutSnapshot) secondCapture;
                Composer host = (Composer) first;
                ((Integer) second).getClass();
                TextFieldViews.field(spec, layout, host, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                // Any caseIndex outside 0 to 28 lands here: firstCapture must be a SlotContent,
                // and its content is invoked with secondCapture, the composer and zero flags.
                SlotContent slot = (SlotContent) firstCapture;
                Composer host = (Composer) first;
                int i0 = (Integer) second;
                boolean dirty = (i0 & 3) != 2;
                int force = i0 & 1;
                Composer c = (Composer) host;
                if (c.shouldCompose(force, dirty)) {
                    TraceMarker composer = CompositionTrace.MARKER;
                    slot.content.invoke(secondCapture, c, 0);
                } else {
                    c.skipRemaining();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
