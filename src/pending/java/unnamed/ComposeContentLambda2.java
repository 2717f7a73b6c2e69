/*
 * Renders one of several composable bodies from a single TriFunction, with the kind field choosing
 * the case that invoke runs. The constructors fill five untyped slots, and each case casts those
 * slots back to its own types, so the constructor used and the case chosen must agree on which
 * slot holds what. Cases 0 to 7 and kind 11 first fold the incoming change flags into a skip
 * decision, then emit layout nodes through the composer, pairing every startReusableNode with an
 * endNode and every startReplaceGroup with an endReplaceGroup. Cases 8 to 10 do no layout of their
 * own: they shift the flag bits and forward to one composable. Every case returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;

import android.graphics.Bitmap;


import com.cyridex.feature_auth.presentation.auth.AuthComposablesKt;
import com.cyridex.feature_auth.presentation.auth.AuthViewModel;
import com.cyridex.feature_text_recognition.presentation.recognition.RecognitionViewModel;
import com.cyridex.feature_videogen.navigation.StartRoute;
import com.cyridex.feature_videogen.navigation.VideoGenNavController;
import com.cyridex.feature_videogen.navigation.VideoGenNavHostKt;
import com.cyridex.feature_videogen.navigation.VideoGenNavigator;
import com.cyridex.lib_prompts.model.Prompt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Single TriFunction that renders one of several composable bodies, chosen by kind. invoke
 * receives a scope argument (an item string for kind 10), a composer and change flags. Kinds 0 to
 * 11 each have a case, and any other value falls through to the navigation host.
 */
public final class ComposeContentLambda2 implements TriFunction {
    // Selects which composable body invoke() renders.
    public final int kind;
    /**
     * The five slots are untyped, and their names fit only some kinds. Each case casts them to its
     * own types, so the constructor used for a kind decides what each slot must hold.
     */
    public final Object state;
    /**
     * This slot holds SpacingTokens for kinds 0, 2, 3, 5, 6, 7 and 11, and Rounding for kind 1. It
     * holds the layout callback for kind 4, the label for kind 8, the label provider for kind 9,
     * the selection model for kind 10, and the leading String for the navigation fallback.
     */
    public final Object theme;
    /**
     * The type differs per kind. Kind 0 stores a WidgetState here, kind 3 the icon resource
     * Integer (null means no image), kind 8 the content TriFunction and kind 9 a Modifier. The
     * navigation fallback stores its VideoGenNavController here.
     */
    public final Object params;
    /**
     * This slot does not always hold a callback. Kind 3 keeps its Dimens here, kind 7 its
     * MediaCardConfig, and kind 11 its Function1 event sink. The navigation fallback reads its
     * Function0 from this slot.
     */
    public final Object onSecondaryAction;
    /**
     * This slot also holds non-callbacks. Kind 4 keeps its view state here, kind 6 its
     * SubmitState, kind 7 its MediaCardCallbacks, kind 10 the group String, kind 11 its
     * LaunchScope, and the navigation fallback its navigator.
     */
    public final Object onPrimaryAction;

    /**
     * Fixes kind 7. Case 7 reads rounding from state and spacing from theme, matching this
     * mapping.
     */
    public ComposeContentLambda2(Rounding rounding, SpacingTokens spacing, MediaCardState card, MediaCardConfig config,
            MediaCardCallbacks callbacks) {
        this.kind = 7;
        this.state = rounding;
        this.theme = spacing;
        this.params = card;
        // config and callbacks go into the two action slots even though neither is a function.
        // Case 7 casts them back to MediaCardConfig and MediaCardCallbacks and reads their fields
        // directly.
        this.onSecondaryAction = config;
        this.onPrimaryAction = callbacks;
    }

    /**
     * Fixes kind 2. onTextChange is stored in params and onClose in onSecondaryAction, as case 2
     * reads them.
     */
    public ComposeContentLambda2(EditError editState, Function0 onClose, Function1 onTextChange, SpacingTokens spacing,
            Function0 onSubmit) {
        this.kind = 2;
        // The edit state lands in state and the spacing in theme, and case 2 reads them from
        // second and first in that order. onSubmit fills onPrimaryAction and becomes the button's
        // click handler.
        this.state = editState;
        this.onSecondaryAction = onClose;
        this.params = onTextChange;
        this.theme = spacing;
        this.onPrimaryAction = onSubmit;
    }

    /**
     * Fixes kind 6. The title is stored in state and the message in params, as case 6 reads them.
     */
    public ComposeContentLambda2(SpacingTokens spacing, Function0 onBack, String title, String message,
            SubmitState submitState) {
        this.kind = 6;
        this.theme = spacing;
        this.onSecondaryAction = onBack;
        this.state = title;
        this.params = message;
        // submitState sits in an action slot but is not a function. Case 6 uses it as one of the
        // two keys for its remembered click handler and passes it into that handler.
        this.onPrimaryAction = submitState;
    }

    /**
     * Generic mapping: first goes to theme, second to state, third to params, fourth to
     * onSecondaryAction and fifth to onPrimaryAction. Each case in invoke casts these slots to its
     * own types. If a kind is built with a constructor that fills the slots differently, it fails
     * with ClassCastException only when it is composed.
     */
    public ComposeContentLambda2(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        // kind is taken from the caller, so this constructor can build any case, including a value
        // outside 0 to 11, which reaches the navigation fallback. No check ties the chosen kind to
        // the slot order produced here.
        this.kind = kind;
        this.theme = first;
        this.state = second;
        this.params = third;
        this.onSecondaryAction = fourth;
        this.onPrimaryAction = fifth;
    }

    /**
     * When the fifth argument's static type is Function0, Java picks this overload over the
     * all-Object one. Here the fourth argument lands in onPrimaryAction and the fifth in
     * onSecondaryAction, the reverse of the all-Object constructor. The case chosen by kind must
     * read the two action slots in that order.
     */
    public ComposeContentLambda2(Object first, Object second, Object third, Object fourth, Function0 action, int kind) {
        // With the navigator passed fourth and a Function0 fifth, this overload yields the layout
        // the navigation fallback reads: navigator in onPrimaryAction and Function0 in
        // onSecondaryAction. Case 9 likewise reads its icon TriFunction from onPrimaryAction and
        // its click Function0 from onSecondaryAction.
        this.kind = kind;
        this.theme = first;
        this.state = second;
        this.params = third;
        this.onPrimaryAction = fourth;
        this.onSecondaryAction = action;
    }

    /**
     * Chosen when two Function0 actions and a TriFunction are passed. The TriFunction goes to
     * params, which is where kind 8 reads its content lambda. The first action lands in
     * onSecondaryAction and the second in onPrimaryAction.
     */
    public ComposeContentLambda2(Object first, Object second, Function0 firstAction, Function0 secondAction,
            TriFunction content, int kind) {
        // Case 8 passes onFirstAction, read from onSecondaryAction, ahead of onSecondAction when
        // it calls ScreenContent.content. The action given first here therefore stays first there.
        this.kind = kind;
        this.theme = first;
        this.state = second;
        this.onSecondaryAction = firstAction;
        this.onPrimaryAction = secondAction;
        this.params = content;
    }

    /**
     * Fixes kind 11. The scroll position is stored in state and the prompt data in params, as
     * imagePromptContent reads them.
     */
    public ComposeContentLambda2(ScrollPosition scroll, ImagePromptState.Data data, SpacingTokens spacing,
            Function1 onEvent, LaunchScope scope) {
        // onEvent is stored in onSecondaryAction and the launch scope in onPrimaryAction.
        // imagePromptContent keys its prompt-input lambda on both of them plus the scroll
        // position.
        this.kind = 11;
        this.state = scroll;
        this.params = data;
        this.theme = spacing;
        this.onSecondaryAction = onEvent;
        this.onPrimaryAction = scope;
    }

    /**
     * Body for kind 11: a scrolling column holding an image picker or the chosen image, a title,
     * and the prompt field. Returns Unit.INSTANCE whether the body ran or was skipped.
     */
    private final Object imagePromptContent(Object scopeArg, Object composerArg, Object flagsArg) {
        // All five casts follow the kind-11 constructor's slot layout. If a slot holds any other
        // type, the first composition throws ClassCastException before any group is opened.
        ScrollPosition scroll = (ScrollPosition) state;
        ImagePromptState.Data data = (ImagePromptState.Data) params;
        SpacingTokens spacing = (SpacingTokens) theme;
        Function1 onEvent = (Function1) onSecondaryAction;
        LaunchScope scope = (LaunchScope) onPrimaryAction;
        ColumnScopeApi columnScope = (ColumnScopeApi) scopeArg;
        Composer composerApi = (Composer) composerArg;
        // flagsArg is unboxed from Integer, so a null value throws NullPointerException here.
        int flags = (Integer) flagsArg;
        // Dereferences the scope so a null argument fails here with NullPointerException before
        // any group is opened.
        columnScope.getClass();
        // changed is false only when bit 4 is set and bit 0 is clear. For example 0x10 gives
        // false, while 0x00 and 0x11 both give true. When shouldExecute returns false, the
        // previous output is kept through skipToGroupEnd.
        boolean changed = (flags & 0x11) != 16;
        int skipBit = flags & 1;
        Composer composer = (Composer) composerApi;
        if (composer.shouldExecute(changed, skipBit)) {
            TraceMarker marker = TraceMarkers.CURRENT;
            UiModifierCompanion modifierBase = Modifier.Companion;
            // The column scrolls with the ScrollPosition taken from the constructor. The same
            // object is passed to the prompt-input lambda further down, so that lambda and this
            // modifier share one scroll state.
            Modifier scrollModifier = ScrollModifiers.verticalScroll(modifierBase, scroll, 14);
            Arrangements.INSTANCE.getClass();
            VerticalArrangement top = Arrangements.TOP;
            AlignmentHolder.INSTANCE.getClass();
            // The measure policy is built with a top arrangement, so any vertical gaps in this
            // column come from the explicit spacer calls below.
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnPolicy(top, Alignments.START, composer, 0);
            // The compound key hash is a long; Long.hashCode folds it into the int stored on the
            // node.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // The scroll modifier is materialized against this composer before being set on the
            // node through the setter sequence.
            Modifier materialized = ModifierOps.materialize(composer, scrollModifier);
            UiNodeHost.COMPANION.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // If invalidApplier returns, throw null raises a NullPointerException, so no node is
            // ever created or reused without an applier.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Each startReusableNode in this file is matched by an endNode at the end of its
            // branch. If one endNode were missing, every later sibling would be nested inside this
            // column.
            composer.startReusableNode();
            // On first composition a new node is created at this position; on recomposition the
            // existing one is reused before the setters below run.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Every node in this file is configured with the same five steps in the same order:
            // measure policy, resolved composition locals, key hash, reconcile, and then the
            // modifier.
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeValue columnInstance = ColumnScopeValue.INSTANCE;
            // data.image decides which of the two replace groups below is emitted on this pass.
            ImageSlot image = data.image;
            // Only empty and filled slots are handled. Any other ImageSlot subtype throws from
            // inside composition.
            boolean empty = image instanceof EmptyImageSlot;
            Composer.Companion composerCompanion = Composer.Companion;
            if (empty) {
                // Each branch has its own replace group, so switching between empty and filled
                // replaces the content instead of reusing the other branch's slots.
                composer.startReplaceGroup(-1108193505);
                float medium = spacing.medium;
                // The picker gets spacing.medium on three sides and zero on the fourth.
                Modifier pickerModifier = LayoutModifiers.paddingSides(modifierBase, medium, medium, medium, 0.0F, 8);
                boolean callbackChanged = composer.changedInstance(onEvent);
                Object remembered = composer.rememberedValue();
                // The picker callback is rebuilt only when onEvent is a different instance or
                // nothing is remembered yet. Otherwise the cached FunctionInvoker is reused, so
                // the button receives the same lambda across passes.
                pickImage: {
                    if (!callbackChanged) {
                        composerCompanion.getClass();
                        if (remembered != Composer.Companion.getEmpty()) {
                            break pickImage;
                        }
                    }
                    // Each FunctionInvoker wraps the same onEvent with a fixed selector. The
                    // picker uses 13, the remove action 14 and the clear action 8, so each button
                    // sends a different value through one event sink.
                    remembered = new FunctionInvoker(onEvent, 13);
                    composer.updateRememberedValue(remembered);
                }
                // The button receives the remembered invoker, which is the same instance on every
                // pass until onEvent changes.
                ImagePickerButton.button(0, 0, composer, pickerModifier, (Function0) remembered);
                composer.endReplaceGroup();
            } else {
                if (!(image instanceof FilledImageSlot)) {
                    throw ComposeErrors.unexpectedBranch(composer, 656985394, false);
                }
                composer.startReplaceGroup(-1107584324);
                // The uri of the filled slot is converted to a model for the selected-image
                // composable. The null argument that follows leaves that composable's third
                // parameter empty.
                Comparable model = ImageSources.toModel(((FilledImageSlot) image).uri);
                boolean callbackChanged = composer.changedInstance(onEvent);
                Object remembered = composer.rememberedValue();
                // Same caching rule as the picker callback, for the remove action of the selected
                // image.
                removeImage: {
                    if (!callbackChanged) {
                        composerCompanion.getClass();
                        if (remembered != Composer.Companion.getEmpty()) {
                            break removeImage;
                        }
                    }
                    remembered = new FunctionInvoker(onEvent, 14);
                    composer.updateRememberedValue(remembered);
                }
                PromptImageInputs.selectedImage(model, (Function0) remembered, null, composer, 0, 4);
                composer.endReplaceGroup();
            }
            // Both image branches have closed their groups by this point. The spacer, title and
            // prompt field below are therefore emitted whether or not an image has been chosen.
            float xLarge = spacing.xLarge;
            float medium = spacing.medium;
            // An xLarge spacer separates the image area from the title.
            LayoutModifiers.spacer(composer, SizeModifiers.height(modifierBase, xLarge));
            Modifier titleModifier = LayoutModifiers.paddingSymmetric(modifierBase, medium, 0.0F, 2);
            String title = ComposeSupport.stringResource(composer, 2131952141);
            AppTheme.INSTANCE.getClass();
            TextStyleValue titleStyle = TextStyles.titleStyle(AppTheme.typography(composer), composer);
            FontWeights.COMPANION.getClass();
            // The title takes the theme's title style, copied with FontWeights.SEMI_BOLD as its
            // weight. It is padded horizontally by spacing.medium through titleModifier.
            Texts.text(title, titleModifier, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    TextStyleValue.copy(titleStyle, 0L, 0L, FontWeights.SEMI_BOLD, null, null, 0L, 0L, 0, 0L, null, null, 16777211), composer, 0, 0, 131068);
            // A tiny spacer keeps the title close to the prompt field below it.
            LayoutModifiers.spacer(composer, SizeModifiers.height(modifierBase, spacing.tiny));
            Modifier fieldModifier = LayoutModifiers.paddingSymmetric(modifierBase, medium, 0.0F, 2);
            String prompt = data.prompt;
            // Bitwise | rather than || so all three checks run on every pass. Each changed call
            // reads and updates its own remembered slot, and short-circuiting would leave later
            // slots misaligned on the next pass.
            boolean inputChanged = composer.changedInstance(onEvent) | composer.changed(scope) | composer.changedInstance(scroll);
            Object inputRemembered = composer.rememberedValue();
            promptInput: {
                if (!inputChanged) {
                    composerCompanion.getClass();
                    if (inputRemembered != Composer.Companion.getEmpty()) {
                        break promptInput;
                    }
                }
                // Recreated when onEvent, scope or scroll changes, since the new lambda takes all
                // three.
                inputRemembered = new PromptInputLambda(onEvent, scope, scroll, 22);
                composer.updateRememberedValue(inputRemembered);
            }
            // The remembered value is stored as Object and cast back here. It is always the
            // PromptInputLambda built above, whether freshly made or cached.
            Function1 onPromptChange = (Function1) inputRemembered;
            boolean clearChanged = composer.changedInstance(onEvent);
            Object clearRemembered = composer.rememberedValue();
            // Clear action cached on onEvent alone; it does not depend on scope or scroll.
            clearPrompt: {
                if (!clearChanged) {
                    composerCompanion.getClass();
                    if (clearRemembered != Composer.Companion.getEmpty()) {
                        break clearPrompt;
                    }
                }
                clearRemembered = new FunctionInvoker(onEvent, 8);
                composer.updateRememberedValue(clearRemembered);
            }
            // The field shows data.prompt, reports edits through the cached input lambda, and
            // clears through the cached clear action.
            PromptImageInputs.promptField(prompt, onPromptChange, fieldModifier, (Function0) clearRemembered, composer, 24576);
            float xxLarge = spacing.xxLarge;
            DpValue.Constants dpConstants = DpValue.CONSTANTS;
            // Bottom gap is xxLarge plus three medium steps. With xxLarge 32 and medium 16 it is
            // 32 + 48 = 80.
            LayoutModifiers.spacer(composer, SizeModifiers.height(modifierBase, xxLarge + medium * 3.0F));
            // Closes the scrolling column node opened above.
            composer.endNode();
        } else {
            // On a skipped pass none of the remember slots above are read or written. The column
            // and its children from the last executed pass stay in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads all five slots into locals once, then switches on kind. Each case casts only the
     * locals it needs, so the names first, second, third, secondary and primary keep the same
     * meaning in every case even where the local names fit poorly.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Composer.Companion composerCompanion = Composer.Companion;
        // off and on are fixed false and true values. Cases 8 and 10 use off, and case 9 uses on,
        // when they build their changed decision.
        boolean off = false;
        boolean on = true;
        Object secondary = onSecondaryAction;
        Object primary = onPrimaryAction;
        Object third = params;
        Object second = state;
        Object first = theme;
        switch (kind) {
            case 0:
                {
                    // Casts follow the generic constructor: spacing from theme, auth state from
                    // state, widget state from params, and the two click handlers from the action
                    // slots, with onSecondaryAction as the first button's handler.
                    SpacingTokens spacing = (SpacingTokens) first;
                    AuthViewModel.AuthViewState authState = (AuthViewModel.AuthViewState) second;
                    WidgetState widgetState = (WidgetState) third;
                    Function0 onFirstClick = (Function0) secondary;
                    Function0 onSecondClick = (Function0) primary;
                    ColumnScopeApi columnScope = (ColumnScopeApi) scopeArg;
                    Composer composerApi = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    columnScope.getClass();
                    // Same skip rule as kind 11: under mask 0x11 only the value 0x10 makes changed
                    // false, so 0x10 may skip while 0x00, 0x01 and 0x11 all run the body.
                    boolean changed = (flags & 0x11) != 16;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(changed, flags & 1)) {
                        TraceMarker marker = TraceMarkers.CURRENT;
                        UiModifierCompanion modifierBase = Modifier.Companion;
                        // Medium padding is applied before fill width in the chain, so the column
                        // fills the width and its content is inset by spacing.medium.
                        Modifier columnModifier = LayoutModifiers.padding(modifierBase, spacing.medium).then(SizeModifiers.FILL_MAX_WIDTH);
                        Arrangements.INSTANCE.getClass();
                        VerticalArrangement top = Arrangements.TOP;
                        AlignmentHolder.INSTANCE.getClass();
                        ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnPolicy(top, Alignments.START, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierOps.materialize(composer, columnModifier);
                        UiNodeHost.COMPANION.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        ColumnScopeValue columnInstance = ColumnScopeValue.INSTANCE;
                        String title = authState.title;
                        // A null title is shown as an empty header rather than failing.
                        AuthComposablesKt.header(0, composer, null, title == null ? "" : title);
                        // The divider colour comes from a colour resource and is read again on
                        // every executed pass.
                        long dividerColor = ResourceColors.colorResource(composer, 2131099729);
                        DpValue.CONSTANTS.getClass();
                        float medium;
                        // The chained assignment stores spacing.medium in medium and passes it in
                        // two of the padding positions, with zero in the others.
                        DividerComposables.divider(0.0F, 48, 0, dividerColor, composer, LayoutModifiers.paddingSides(modifierBase, 0.0F, medium = spacing.medium, 0.0F, medium, 5));
                        boolean primaryEnabled = authState.primaryEnabled;
                        boolean primaryLoading = authState.primaryLoading;
                        // Both buttons share widgetState, but each takes its own enabled and
                        // loading flags from authState. The first button calls onFirstClick and
                        // the second calls onSecondClick.
                        Buttons.authButton(null, null, 2131951682, 0, 0, 0, widgetState, primaryLoading, onFirstClick, primaryEnabled, null, composer, 0, 1083);
                        // A tiny spacer separates the two auth buttons.
                        LayoutModifiers.spacer(composer, SizeModifiers.height(modifierBase, spacing.tiny));
                        boolean secondaryEnabled = authState.secondaryEnabled;
                        boolean secondaryLoading = authState.secondaryLoading;
                        // The second button passes an extra colour resource that the first one
                        // leaves at zero. Its enabled and loading flags come from the secondary
                        // fields of authState.
                        Buttons.authButton(null, null, 2131951669, 2131099707, 0, 0, widgetState, secondaryLoading, onSecondClick, secondaryEnabled, null, composer, 0, 1075);
                        // Closes the auth column. The header, divider, both buttons and the spacer
                        // between them are all its children.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // For kind 1, onFeedback is read from params and the two rating handlers from
                    // the action slots. onLike comes from onSecondaryAction and onDislike from
                    // onPrimaryAction.
                    Rounding rounding = (Rounding) first;
                    FeedbackState feedback = (FeedbackState) second;
                    Function0 onLike = (Function0) secondary;
                    Function0 onDislike = (Function0) primary;
                    Function0 onFeedback = (Function0) third;
                    BoxScopeApi boxScope = (BoxScopeApi) scopeArg;
                    Composer composerApi = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    boxScope.getClass();
                    // A null box scope has already thrown on the getClass call just above, so the
                    // flags are only evaluated for a non-null scope.
                    boolean changed = (flags & 0x11) != 16;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(changed, flags & 1)) {
                        TraceMarker marker = TraceMarkers.CURRENT;
                        UiModifierCompanion modifierBase = Modifier.Companion;
                        Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                        modifierBase.then(fillWidth);
                        // The background is a colour resource at 72 percent alpha.
                        long background = ColorValue.withAlpha(ResourceColors.colorResource(composer, 2131099712), 0.72F);
                        float corner = rounding.cornerSmall;
                        // Only the last two corners passed are rounded, each with
                        // rounding.cornerSmall. The first two corner arguments are zero, which
                        // keeps those corners square.
                        Modifier boxModifier = LayoutModifiers.background(fillWidth, background, CornerShapes.corners(0.0F, 0.0F, corner, corner, 3));
                        AlignmentHolder.INSTANCE.getClass();
                        // The box stacks its content from the top start. Only one feedback branch
                        // emits content on a given pass.
                        LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierOps.materialize(composer, boxModifier);
                        UiNodeHost.COMPANION.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        BoxScopeValue boxInstance = BoxScopeValue.INSTANCE;
                        // Every branch opens and closes its own replace group, including those
                        // that draw nothing, so a change of feedback state swaps the content
                        // cleanly. Any value outside the listed cases throws.
                        switch (feedback) {
                            case NONE:
                                composer.startReplaceGroup(155689504);
                                // In the NONE state the two rating buttons are shown, calling
                                // onLike and onDislike.
                                FeedbackComposables.ratingButtons(onLike, onDislike, composer, 0);
                                composer.endReplaceGroup();
                                break;
                            case THANK_YOU:
                                {
                                    composer.startReplaceGroup(155695408);
                                    FeedbackLambdas.INSTANCE.getClass();
                                    FeedbackComposables.feedbackMessage(2131231383, 2131951795, FeedbackLambdas.THANK_YOU_CONTENT, composer, 384);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case DISLIKED:
                                composer.startReplaceGroup(155701822);
                                // Only the disliked state builds a lambda around onFeedback; the
                                // thank-you and sent states use fixed content.
                                FeedbackComposables.feedbackMessage(2131231381, 2131951776, ComposeSupport.composableLambda(391136745, new ComposableWrapper(1, onFeedback), composer), composer, 384);
                                composer.endReplaceGroup();
                                break;
                            case FEEDBACK_SENT:
                                {
                                    composer.startReplaceGroup(155709781);
                                    FeedbackLambdas.INSTANCE.getClass();
                                    FeedbackComposables.feedbackMessage(2131231381, 2131951776, FeedbackLambdas.SENT_CONTENT, composer, 384);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case UNKNOWN:
                            case LIKED:
                            case DISLIKE_COLLAPSED:
                                // UNKNOWN, LIKED and DISLIKE_COLLAPSED render nothing, and the
                                // empty group keeps slot positions consistent.
                                composer.startReplaceGroup(155718873);
                                composer.endReplaceGroup();
                                break;
                            default:
                                throw ComposeErrors.unexpectedBranch(composer, 155688445, false);
                        }
                        // Closes the box node even when the switch drew nothing inside it.
                        composer.endNode();
                    } else {
                        // When skipped, the last shown feedback content stays in place until a
                        // pass executes with a new feedback value.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Casts follow the kind-2 constructor: edit state from state, onClose from
                    // onSecondaryAction, onTextChange from params, spacing from theme and onSubmit
                    // from onPrimaryAction.
                    EditError editState = (EditError) second;
                    Function0 onClose = (Function0) secondary;
                    Function1 onTextChange = (Function1) third;
                    SpacingTokens spacing = (SpacingTokens) first;
                    Function0 onSubmit = (Function0) primary;
                    ColumnScopeApi columnScope = (ColumnScopeApi) scopeArg;
                    Composer composerApi = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    columnScope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(changed, flags & 1)) {
                        TraceMarker marker = TraceMarkers.CURRENT;
                        UiModifierCompanion modifierBase = Modifier.Companion;
                        Arrangements.INSTANCE.getClass();
                        VerticalArrangement top = Arrangements.TOP;
                        AlignmentHolder.INSTANCE.getClass();
                        ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnPolicy(top, Alignments.START, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        // The column is given the bare modifier, so it adds no padding of its own.
                        // Only the submit button below is padded.
                        Modifier materialized = ModifierOps.materialize(composer, modifierBase);
                        UiNodeHost.COMPANION.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        ColumnScopeValue columnInstance = ColumnScopeValue.INSTANCE;
                        // The header closes through onClose, the field reports edits through
                        // onTextChange, and the button submits through onSubmit.
                        EditorComposables.header(0, composer, null, editState.title, onClose);
                        // The field shows editState.text. Any edit is passed to onTextChange, and
                        // this body keeps no local copy of the text.
                        EditorComposables.textField(editState.text, onTextChange, null, composer, 0);
                        String buttonText = ComposeSupport.stringResource(composer, 2131951688);
                        // The submit button fills the width, is padded by spacing.large, and calls
                        // onSubmit.
                        Buttons.actionButton(LayoutModifiers.padding(SizeModifiers.FILL_MAX_WIDTH, spacing.large), buttonText, null, 0, 0, 2131099703, null, false, onSubmit, false, null,
                                false, composer, 0, 0, 3804);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    SpacingTokens spacing = (SpacingTokens) first;
                    // item.prompt is read before the skip check, so a null item throws
                    // NullPointerException even on a pass that would otherwise skip.
                    PromptItem item = (PromptItem) second;
                    Prompt prompt = item.prompt;
                    // iconRes may be null. That is how the icon branch below chooses between the
                    // image and the prompt's icon text.
                    Integer iconRes = (Integer) third;
                    Dimens dimens = (Dimens) secondary;
                    Function1 onFavoriteChange = (Function1) primary;
                    ColumnScopeApi columnScope = (ColumnScopeApi) scopeArg;
                    Composer composerApi = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    columnScope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    Composer composer = (Composer) composerApi;
                    boolean execute = composer.shouldExecute(changed, flags & 1);
                    // The applier is read before the execute decision. It is only checked inside
                    // the executed branch, before the first node is started.
                    NodeApplier applier = composer.getApplier();
                    if (execute) {
                        TraceMarker marker = TraceMarkers.CURRENT;
                        UiModifierCompanion modifierBase = Modifier.Companion;
                        float tiny = spacing.tiny;
                        float small = spacing.small;
                        // The column is padded by spacing.tiny in the second position and
                        // spacing.small in the other three.
                        Modifier columnModifier = LayoutModifiers.paddingEach(modifierBase, small, tiny, small, small);
                        Arrangements.INSTANCE.getClass();
                        // Children of the outer column, the row, title and subtitle, are separated
                        // by spacing.small.
                        Arrangements.Spacing spacedBy = Arrangements.spacedBy(small);
                        AlignmentHolder.INSTANCE.getClass();
                        ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnPolicy(spacedBy, Alignments.START, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierOps.materialize(composer, columnModifier);
                        UiNodeHost.COMPANION.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        if (applier == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The four setters are fetched once and reused for the outer column, the
                        // row and the icon box, instead of being looked up again for each node.
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(composer, columnPolicy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composer, locals, setLocals);
                        Integer boxedHash = hashCode;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composer, boxedHash, setHash);
                        Function1 applyInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        NodeUpdater.reconcile(composer, applyInit);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composer, materialized, setModifier);
                        ColumnScopeValue columnInstance = ColumnScopeValue.INSTANCE;
                        Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                        AlignmentKinds.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                        // The row places its children from the start and centres them vertically.
                        // It fills the width through rowModifier.
                        RowMeasurePolicy rowPolicy = RowMeasure.rowPolicy(Arrangements.START, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ModifierOps.materialize(composer, fillWidth);
                        // The row is started before the column's endNode, so it becomes the
                        // column's first child.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, rowPolicy, setPolicy);
                        NodeUpdater.set(composer, rowLocals, setLocals);
                        // For nested nodes, the row's key hash, the hash setter and applyInit are
                        // handed to one helper call. This takes the place of the separate hash and
                        // reconcile steps used for the outer node.
                        InlineHelpers.setHashAndApply(rowHash, composer, setHash, composer, applyInit);
                        NodeUpdater.set(composer, rowModifier, setModifier);
                        Modifier iconBoxModifier = RowScopeValue.INSTANCE.weighted(modifierBase);
                        LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
                        int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ModifierOps.materialize(composer, iconBoxModifier);
                        // The icon box is nested inside the row and gets the weighted modifier
                        // from the row scope.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, boxPolicy, setPolicy);
                        NodeUpdater.set(composer, boxLocals, setLocals);
                        InlineHelpers.setHashAndApply(boxHash, composer, setHash, composer, applyInit);
                        NodeUpdater.set(composer, boxModifier, setModifier);
                        BoxScopeValue boxInstance = BoxScopeValue.INSTANCE;
                        Unit iconShown;
                        // With an icon resource, an image sized by dimens is drawn. Otherwise
                        // iconShown stays null and the prompt's own icon text is shown instead, as
                        // an empty string when that text is null.
                        if (iconRes == null) {
                            composer.startReplaceGroup(1485966891);
                            composer.endReplaceGroup();
                            iconShown = null;
                        } else {
                            composer.startReplaceGroup(1485966892);
                            // The image is drawn from the icon resource as a painter, sized to
                            // dimens.iconSize, and given a null content description.
                            Images.image(Painters.painter(iconRes, composer, 0), null, SizeModifiers.size(modifierBase, dimens.iconSize), null, null, 0.0F, null, composer, 56, 120);
                            Unit done = Unit.INSTANCE;
                            composer.endReplaceGroup();
                            iconShown = Unit.INSTANCE;
                        }
                        // Exactly one of the two icon forms is emitted per pass. The empty group
                        // in the other branch keeps the slot layout the same either way.
                        if (iconShown == null) {
                            composer.startReplaceGroup(1486246822);
                            String icon = prompt.getIcon();
                            // The icon text is drawn at 28 sp with the theme's default style.
                            Texts.text(icon == null ? "" : icon, null, 0L, null, TextUnits.sp(28), null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, composer, 24576, 0, 262126);
                            Unit done = Unit.INSTANCE;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1891728411);
                            composer.endReplaceGroup();
                        }
                        // Closes the icon box; the favourite toggle after it is placed in the row.
                        composer.endNode();
                        Boolean favorite = item.favorite;
                        // No toggle when favorite is null; true or false both show it in that
                        // state.
                        if (favorite == null) {
                            composer.startReplaceGroup(2003294064);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2003294065);
                            // The toggle receives the whole item together with the unboxed
                            // favorite value. Changes are reported through onFavoriteChange.
                            FavoriteToggle.toggle(item, favorite, onFavoriteChange, null, composer, 8);
                            Unit done = Unit.INSTANCE;
                            composer.endReplaceGroup();
                        }
                        // Closes the row; the title and subtitle below go into the outer column.
                        composer.endNode();
                        // The title and subtitle are read from the prompt on every executed pass.
                        // Both use ellipsis overflow, with the theme's title and body styles
                        // respectively.
                        String title = prompt.getTitle();
                        AppTheme.INSTANCE.getClass();
                        TextStyleValue titleStyle = TextStyles.titleStyle(AppTheme.typography(composer), composer);
                        Overflow.COMPANION.getClass();
                        int ellipsis = Overflow.ELLIPSIS;
                        Texts.text(title, null, 0L, null, 0L, null, 0L, null, null, 0L, ellipsis, false, 1, 0, titleStyle, composer, 0, 24960,
                                110590);
                        String subtitle = prompt.getSubtitle();
                        // A null subtitle becomes an empty string, so the text still takes its
                        // place in the column.
                        Texts.text(subtitle == null ? "" : subtitle, null, 0L, null, 0L, null, 0L, null, null, 0L, ellipsis, false,
                                3, 0, TextStyles.bodyStyle(AppTheme.typography(composer), composer), composer, 0, 24960, 110590);
                        // Closes the outer column.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // For kind 4, theme holds the layout callback, state the bitmap, params the
                    // selection state, onSecondaryAction the selection callback and
                    // onPrimaryAction the recognition view state.
                    Function1 onLayout = (Function1) first;
                    Bitmap bitmap = (Bitmap) second;
                    SelectionState selection = (SelectionState) third;
                    Function1 onSelectionChange = (Function1) secondary;
                    RecognitionViewModel.ViewState viewState = (RecognitionViewModel.ViewState) primary;
                    ColumnScopeApi columnScope = (ColumnScopeApi) scopeArg;
                    Composer composerApi = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    columnScope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    Composer composer = (Composer) composerApi;
                    // The execute decision is taken before the applier is read. The applier is
                    // only checked once the body has been chosen to run.
                    boolean execute = composer.shouldExecute(changed, flags & 1);
                    NodeApplier applier = composer.getApplier();
                    if (execute) {
                        TraceMarker marker = TraceMarkers.CURRENT;
                        UiModifierCompanion modifierBase = Modifier.Companion;
                        Modifier fillSize = SizeModifiers.FILL_MAX_SIZE;
                        modifierBase.then(fillSize);
                        boolean callbackChanged = composer.changedInstance(onLayout);
                        Object remembered = composer.rememberedValue();
                        layoutCallback: {
                            if (!callbackChanged) {
                                composerCompanion.getClass();
                                if (remembered != Composer.Companion.getEmpty()) {
                                    break layoutCallback;
                                }
                            }
                            // The placement callback wrapper is rebuilt only when onLayout
                            // changes, so onPlaced keeps the same callback across passes.
                            remembered = new ModifierCallbackLambda(onLayout, 14);
                            composer.updateRememberedValue(remembered);
                        }
                        // The onPlaced callback is attached to a fill-size modifier, so the box
                        // fills its parent. Placement is reported through the remembered wrapper
                        // around onLayout.
                        Modifier boxModifier = ModifierOps.onPlaced(fillSize, (Function1) remembered);
                        AlignmentHolder.INSTANCE.getClass();
                        LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierOps.materialize(composer, boxModifier);
                        UiNodeHost.COMPANION.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        if (applier == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(composer, boxPolicy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composer, locals, setLocals);
                        Integer boxedHash = hashCode;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composer, boxedHash, setHash);
                        Function1 applyInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        NodeUpdater.reconcile(composer, applyInit);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composer, materialized, setModifier);
                        BoxScopeValue boxInstance = BoxScopeValue.INSTANCE;
                        // The recognition image fills the box and shows the bitmap together with
                        // the current selection. Selection changes go to onSelectionChange.
                        RecognitionImage.image(bitmap, selection, onSelectionChange, fillSize, composer, 3072);
                        // While loading, a centered progress indicator covers the image on a
                        // backdrop at 80% alpha. The overlay is emitted after the image, so the
                        // box draws it on top.
                        if (viewState.isLoading) {
                            composer.startReplaceGroup(-1354808444);
                            Modifier overlayModifier = LayoutModifiers.background(fillSize, ColorValue.withAlpha(ResourceColors.colorResource(composer, 2131099731), 0.8F), RectangleShapes.RECTANGLE);
                            LayoutPolicy overlayPolicy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
                            int overlayHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
                            Modifier overlayMaterialized = ModifierOps.materialize(composer, overlayModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, overlayPolicy, setPolicy);
                            NodeUpdater.set(composer, overlayLocals, setLocals);
                            InlineHelpers.setHashAndApply(overlayHash, composer, setHash, composer, applyInit);
                            NodeUpdater.set(composer, overlayMaterialized, setModifier);
                            Progress.indicator(null, composer, 0);
                            // Closes the overlay node, then its replace group.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // When not loading, an empty group stands in for the overlay, so the
                            // outer box's group layout is the same in both states.
                            composer.startReplaceGroup(-1354426927);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer box that holds the image and any overlay.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    SpacingTokens spacing = (SpacingTokens) first;
                    StyleCustomizationState styleState = (StyleCustomizationState) second;
                    StyleCustomizationValues values = (StyleCustomizationValues) third;
                    Function0 onOptionsClick = (Function0) secondary;
                    Function0 onPreviewClick = (Function0) primary;
                    // For kind 5 the scope argument is the padding insets, not a column scope.
                    // They are applied as the first modifier in the chain below.
                    PaddingInsets insets = (PaddingInsets) scopeArg;
                    Composer composerApi = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    insets.getClass();
                    // Bits 1 and 2 carry what the caller already knows about insets. When both are
                    // clear, insets is compared here: 4 marks it changed and 2 marks it unchanged.
                    // The skip test then needs exactly 0x12, meaning unchanged insets, bit 4 set
                    // and bit 0 clear. For example 0x14 masks to 0x10 and runs the body.
                    if ((flags & 6) == 0) {
                        flags |= ((Composer) composerApi).changedInstance(insets) ? 4 : 2;
                    }
                    boolean changed = (flags & 0x13) != 18;
                    Composer composer = (Composer) composerApi;
                    boolean execute = composer.shouldExecute(changed, flags & 1);
                    NodeApplier applier = composer.getApplier();
                    if (execute) {
                        TraceMarker marker = TraceMarkers.CURRENT;
                        UiModifierCompanion modifierBase = Modifier.Companion;
                        // Insets padding comes first in the chain, then fill and vertical scroll,
                        // then horizontal medium padding. The horizontal padding therefore lies
                        // inside the scrolled area.
                        Modifier contentModifier = LayoutModifiers.paddingSymmetric(ScrollModifiers.verticalScroll(LayoutModifiers.paddingValues(modifierBase, insets).then(SizeModifiers.FILL_MAX_SIZE), ScrollModifiers.rememberScrollState(composer), 14), spacing.medium, 0.0F, 2);
                        AlignmentHolder.INSTANCE.getClass();
                        AlignmentKinds.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                        Arrangements arrangements = Arrangements.INSTANCE;
                        float xLarge = spacing.xLarge;
                        arrangements.getClass();
                        // The outer column centres its children horizontally and separates the
                        // inner column from the options list by spacing.xLarge.
                        ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnPolicy(Arrangements.spacedBy(xLarge), centerHorizontally, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierOps.materialize(composer, contentModifier);
                        UiNodeHost.COMPANION.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        if (applier == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(composer, columnPolicy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composer, locals, setLocals);
                        Integer boxedHash = hashCode;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composer, boxedHash, setHash);
                        Function1 applyInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        NodeUpdater.reconcile(composer, applyInit);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composer, materialized, setModifier);
                        ColumnScopeValue columnInstance = ColumnScopeValue.INSTANCE;
                        // The inner column groups the preview and description with small spacing.
                        // The options list sits in the outer column with xLarge spacing.
                        ColumnMeasurePolicy innerPolicy = ColumnMeasure.columnPolicy(Arrangements.spacedBy(spacing.small), centerHorizontally, composer, 48);
                        int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                        // The inner column gets the bare modifier, so its content sits directly
                        // inside the outer column's padding.
                        Modifier innerModifier = ModifierOps.materialize(composer, modifierBase);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, innerPolicy, setPolicy);
                        NodeUpdater.set(composer, innerLocals, setLocals);
                        InlineHelpers.setHashAndApply(innerHash, composer, setHash, composer, applyInit);
                        NodeUpdater.set(composer, innerModifier, setModifier);
                        // A medium spacer opens the inner column, above the preview.
                        LayoutModifiers.spacer(composer, SizeModifiers.height(modifierBase, spacing.medium));
                        // The preview shows values.preview and calls onPreviewClick when it is
                        // clicked.
                        StyleComposables.preview(0, composer, null, values.preview, onPreviewClick);
                        String description = styleState.description;
                        AppTheme.INSTANCE.getClass();
                        TextStyleValue labelStyle = AppTheme.typography(composer).label;
                        long textColor = ResourceColors.colorResource(composer, 2131099725);
                        TextAligns.COMPANION.getClass();
                        // The description is centred, drawn in the theme's label style with a
                        // resource colour, and taken from styleState on each executed pass.
                        Texts.text(description, null, textColor, null, 0L, null, 0L, null, TextAligns.box(TextAligns.CENTER), 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                                130042);
                        // Closes the inner column; the options follow in the outer one.
                        composer.endNode();
                        // The options list takes its items from styleState and its selected,
                        // custom and enabled values from values. It reports clicks through
                        // onOptionsClick and fills the width.
                        StyleComposables.options(styleState.items, values.selected, values.custom, values.enabled, onOptionsClick, SizeModifiers.FILL_MAX_WIDTH, composer, 196608);
                        // Closes the outer scrolling column.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    SpacingTokens spacing = (SpacingTokens) first;
                    // Casts follow the kind-6 constructor: spacing from theme, onBack from
                    // onSecondaryAction, title from state, message from params and the submit
                    // state from onPrimaryAction.
                    Function0 onBack = (Function0) secondary;
                    String title = (String) second;
                    String message = (String) third;
                    SubmitState submitState = (SubmitState) primary;
                    ColumnScopeApi columnScope = (ColumnScopeApi) scopeArg;
                    Composer composerApi = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    columnScope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(changed, flags & 1)) {
                        TraceMarker marker = TraceMarkers.CURRENT;
                        UiModifierCompanion modifierBase = Modifier.Companion;
                        Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                        modifierBase.then(fillWidth);
                        float large = spacing.large;
                        // The column fills the width and is padded by spacing.large in three
                        // positions and spacing.xxxLarge in the fourth.
                        Modifier columnModifier = LayoutModifiers.paddingEach(fillWidth, large, large, large, spacing.xxxLarge);
                        Arrangements arrangements = Arrangements.INSTANCE;
                        float xLarge = spacing.xLarge;
                        arrangements.getClass();
                        // The title bar, message text and button are separated by spacing.xLarge.
                        Arrangements.Spacing spacedBy = Arrangements.spacedBy(xLarge);
                        AlignmentHolder.INSTANCE.getClass();
                        ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnPolicy(spacedBy, Alignments.START, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierOps.materialize(composer, columnModifier);
                        UiNodeHost.COMPANION.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        ColumnScopeValue columnInstance = ColumnScopeValue.INSTANCE;
                        // The title bar's text comes from a string resource, and its back action
                        // is onBack.
                        TopBars.titleBar(null, ComposeSupport.stringResource(composer, 2131951735), null, onBack, composer, 0, 5);
                        // Title and message are shown as one text, separated by a newline.
                        Texts.text(InlineHelpers.join(title, "\n", message), fillWidth, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ThemeHelpers.defaultTextStyle(AppTheme.INSTANCE, composer, composer), composer, 48, 0, 131068);
                        String buttonText = ComposeSupport.stringResource(composer, 2131952599);
                        // Bitwise | keeps both checks running. The click handler is rebuilt when
                        // onBack or submitState changes.
                        boolean clickChanged = composer.changedInstance(onBack) | composer.changed(submitState);
                        Object remembered = composer.rememberedValue();
                        submitClick: {
                            if (!clickChanged) {
                                composerCompanion.getClass();
                                if (remembered != Composer.Companion.getEmpty()) {
                                    break submitClick;
                                }
                            }
                            // The click handler captures both onBack and submitState, which is why
                            // both are part of the change check above.
                            remembered = new ClickHandler(10, onBack, submitState);
                            composer.updateRememberedValue(remembered);
                        }
                        // The button fills the width and runs the remembered handler, which stays
                        // the same instance until onBack or submitState changes.
                        PrimaryButtons.button(buttonText, fillWidth, false, false, null, (Function0) remembered, composer, 48, 28);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Case 7 reads rounding from second and spacing from first, which match state
                    // and theme as filled by the kind-7 constructor.
                    Rounding rounding = (Rounding) second;
                    SpacingTokens spacing = (SpacingTokens) first;
                    MediaCardState card = (MediaCardState) third;
                    MediaCardConfig config = (MediaCardConfig) secondary;
                    MediaCardCallbacks callbacks = (MediaCardCallbacks) primary;
                    PaddingInsets insets = (PaddingInsets) scopeArg;
                    Composer composerApi = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // A null insets argument throws here, before the flags are examined.
                    insets.getClass();
                    // Same insets flag handling as kind 5: 4 when changed, 2 when unchanged, and
                    // only 0x12 may skip.
                    if ((flags & 6) == 0) {
                        flags |= ((Composer) composerApi).changedInstance(insets) ? 4 : 2;
                    }
                    boolean changed = (flags & 0x13) != 18;
                    int skipBit = flags & 1;
                    Composer composer = (Composer) composerApi;
                    boolean execute = composer.shouldExecute(changed, skipBit);
                    NodeApplier applier = composer.getApplier();
                    if (execute) {
                        TraceMarker marker = TraceMarkers.CURRENT;
                        // Dimens are read from a composition local here, not from a constructor
                        // argument.
                        Dimens dimens = (Dimens) composer.consume(DimensLocals.LOCAL);
                        // cardShape is used both for the clip and for the border, so both follow
                        // the same cornerLarge radius.
                        CornerShape cardShape = CornerShapes.rounded(rounding.cornerLarge);
                        UiModifierCompanion modifierBase = Modifier.Companion;
                        // The insets padding is the first modifier, ahead of fill size, so the
                        // card fills only the area left after the insets.
                        Modifier insetModifier = LayoutModifiers.paddingValues(modifierBase, insets);
                        Modifier fillSize = SizeModifiers.FILL_MAX_SIZE;
                        Modifier filled = insetModifier.then(fillSize);
                        float medium = spacing.medium;
                        // The clip is applied before the background and border, and the border
                        // uses the same cardShape, so the fill, border and content all follow the
                        // rounded corners.
                        Modifier clipped = ComposeSupport.clip(LayoutModifiers.paddingSides(filled, medium, spacing.xLarge, medium, 0.0F, 8), cardShape);
                        long cardColor = ResourceColors.colorResource(composer, 2131099731);
                        RectShape rectangle = RectangleShapes.RECTANGLE;
                        Modifier withBackground = LayoutModifiers.background(clipped, cardColor, rectangle);
                        float borderWidth = dimens.borderWidth;
                        // The border stroke combines a colour resource with dimens.borderWidth,
                        // which is read from the composition local above.
                        StrokeValue stroke = Borders.stroke(ResourceColors.colorResource(composer, 2131099711), borderWidth);
                        // The extra spacing.large padding is added after the border, so it sits
                        // inside the bordered card and offsets the column content from its edge.
                        Modifier columnModifier = LayoutModifiers.paddingSides(BorderModifiers.border(withBackground, stroke.width, stroke.brush, cardShape), 0.0F, spacing.large, 0.0F, 0.0F, 13);
                        Arrangements arrangements = Arrangements.INSTANCE;
                        float large = spacing.large;
                        arrangements.getClass();
                        Arrangements.Spacing spacedBy = Arrangements.spacedBy(large);
                        AlignmentHolder.INSTANCE.getClass();
                        // The title and the media box are separated by spacing.large.
                        ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnPolicy(spacedBy, Alignments.START, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierOps.materialize(composer, columnModifier);
                        UiNodeHost.COMPANION.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        if (applier == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(composer, columnPolicy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composer, locals, setLocals);
                        Integer boxedHash = hashCode;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composer, boxedHash, setHash);
                        Function1 applyInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        NodeUpdater.reconcile(composer, applyInit);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composer, materialized, setModifier);
                        ColumnScopeValue columnInstance = ColumnScopeValue.INSTANCE;
                        String cardTitle = card.title;
                        // The card title is padded horizontally by spacing.medium and read from
                        // card.title.
                        VideoTitle.title(0, composer, LayoutModifiers.paddingSymmetric(modifierBase, spacing.medium, 0.0F, 2), cardTitle);
                        // The media box takes the remaining column height through weight and has
                        // its own rounded clip with the same corner radius as the card.
                        Modifier mediaModifier = LayoutModifiers.background(ComposeSupport.clip(columnInstance.weightFill(SizeModifiers.FILL_MAX_WIDTH, true), CornerShapes.rounded(rounding.cornerLarge)), ResourceColors.colorResource(composer, 2131099712), rectangle);
                        LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
                        int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ModifierOps.materialize(composer, mediaModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, boxPolicy, setPolicy);
                        NodeUpdater.set(composer, boxLocals, setLocals);
                        InlineHelpers.setHashAndApply(boxHash, composer, setHash, composer, applyInit);
                        NodeUpdater.set(composer, boxModifier, setModifier);
                        BoxScopeValue boxInstance = BoxScopeValue.INSTANCE;
                        String imageUrl = card.imageUrl;
                        ContentScales.INSTANCE.getClass();
                        // The remote image fills the media box and is cropped to fit it.
                        RemoteImages.image(imageUrl, null, fillSize, null, ContentScaleValues.CROP, composer, 1573296, 1976);
                        GradientBrush.Factory brushFactory = GradientBrush.FACTORY;
                        // Four gradient stops: 40% black at the top and bottom, transparent from
                        // 0.3 to 0.7. On a 200-pixel box, the top 60 and bottom 60 pixels fade
                        // from dark to clear and the middle 80 are untouched.
                        Pair[] pairs = new Pair[4];
                        Float startStop = 0.0F;
                        ColorValue.COMPANION.getClass();
                        long black = ColorValue.BLACK;
                        ColorValue startColor = ColorValue.box(ColorValue.withAlpha(black, 0.4F));
                        pairs[0] = new Pair<>(startStop, startColor);
                        Float upperStop = 0.3F;
                        long transparent = ColorValue.TRANSPARENT;
                        ColorValue upperColor = ColorValue.box(transparent);
                        pairs[1] = new Pair<>(upperStop, upperColor);
                        Float lowerStop = 0.7F;
                        ColorValue lowerColor = ColorValue.box(transparent);
                        pairs[2] = new Pair<>(lowerStop, lowerColor);
                        Float endStop = 1.0F;
                        ColorValue endColor = ColorValue.box(ColorValue.withAlpha(black, 0.4F));
                        pairs[3] = new Pair<>(endStop, endColor);
                        // The gradient box is emitted after the image and before the controls, so
                        // it darkens the image edges without covering the controls.
                        BoxLayouts.emptyBox(LayoutModifiers.backgroundBrush(fillSize, ((GradientBrush.Factory) null).verticalGradient(brushFactory, pairs), 6), composer, 0);
                        // The controls are told the video is playing whenever card.paused is
                        // false.
                        PlayerControls.controls(config.controlsVisible, card.position, card.duration, !card.paused, callbacks.onPlay, callbacks.onPause, callbacks.onSeek, callbacks.onMute, callbacks.onShare, callbacks.onDownload, fillSize, composer,
                                0);
                        // Closes the media box, then the card column.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // For kind 8, theme holds the label, state the event sink, params the content
                    // TriFunction, and the two action slots hold the two actions.
                    String label = (String) first;
                    Function1 onEvent = (Function1) second;
                    Function0 onFirstAction = (Function0) secondary;
                    Function0 onSecondAction = (Function0) primary;
                    TriFunction content = (TriFunction) third;
                    TransitionScope transitionScope = (TransitionScope) scopeArg;
                    Composer composerApi = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    transitionScope.getClass();
                    if ((flags & 6) == 0) {
                        // With bit 3 set, changed() compares by equality; otherwise
                        // changedInstance compares by instance. Either result sets 4 for changed
                        // or 2 for unchanged.
                        flags |= ((flags & 8) == 0 ? ((Composer) composerApi).changedInstance(transitionScope) : composerApi.changed(transitionScope)) ? 4 : 2;
                    }
                    // Same outcome as kinds 5 and 7: only 0x12 under mask 0x13 makes changed
                    // false. The ternary with off yields the same boolean as the plain comparison
                    // would.
                    boolean changed = (flags & 0x13) != 18 ? true : off;
                    int skipBit = flags & 1;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(changed, skipBit)) {
                        TraceMarker marker = TraceMarkers.CURRENT;
                        // Moves the transition scope's three-bit slot (mask 0xe) into bits 16 to
                        // 18, the slot of the sixth argument, transitionScope. 0xe << 15 is
                        // 0x70000, so a changed mark of 4 becomes 0x20000.
                        ScreenContent.content(label, onEvent, onFirstAction, onSecondAction, content, transitionScope, composer, flags << 15 & 0x70000);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // For kind 9, theme holds a composable label provider, state the menu host and
                    // params the item modifier. The icon comes from onPrimaryAction and the click
                    // handler from onSecondaryAction.
                    Function2 labelProvider = (Function2) first;
                    MenuHost host = (MenuHost) second;
                    Modifier modifier = (Modifier) third;
                    TriFunction icon = (TriFunction) primary;
                    Function0 onClick = (Function0) secondary;
                    MenuItemScope itemScope = (MenuItemScope) scopeArg;
                    Composer composerApi = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // Unlike kinds 5, 7, 8 and 10, itemScope is not dereferenced first, so a null
                    // scope is not rejected here and goes on to the change check.
                    if ((flags & 6) == 0) {
                        flags |= ((Composer) composerApi).changedInstance(itemScope) ? 4 : 2;
                    }
                    boolean changed = (flags & 0x13) == 18 ? false : on;
                    int skipBit = flags & 1;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(changed, skipBit)) {
                        TraceMarker marker = TraceMarkers.CURRENT;
                        // The label provider is invoked as a composable on every executed pass,
                        // with this composer and zero flags, and its result is cast to String.
                        String label = (String) labelProvider.invoke(composer, 0);
                        // A blank label, including one of only whitespace, is reported through
                        // Checks.fail before the item is added.
                        if (StringsKt.isBlank(label)) {
                            Checks.fail("Label must not be blank");
                        }
                        // Moves itemScope's bits 1 to 3 into bits 10 to 12, the slot of the fourth
                        // argument. 0xe << 9 is 0x1c00, so a changed mark of 4 becomes 0x800.
                        host.menu.item(modifier, label, Boolean.TRUE, itemScope, icon, onClick, composer, flags << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // For kind 10, the selection model, style and colours come from theme, state
                    // and params. The onSelect callback comes from onSecondaryAction and the group
                    // String from onPrimaryAction.
                    SelectionModel selection = (SelectionModel) first;
                    ItemStyle style = (ItemStyle) second;
                    ItemColors colors = (ItemColors) third;
                    Function2 onSelect = (Function2) secondary;
                    String group = (String) primary;
                    String item = (String) scopeArg;
                    Composer composerApi = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // Here the scope argument is the chip's item string; a null item throws
                    // NullPointerException before the flags are read.
                    item.getClass();
                    if ((flags & 6) == 0) {
                        flags |= ((Composer) composerApi).changedInstance(item) ? 4 : 2;
                    }
                    // With flags 0x10, an unchanged item adds 2, giving 0x12, and the body may
                    // skip. A changed item adds 4, giving 0x14, which masks to 0x14 and runs the
                    // body.
                    boolean changed = (flags & 0x13) != 18 ? true : off;
                    int skipBit = flags & 1;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(changed, skipBit)) {
                        TraceMarker marker = TraceMarkers.CURRENT;
                        // Both change checks always run because the operator is bitwise, so each
                        // keeps its own remembered slot in step on every pass.
                        boolean clickChanged = composer.changedInstance(onSelect) | composer.changedInstance(group);
                        Object remembered = composer.rememberedValue();
                        itemClick: {
                            if (!clickChanged) {
                                composerCompanion.getClass();
                                if (remembered != Composer.Companion.getEmpty()) {
                                    break itemClick;
                                }
                            }
                            // The click lambda captures onSelect and group, so it is rebuilt when
                            // either changes.
                            remembered = new ItemClickLambda(17, onSelect, group);
                            composer.updateRememberedValue(remembered);
                        }
                        // item is the first argument both here and in chip, so its bits 1 to 3
                        // pass through unshifted.
                        Chips.chip(item, selection, style, colors, (Function1) remembered, composer, flags & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                // Kind 11 hands the raw arguments to imagePromptContent, which does its own
                // casting and applies its own skip rule.
                return imagePromptContent(scopeArg, composerArg, flagsArg);
            // The flags are forwarded unchanged and no skip check is made in this method for the
            // fallback. Every cast here must match the slot layout the constructor produced.
            default:
                // Any kind outside 0 to 11 renders the navigation host. Here onPrimaryAction is
                // the navigator, onSecondaryAction is the Function0, and the scope argument is the
                // start route.
                return VideoGenNavHostKt.navHostContent((String) first, (Function1) second, (VideoGenNavController) third,
                        (VideoGenNavigator) primary, (Function0) secondary, (StartRoute) scopeArg, (Composer) composerArg, (Integer) flagsArg);
        }
    }
}
