/*
 * A two-argument Kotlin function whose body is picked by the kind given at construction and
 * applied to the captured object and the two call arguments. Most kinds treat the arguments as a
 * Compose Composer plus a changed-flags Integer, then emit UI, skip the group, or re-enter a
 * fragment's or item's content with forced flags. The other kinds adapt a pair of RectF values,
 * filter a timestamp, hand a clipboard action to a coroutine job, navigate, turn a completion
 * error into a cancellation, or compute bottom-sheet anchors and a target position. Both fields
 * are final, so one instance can be invoked repeatedly with the same branch.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import android.graphics.RectF;

import com.cyridex.feature_chat.presentation.compare.ModelsCompareBottomSheetFragment;
import com.cyridex.feature_chat.presentation.image.DetailedImageFragment;
import com.cyridex.feature_chat.presentation.interaction.InteractionListBottomSheetFragment;
import com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsFragment;
import com.cyridex.feature_chat_settings_dialog.presentation.DefaultChatSettingsFragment;
import com.cyridex.feature_creative_lab.navigation.CreativeLabDetailRoute;
import com.cyridex.feature_interium.navigation.InteriumNavHostKt;
import com.cyridex.feature_interium.navigation.InteriumNavigator;
import com.cyridex.feature_language.presentation.LanguageListFragment;
import com.cyridex.feature_rate_dialog.presentation.CustomRateDialogFragment;
import com.cyridex.feature_settings.presentation.ContextAdSettingsFragment;
import com.cyridex.feature_theme.presentation.AppThemeFragment;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Runs one of several bodies over the captured object, chosen by {@code kind}. */
public final class ComposeContentLambda6 implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 27 have their own case, and any other value takes
     * the default branch, which expects a ModelsCompareBottomSheetFragment.
     */
    public final int kind;
    /**
     * Each branch casts this to a different type, so kind and captured must be paired the way the
     * branch expects, or invoke throws ClassCastException.
     */
    public final Object captured;

    /**
     * Gives the same instance as the two-argument constructor, since only captured and kind are
     * kept.
     */
    public ComposeContentLambda6(Object captured, int ignored, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    public ComposeContentLambda6(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // Both start null; only the error branch and the sheet-anchor branch assign them, and case
        // 5 returns result while it is still null.
        CancellationException cancellation = null;
        Object result = null;
        // Stays false, so the ternaries in later branches reduce to the plain (changed & 3) != 2
        // test.
        boolean defaultFlag = false;
        Object target = captured;
        switch (kind) {
            case 0:
                {
                    SpacingTokens tokens = (SpacingTokens) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Low two bits of the changed mask, where 2 means the caller reports nothing
                    // changed. For example, changed = 2 gives paramsChanged false and forceFlag 0,
                    // letting the composer skip, while changed = 1 gives true and 1, so the body
                    // runs.
                    boolean paramsChanged = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    // Asked before anything is emitted; when it is false, the else branch skips to
                    // the group end and the nodes composed earlier stay as they were.
                    boolean execute = composerImpl.shouldExecute(paramsChanged, forceFlag);
                    // Read up front because the node emission below needs an applier to attach
                    // nodes to.
                    Applier applier = composerImpl.getApplier();
                    if (execute) {
                        TraceMarker marker = ComposeTracing.marker;
                        ModifierCompanion companion = Modifier.Companion;
                        SizeElement fillElement = ModifierKeys.fillElement;
                        companion.then(fillElement);
                        // The outer box takes the fill element and is padded by the captured
                        // spacing token.
                        Modifier padded = ModifierExtensions.padding(fillElement, tokens.spacing);
                        AlignmentDefaults.instance.getClass();
                        // Box measure policy built from the box alignment with false as the second
                        // argument; the same sequence of steps runs again for the inner column
                        // below.
                        ColumnMeasurePolicy boxPolicy = PopupFactory.measurePolicy(Alignments.boxAlignment, false);
                        // Taken before the node starts, so the key hash and the composition locals
                        // belong to this position in the composition.
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        PersistentCompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, padded);
                        ComposeUiNode.s.getClass();
                        androidx.compose.ui.node.d.a nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Without an applier no node can be attached, so this path calls
                        // BuildersKt.H and then throws instead of continuing.
                        if (applier == null) {
                            BuildersKt.H();
                            throw null;
                        }
                        // The node lifecycle is start, create or reuse, set properties, then end;
                        // the matching endNode comes only after the nested column is closed.
                        composerImpl.startReusableNode();
                        // Inserting is true on first composition, so a new node comes from the
                        // factory; on recomposition, useNode moves onto the existing node instead.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Each NodeUpdater.set pairs a value with its setter, in this order:
                        // measure policy, composition locals, key hash, then the materialized
                        // modifier.
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(composerImpl, boxPolicy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composerImpl, locals, setLocals);
                        Integer hash = hashCode;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composerImpl, hash, setHash);
                        Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        // Passes the deactivated-node assertion callback to NodeUpdater.reconcile
                        // after the hash is set, the same step the column performs through its
                        // combined call.
                        NodeUpdater.reconcile(composerImpl, applyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composerImpl, boxModifier, setModifier);
                        ColumnArrangement arrangement = ColumnArrangement.INSTANCE;
                        SizeElement baseElement = ModifierKeys.baseElement;
                        AlignmentFactory factory = AlignmentFactory.INSTANCE;
                        float spacing = tokens.spacing;
                        factory.getClass();
                        // The column spaces its children by the same token that pads the box, so
                        // outer padding and inner gaps match; a spacing of 16 gives 16 for both.
                        MeasurePolicyState columnPolicy = ComposeStyleHolder.columnPolicy(AlignmentFactory.spacedBy(spacing), Alignments.columnAlignment, composerImpl, 0);
                        int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        PersistentCompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, baseElement);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Reuses the setters fetched for the box, while the column node gets its
                        // own policy, locals, hash and modifier.
                        NodeUpdater.set(composerImpl, columnPolicy, setPolicy);
                        NodeUpdater.set(composerImpl, columnLocals, setLocals);
                        // Sets the column hash and runs the assertion callback in one call, where
                        // the box used two separate calls.
                        NodeUpdates.setHashAndUpdate(columnHash, composerImpl, setHash, composerImpl, applyHash);
                        NodeUpdater.set(composerImpl, columnModifier, setModifier);
                        ShapeModifier shapeModifier = ShapeModifier.INSTANCE;
                        // The column's children are an image, then two localized strings passed
                        // together to EmptyState.texts.
                        EmptyState.image(baseElement, composerImpl, 6);
                        EmptyState.texts(ComposeResources.string(composerImpl, 2131952133), ComposeResources.string(composerImpl, 2131952134), baseElement, composerImpl, 384);
                        // The two endNode calls close the column first and the box second,
                        // mirroring the two startReusableNode calls above.
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Converts both RectF arguments with ModifierExtensions.toRect and returns
                    // whatever the captured function gives back.
                    RectPairFunction function = (RectPairFunction) target;
                    RectF rect = (RectF) first;
                    RectF otherRect = (RectF) second;
                    return function.apply(ModifierExtensions.toRect(rect), ModifierExtensions.toRect(otherRect));
                }
            case 2:
                {
                    AppThemeFragment fragment = (AppThemeFragment) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The Integer argument is only dereferenced, so a null throws; its value is
                    // replaced by flags built from 1, the force bit, so the fragment content is
                    // re-run rather than skipped.
                    fragment.content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    BottomSheetFragment fragment = (BottomSheetFragment) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean paramsChanged = (changed & 3) != 2;
                    int forceFlag = 1 & changed;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(paramsChanged, forceFlag)) {
                        TraceMarker marker = ComposeTracing.marker;
                        // The empty inputs array and the remembered initializer are passed to
                        // BuildersKt.V, whose result is used as the sheet's visibility state.
                        Object[] inputs = new Object[0];
                        Object initial = composerImpl.rememberedValue();
                        Composer.a_4.getClass();
                        Object empty = Composer.Companion.getEmpty();
                        // The initializer is created only when the slot still holds the empty
                        // sentinel, so later recompositions reuse the first one.
                        if (initial == empty) {
                            initial = new DefaultStateLambda(9);
                            composerImpl.updateRememberedValue(initial);
                        }
                        State visible = (MutableState) BuildersKt.V(inputs, (Function0) initial, composerImpl);
                        // The sheet state is obtained before the visibility check, so it exists
                        // whether or not the sheet is shown.
                        ModalSheetState sheetState = SheetStateKt.rememberSheetState(null, composerImpl, 6, 2);
                        if ((Boolean) visible.getValue()) {
                            // The two branches open replace groups with different keys, so showing
                            // and hiding the sheet swaps whole groups rather than mixing their
                            // slots.
                            composerImpl.startReplaceGroup(-2072444971);
                            SheetConfig config = fragment.sheetConfig(sheetState, composerImpl);
                            // The bitwise | evaluates both checks so the composer records both
                            // values; a change in either one rebuilds the dismiss action.
                            boolean stateChanged = composerImpl.changed(visible) | composerImpl.changedInstance(fragment);
                            Object onDismiss = composerImpl.rememberedValue();
                            if (stateChanged || onDismiss == empty) {
                                onDismiss = new SheetDismissAction(3, fragment, visible);
                                composerImpl.updateRememberedValue(onDismiss);
                            }
                            // Shows the sheet with the remembered dismiss action, and uses a
                            // composable lambda over the config and the fragment as its content.
                            UiHelpers.bottomSheet(sheetState, (Function0) onDismiss, null, 0L, ComposeResources.composableLambda(1261481655, new SheetContentLambda(4, config, fragment), composerImpl), composerImpl, 24576,
                                    12);
                            composerImpl.endReplaceGroup();
                        } else {
                            // An empty group keeps the slot layout consistent while the sheet is
                            // hidden.
                            composerImpl.startReplaceGroup(-2071831853);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ContentHost host = (ContentHost) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean paramsChanged = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(paramsChanged, forceFlag)) {
                        TraceMarker marker = ComposeTracing.marker;
                        // Calls the host's content with changed flags 0 instead of forcing it.
                        host.content(composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    TimeFilter filter = (TimeFilter) target;
                    FilterScope scope = (FilterScope) first;
                    Long time = (Long) second;
                    // Returns the timestamp itself when the filter accepts it and null otherwise;
                    // for example, a rejected 1000 yields null.
                    return TimeFilters.accepts(filter, time.longValue()) ? time : result;
                }
            case 6:
                {
                    ChatSettingsFragment fragment = (ChatSettingsFragment) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Same forced re-entry as case 2, for the chat settings dialog content.
                    fragment.dialogContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    CoroutineScope2 scope = (CoroutineScope2) target;
                    ChatViewModel2 viewModel = (ChatViewModel2) first;
                    ClipboardAction action = (ClipboardAction) second;
                    // Passes the scope, CoroutineStart.UNDISPATCHED and a new PlaybackActionJob
                    // over the action and the view model to BuildersKt.L, then returns Unit.
                    BuildersKt.L(scope, null, CoroutineStart.UNDISPATCHED, new PlaybackActionJob(action, viewModel, null), 1);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Integer labelRes = (Integer) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean paramsChanged = (changed & 3) != 2 ? true : defaultFlag;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(paramsChanged, forceFlag)) {
                        TraceMarker marker = ComposeTracing.marker;
                        LabelStyle.Defaults defaults = LabelStyle.DEFAULTS;
                        // Resolves the label for the captured resource id with
                        // ModelLabels.labelFor and shows it with LabelKt.label.
                        LabelKt.label(ModelLabels.labelFor(labelRes, composerImpl, 6), null, null, composerImpl, 48, 124);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ContextAdSettingsFragment fragment = (ContextAdSettingsFragment) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Same forced re-entry as case 2, for the ad settings content.
                    fragment.content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Owner2 owner = (Owner2) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Unlike the fragment branches, the owner is handed to a top-level screen
                    // function, still with forced flags.
                    ScreenContentKt.screen(owner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    SerializableTypedList navigator = (SerializableTypedList) target;
                    String id = (String) first;
                    String extra = (String) second;
                    // Both strings are dereferenced first, so a null id or extra throws before any
                    // navigation happens.
                    id.getClass();
                    extra.getClass();
                    // The id fills both of the route's first two arguments, and extra fills the
                    // third.
                    NavigationKt.navigate(navigator, new CreativeLabDetailRoute(id, id, extra));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Collection items = (List) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean paramsChanged = (changed & 3) != 2 ? true : defaultFlag;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(paramsChanged, forceFlag)) {
                        TraceMarker marker = ComposeTracing.marker;
                        // The title resource depends only on whether the list is empty; the list's
                        // contents are not shown here.
                        String title = ComposeResources.string(composerImpl, !items.isEmpty() ? 2131951921 : 2131951928);
                        AppTheme.INSTANCE.getClass();
                        // The text uses the theme's label style with its color replaced by a color
                        // resource; the remaining arguments are the defaults selected by the final
                        // mask.
                        TextKt.text(title, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                TextStyles.copy(AppTheme.typography(composerImpl).labelStyle, ColorResources.color(composerImpl, 2131099721), 0L, null, null, null, 0L, 0L, 0, 0L, null,
                                null, 16777214), composerImpl, 0, 0, 131070);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    CustomRateDialogFragment fragment = (CustomRateDialogFragment) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Same forced re-entry as case 2, for the rate dialog content.
                    fragment.dialogContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    DefaultChatSettingsFragment fragment = (DefaultChatSettingsFragment) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Same forced re-entry as case 2, for the default chat settings content.
                    fragment.content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    TextItem item = (TextItem) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    Composer composerImpl = (Composer) composer;
                    // Returns the item's text String instead of Unit, read inside a replace group
                    // that opens and closes around it.
                    composerImpl.startReplaceGroup(666084174);
                    TraceMarker marker = ComposeTracing.marker;
                    String text = item.text;
                    composerImpl.endReplaceGroup();
                    return text;
                }
            case 16:
                {
                    DetailedImageFragment fragment = (DetailedImageFragment) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Same forced re-entry as case 2, for the detailed image content.
                    fragment.content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    ErrorContext2 context = (ErrorContext2) target;
                    Throwable error = (Throwable) second;
                    // Maps the completion error to a cancellation cause: null stays null, a
                    // CancellationException is used as it is, and any other error goes with a
                    // fixed message to DatabaseHelper.cancellationException.
                    if (error != null) {
                        if (error instanceof CancellationException) {
                            cancellation = (CancellationException) error;
                            result = cancellation;
                        }
                        if (result == null) {
                            cancellation = DatabaseHelper.cancellationException("CompletableFuture was completed exceptionally", error);
                            result = cancellation;
                        }
                    }
                    // The context is cancelled in every case, including a normal completion where
                    // the cause is null.
                    context.cancel(cancellation);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    com.cyridex.feature_chat.presentation.chat.ChatUiItem.Entry entry = (com.cyridex.feature_chat.presentation.chat.ChatUiItem.Entry) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Item branches re-enter with updateChangedFlags(9), where the fragment
                    // branches use 1.
                    ChatUiItemKt.entry(entry, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    ChatElement.Item element = (ChatElement.Item) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Same re-entry as case 18, for a chat element item.
                    ChatElementKt.item(element, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    InteractionListBottomSheetFragment fragment = (InteractionListBottomSheetFragment) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Same forced re-entry as case 2, for the interaction list sheet.
                    fragment.dialogContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 21:
                // Whatever InteriumNavHostKt.navigate returns becomes the result of this kind.
                return InteriumNavHostKt.navigate((InteriumNavigator) target, (String) first, (Function1) second);
            case 22:
                {
                    SingleFlightRunner runner = (SingleFlightRunner) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean paramsChanged = (changed & 3) != 2 ? true : defaultFlag;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(paramsChanged, forceFlag)) {
                        TraceMarker marker = ComposeTracing.marker;
                        // Shows the single-flight content for the runner, with null for the two
                        // middle arguments.
                        SingleFlightContent.show(runner, null, null, composerImpl, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    LanguageListFragment fragment = (LanguageListFragment) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Same forced re-entry as case 2, for the language list content.
                    fragment.content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    OffsetConsumer consumer = (OffsetConsumer) target;
                    InputEvent event = (InputEvent) first;
                    // Forwards the packed long held by the second argument to the consumer.
                    consumer.consume(((OffsetUtils) second).packed);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    LabelItem item = (LabelItem) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean paramsChanged = (changed & 3) != 2 ? true : defaultFlag;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(paramsChanged, forceFlag)) {
                        TraceMarker marker = ComposeTracing.marker;
                        // Shows the item's label as a caption at 16 sp in a resource color.
                        CaptionKt.caption(item.label, null, TextUnits.sp(16), ColorResources.color(composerImpl, 2131099717), null, null, false, 0L, composerImpl, 384);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    ComposeBottomSheet sheet = (ComposeBottomSheet) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    int style = ComposeBottomSheet.defaultStyle;
                    // Same forced re-entry as case 2, for the bottom sheet's content.
                    sheet.content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    // Builds the sheet anchors for the measured size and picks the position to settle at.
                    ModalSheetState sheetState = (ModalSheetState) target;
                    OffsetValue size = (OffsetValue) first;
                    // The maximum height from the constraints is the sheet's full travel, and the
                    // Hidden anchor sits at that value.
                    float maxHeight = Constraints.h(((Constraints) second).a);
                    AnchorsBuilder builder = new AnchorsBuilder();
                    SheetPosition position = SheetPosition.Hidden;
                    builder.at(position, maxHeight);
                    // The content height is the low 32 bits of the packed size, read again below
                    // as an int.
                    float height = (int) (size.packed & 0xffffffffL);
                    float halfHeight = maxHeight / 2.0F;
                    // PartiallyExpanded is added only when the content is taller than half the
                    // space and the state allows it. With maxHeight 1000 and content 700, the
                    // anchors are Hidden 1000, PartiallyExpanded 500 and Expanded 300; with
                    // content 300, they are Hidden 1000 and Expanded 700.
                    if (height > halfHeight && !sheetState.skipPartiallyExpanded) {
                        builder.at(SheetPosition.PartiallyExpanded, halfHeight);
                    }
                    int contentHeight = (int) (size.packed & 0xffffffffL);
                    // Content of zero height gets no Expanded anchor.
                    if (contentHeight != 0) {
                        // Clamped at 0, so content taller than the space puts Expanded at 0
                        // instead of a negative value; content 1200 in a space of 1000 gives 0.
                        builder.at(SheetPosition.Expanded, Math.max(0.0F, maxHeight - contentHeight));
                    }
                    Unit unit = Unit.INSTANCE;
                    LinkedHashMap anchorMap = builder.anchors;
                    SheetAnchors anchors = new SheetAnchors(anchorMap);
                    // The target follows the current position where its anchor exists: ordinal 0
                    // keeps Hidden, ordinal 2 prefers PartiallyExpanded and then Expanded, ordinal
                    // 1 wants Expanded, and a missing anchor falls back to Hidden.
                    SheetPosition current = (SheetPosition) sheetState.anchoredState.currentValue.getValue();
                    int ordinal = current.ordinal();
                    l1: switch (ordinal) {
                        case 0:
                            break;
                        default:
                            {
                                Map available = anchors.anchors;
                                SheetPosition candidate;
                                switch (ordinal) {
                                    case 2:
                                        candidate = SheetPosition.PartiallyExpanded;
                                        if (available.containsKey(candidate)) {
                                            break;
                                        }
                                        candidate = SheetPosition.Expanded;
                                        if (available.containsKey(candidate)) {
                                            break;
                                        }
                                        break l1;
                                    case 1:
                                        candidate = SheetPosition.Expanded;
                                        if (available.containsKey(candidate)) {
                                            break;
                                        }
                                        break l1;
                                    default:
                                        // Any other ordinal calls CoroutineErrors.unreachable and
                                        // returns null instead of a pair.
                                        CoroutineErrors.unreachable();
                                        return result;
                                }
                                position = candidate;
                                break;
                            }
                    }
                    // The result pairs the anchors with the chosen target position.
                    result = new Pair<>(anchors, position);
                    return result;
                }
            default:
                {
                    ModelsCompareBottomSheetFragment fragment = (ModelsCompareBottomSheetFragment) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Same forced re-entry as case 2, for the model comparison sheet.
                    fragment.dialogContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
