/*
 * Packs many unrelated two-argument callbacks into one Function2 whose integer kind, fixed at
 * construction, chooses the branch that invoke runs. The two stored objects are cast to whatever
 * that branch expects, and invoke's own two arguments are cast per branch too. Branches fall into
 * a few groups: fragment-result handlers that read a Bundle, launch a coroutine on a view model
 * and clear the result key; composable bodies that check change flags before emitting UI; and
 * small helpers for grid measurement, float animation, bundle encoding and context menus. Most
 * branches return Unit.a, but the grid branch returns an IntArrayPair and the encoding branch
 * returns the filled Bundle.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.core.os.BundleKt;

import androidx.compose.ui.node.ComposeUiNode;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;


import com.cyridex.feature_auth.analytics.AuthNavSource;
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragment;
import com.cyridex.feature_main_screen.presentation.MainScreenFragment;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Which branch runs depends only on kind, so callers must pair each kind with primary and
 * secondary objects of the types that branch casts to, or invoke fails with a ClassCastException.
 */
public final class ActionInvoker3 implements Function2 {
    /**
     * Selects the switch branch in invoke: 0 to 28 have their own cases, and every other value
     * falls to the default prompt-card branch.
     */
    public final int kind;
    /**
     * First captured value, cast per branch (for example a view model, a fragment, a state object
     * or a composable block).
     */
    public final Object primary;
    /**
     * Second captured value, cast per branch (for example a fragment manager, a callback, a
     * modifier or a coroutine scope).
     */
    public final Object secondary;

    /**
     * Stores kind, primary and secondary exactly as the other constructor does.
     */
    public ActionInvoker3(Object primary, Object secondary, int index, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same result as the four-argument constructor, with kind given first.
     */
    public ActionInvoker3(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Dispatches on kind. In the composable branches arg1 is the composer and arg2 the boxed
     * change flags; in the fragment-result branches arg2 is the result Bundle; the other branches
     * give the arguments their own meaning.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        // Stays null unless branch 21 finds a selection, so the context menu then gets a null
        // range.
        RangeValue transformedSelection = null;
        // Only branch 19 uses this, as a running position over its options.
        int index = 0;
        Object secondaryValue = secondary;
        Object primaryValue = primary;
        switch (kind) {
            case 0:
                {
                    ChatHistoryViewModel viewModel = (ChatHistoryViewModel) primaryValue;
                    androidx.fragment.app.w fragmentManager = (androidx.fragment.app.w) secondaryValue;
                    BaseBundle bundle = (Bundle) arg2;
                    // The rename coroutine starts only when the result int under the request key
                    // equals -1; any other value, including a missing key read as 0, skips it.
                    if (bundle.getInt("RENAME_CHAT_REQUEST_KEY") == -1) {
                        CoroutineUtils.launch(ViewModelScopes.scopeOf(viewModel), viewModel.dispatcher, null,
                                new RenameChatLambda(viewModel, null), 2);
                    }
                    // Runs whether or not the rename started, so the handler is dealt with after
                    // one result.
                    fragmentManager.e("RENAME_CHAT_REQUEST_KEY");
                    return Unit.a;
                }
            case 1:
                {
                    HtmlWebViewFragment fragment = (HtmlWebViewFragment) primaryValue;
                    com.cyridex.feature_html_banners.presentation.HtmlBannerViewModel.Action action =
                            (com.cyridex.feature_html_banners.presentation.HtmlBannerViewModel.Action) secondaryValue;
                    BaseBundle bundle = (Bundle) arg2;
                    // The listener is cleared before the bundle is read, so it is not kept for
                    // later results even when the coroutine launch below throws.
                    CommonUtilsKt.clearFragmentResultListener(fragment, "SIGN_IN_REQUEST_KEY");
                    com.cyridex.feature_html_banners.presentation.HtmlBannerViewModel viewModel = fragment.getViewModel();
                    boolean success = bundle.getBoolean("SUCCESS_KEY");
                    // The secondary action must be a NavigateToAuthorization, since its source
                    // supplies the placement passed to the task; any other action type throws
                    // here.
                    AuthNavSource.Placement authPlacement =
                            ((com.cyridex.feature_html_banners.presentation.HtmlBannerViewModel.Action.NavigateToAuthorization) action).source
                                    .getAuthPlacement();
                    // Unlike the main-screen sign-in branch, the task is launched on both outcomes
                    // and gets the success flag itself.
                    CoroutineUtils.launch(ViewModelScopes.scopeOf(viewModel), viewModel.dispatcher, null,
                            new com.cyridex.feature_html_banners.presentation.AuthResultTask(authPlacement, viewModel, success, null), 2);
                    return Unit.a;
                }
            case 2:
                {
                    Integer badgeValue = (Integer) primaryValue;
                    Function0 onClick = (Function0) secondaryValue;
                    // Forwards to VersionBadge with the composer from arg1; the literal is passed
                    // through updateChangedFlags, and arg2 is not used.
                    ComposeUiHelpers.VersionBadge(badgeValue, onClick, (ComposeContext) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.a;
                }
            case 3:
                {
                    com.cyridex.feature_chat.presentation.chat.ChatItem.InfoMessageItem infoMessageItem =
                            (com.cyridex.feature_chat.presentation.chat.ChatItem.InfoMessageItem) primaryValue;
                    Function1 onAction = (Function1) secondaryValue;
                    InfoMessageComposables.InfoMessage(infoMessageItem, onAction, (ComposeContext) arg1,
                            RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.a;
                }
            case 4:
                {
                    CoroutineScope2 scope = (CoroutineScope2) primaryValue;
                    DialogCallbacks callbacks = (DialogCallbacks) secondaryValue;
                    int changedFlags = (Integer) arg2;
                    // The low two bits of the changed flags decide whether the body may be
                    // skipped: 2 gives false, while 0, 1 and 3 give true. For example flags 6 give
                    // 6 & 3 = 2, so changed is false, and flags 7 give 3, so changed is true.
                    boolean changed = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) arg1;
                    // shouldExecute gets the changed result and the low force bit; when it returns
                    // false, skipToGroupEnd runs instead of emitting the buttons.
                    if (composer.shouldExecute(changed, forceFlag)) {
                        String firstLabel = StringResources.stringResource(composer, 2131951942);
                        // Both operands use the non-short-circuit or, so the composer checks scope
                        // and callbacks each time.
                        boolean firstInputsChanged = composer.changedInstance(scope) | composer.changed(callbacks);
                        Object firstClick = composer.rememberedValue();
                        // A new handler is built when scope or callbacks changed or the slot still
                        // holds EMPTY; otherwise the remembered one is reused, so the click object
                        // stays the same across recompositions.
                        if (firstInputsChanged || firstClick == ComposeContextCompanion.EMPTY) {
                            firstClick = new DialogClickLambda(scope, callbacks, 1);
                            composer.updateRememberedValue(firstClick);
                        }
                        // The first button gets position 0 and the handler made with 1, and the
                        // second gets position 1 and the handler made with 0. The two
                        // rememberedValue reads fill slots in call order, so their order must not
                        // change.
                        ButtonComposables.Button(firstLabel, 0, null, null, 0, null, (Function1) firstClick, composer, 48);
                        String secondLabel = StringResources.stringResource(composer, 2131952124);
                        boolean secondInputsChanged = composer.changedInstance(scope) | composer.changed(callbacks);
                        Object secondClick = composer.rememberedValue();
                        // Same remember pattern as the first button, kept apart so each button has
                        // its own remembered handler.
                        if (secondInputsChanged || secondClick == ComposeContextCompanion.EMPTY) {
                            secondClick = new DialogClickLambda(scope, callbacks, 0);
                            composer.updateRememberedValue(secondClick);
                        }
                        ButtonComposables.Button(secondLabel, 1, null, null, 0, null, (Function1) secondClick, composer, 48);
                    } else {
                        // With nothing to redraw, the group is skipped and both buttons keep their
                        // earlier output.
                        composer.skipToGroupEnd();
                    }
                    return Unit.a;
                }
            case 5:
                {
                    ListItemData itemData = (ListItemData) primaryValue;
                    Function0 onClick = (Function0) secondaryValue;
                    ListItemComposables.ListItem(itemData, onClick, (ComposeContext) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.a;
                }
            case 6:
                {
                    com.cyridex.feature_language.presentation.LanguageListViewModel.LanguageListState state =
                            (com.cyridex.feature_language.presentation.LanguageListViewModel.LanguageListState) primaryValue;
                    Function1 onSelect = (Function1) secondaryValue;
                    int changedFlags = (Integer) arg2;
                    boolean changed = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) arg1;
                    // Uses the same flag test as the dialog branch; when it passes, the language
                    // list is emitted with the state and selection callback.
                    if (composer.shouldExecute(changed, forceFlag)) {
                        com.cyridex.feature_language.presentation.LanguageListComposablesKt.LanguageList(state, onSelect, null, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.a;
                }
            case 7:
                {
                    GridArrangement arrangement = (GridArrangement) primaryValue;
                    AlignmentPair alignment = (AlignmentPair) secondaryValue;
                    MeasureDensity density = (MeasureDensity) arg1;
                    ConstraintsValue constraints = (ConstraintsValue) arg2;
                    // An unbounded max height (Integer.MAX_VALUE) is reported through fail, since
                    // rows can't be sized against an unlimited height.
                    if (ConstraintsValue.maxHeight(constraints.packed) == Integer.MAX_VALUE) {
                        ComposeChecks.fail("LazyHorizontalGrid's height should be bound by parent.");
                    }
                    int maxHeight = ConstraintsValue.maxHeight(constraints.packed);
                    // The spacing is converted to pixels with the density and passed with the max
                    // height to arrange; its list of row sizes becomes an int array by way of r0.
                    int[] sizes = CollectionsKt.r0(arrangement.arrange(maxHeight, density.roundToPx(alignment.getSpacing())));
                    int[] positions = new int[sizes.length];
                    // align fills positions, which has one slot per size, with the offset of each
                    // row; for sizes [100, 100] the array has two entries.
                    alignment.align(density, maxHeight, sizes, positions);
                    // Returns the sizes together with the positions that align filled in.
                    return new IntArrayPair(sizes, positions);
                }
            case 8:
                {
                    ComposableBlock content = (ComposableBlock) primaryValue;
                    ContentScope contentScope = (ContentScope) secondaryValue;
                    int changedFlags = (Integer) arg2;
                    boolean changed = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) arg1;
                    // When the flag test passes, the content block is called with the scope, the
                    // same composer and a literal 0 as its own flags.
                    if (composer.shouldExecute(changed, forceFlag)) {
                        content.invoke(contentScope, composer, Integer.valueOf(0));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.a;
                }
            case 9:
                {
                    MainScreenFragment fragment = (MainScreenFragment) primaryValue;
                    com.cyridex.feature_main_screen.presentation.MainScreenViewModel.MainScreenAction.NavigateToAuthAction navigateToAuthAction =
                            (com.cyridex.feature_main_screen.presentation.MainScreenViewModel.MainScreenAction.NavigateToAuthAction) secondaryValue;
                    BaseBundle bundle = (Bundle) arg2;
                    com.cyridex.feature_main_screen.presentation.MainScreenViewModel viewModel = fragment.getViewModel();
                    boolean success = bundle.getBoolean("SUCCESS_KEY");
                    Function1 onSuccess = navigateToAuthAction.onSuccess;
                    // The stored success callback is launched only on a true SUCCESS_KEY; a
                    // missing key reads as false and skips it.
                    if (success) {
                        CoroutineUtils.launch(ViewModelScopes.scopeOf(viewModel), viewModel.dispatcher, null,
                                new AuthSuccessTask(onSuccess, null), 2);
                    }
                    // The sign-in result key is cleared on the parent fragment manager whatever
                    // the outcome.
                    fragment.getParentFragmentManager().e("SIGN_IN_REQUEST_KEY");
                    return Unit.a;
                }
            case 10:
                {
                    MainScreenFragment fragment = (MainScreenFragment) primaryValue;
                    com.cyridex.feature_main_screen.presentation.MainScreenViewModel.MainScreenAction.NavigateToSubscriptionAction navigateToSubscriptionAction =
                            (com.cyridex.feature_main_screen.presentation.MainScreenViewModel.MainScreenAction.NavigateToSubscriptionAction) secondaryValue;
                    BaseBundle bundle = (Bundle) arg2;
                    com.cyridex.feature_main_screen.presentation.MainScreenViewModel viewModel = fragment.getViewModel();
                    // Subscription counts as successful only when the int result equals -1; any
                    // other value, or a missing key, gives false.
                    boolean subscribed = bundle.getInt("SUBSCRIPTION_REQUEST_KEY") == -1;
                    Function1 onSuccess = navigateToSubscriptionAction.onSuccess;
                    Function1 onFailure = navigateToSubscriptionAction.onFailure;
                    // The task is always launched and receives both callbacks, so the choice
                    // between success and failure is made inside it from the subscribed flag.
                    CoroutineUtils.launch(ViewModelScopes.scopeOf(viewModel), viewModel.dispatcher, null,
                            new SubscriptionResultTask(subscribed, onSuccess, onFailure, null), 2);
                    // Clears the subscription result key on the parent fragment manager after the
                    // task is launched.
                    fragment.getParentFragmentManager().e("SUBSCRIPTION_REQUEST_KEY");
                    return Unit.a;
                }
            case 11:
                {
                    com.cyridex.feature_chat.presentation.chat.ChatItem.MessageItem.OperationMessageItem operationMessageItem =
                            (com.cyridex.feature_chat.presentation.chat.ChatItem.MessageItem.OperationMessageItem) primaryValue;
                    Function0 onClick = (Function0) secondaryValue;
                    OperationMessageComposables.OperationMessage(operationMessageItem, onClick, (ComposeContext) arg1,
                            RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.a;
                }
            case 12:
                {
                    List list = (List) primaryValue;
                    androidx.lifecycle.i.a event = (androidx.lifecycle.i.a) secondaryValue;
                    // The list and the value cast to androidx.lifecycle.i.a are passed to Observe
                    // with the composer from arg1.
                    ObserverComposables.Observe(list, event, (ComposeContext) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.a;
                }
            case 13:
                {
                    PromoEventStyleSection styleSection = (PromoEventStyleSection) primaryValue;
                    Modifier modifier = (Modifier) secondaryValue;
                    PromoEventComposables.StyleSection(styleSection, modifier, (ComposeContext) arg1, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.a;
                }
            case 14:
                {
                    PromoStyleItem styleItem = (PromoStyleItem) primaryValue;
                    Modifier modifier = (Modifier) secondaryValue;
                    PromoEventComposables.StyleItem(styleItem, modifier, (ComposeContext) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.a;
                }
            case 15:
                {
                    FloatHolder floatHolder = (FloatHolder) primaryValue;
                    AnimationTarget target = (AnimationTarget) secondaryValue;
                    float newValue = (Float) arg1;
                    float previous = floatHolder.value;
                    // Only the change since the last call is offered to the target, and the value
                    // moves by the amount the target consumed. For example previous 10 and new 14
                    // give a delta of 4; if consume returns 3, the stored value becomes 13.
                    floatHolder.value = target.consume(newValue - previous) + previous;
                    return Unit.a;
                }
            case 16:
                {
                    Function0 onClick = (Function0) primaryValue;
                    com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoViewModel.SelectPhotoState selectPhotoState =
                            (com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoViewModel.SelectPhotoState) secondaryValue;
                    int changedFlags = (Integer) arg2;
                    boolean changed = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) arg1;
                    if (composer.shouldExecute(changed, forceFlag)) {
                        // The section title gets onClick and the negation of isEmpty on the photo
                        // state, so an empty state passes false.
                        SelectionComponents.SectionTitle(0, composer, null, onClick, !selectPhotoState.isEmpty());
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.a;
                }
            case 17:
                {
                    NavBackStackSerializer navBackStackSerializer = (NavBackStackSerializer) primaryValue;
                    PlayerOptions playerOptions = (PlayerOptions) secondaryValue;
                    // Starts from an empty Bundle, since copyOf of a zero-length Pair array gives
                    // no entries.
                    Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    // Writes arg2 into the bundle through the serializer with the player options,
                    // then returns that same bundle as the result.
                    new BundleWriter(bundle, playerOptions).encode(navBackStackSerializer, arg2);
                    return bundle;
                }
            case 18:
                {
                    ListRowData rowData = (ListRowData) primaryValue;
                    ComposableBlock content = (ComposableBlock) secondaryValue;
                    // Forwards the row data and content block to Row with the composer from arg1;
                    // the flag literal goes through updateChangedFlags.
                    RowComposables.Row(rowData, content, (ComposeContext) arg1, RecomposeScopeImplKt.updateChangedFlags(55));
                    return Unit.a;
                }
            case 19:
                {
                    Iterable options = (TypedList) primaryValue;
                    Function1 onSelect = (Function1) secondaryValue;
                    int changedFlags = (Integer) arg2;
                    boolean changed = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) arg1;
                    if (composer.shouldExecute(changed, forceFlag)) {
                        Iterator iterator = options.iterator();
                        while (iterator.hasNext()) {
                            // Position is the value before the increment, so the first option gets
                            // 0, the second 1, and so on.
                            int position = index;
                            Object option = iterator.next();
                            index = position + 1;
                            // A negative position can only come from the int counter wrapping past
                            // Integer.MAX_VALUE; throwIndexOverflow is called in that case.
                            if (position < 0) {
                                ListFactory.throwIndexOverflow();
                                throw null;
                            }
                            String label = StringResources.stringResource(composer, ((Option) option).labelRes);
                            // Each pass reads the next remembered slot, so every option has its
                            // own slot, refreshed when onSelect or the options instance changed.
                            boolean inputsChanged = composer.changed(onSelect) | composer.changedInstance(options);
                            Object onClick = composer.rememberedValue();
                            if (inputsChanged || onClick == ComposeContextCompanion.EMPTY) {
                                // The callback gets onSelect and the whole options list, not the
                                // current position.
                                onClick = new SelectionCallback(27, onSelect, options);
                                composer.updateRememberedValue(onClick);
                            }
                            // The option's position is passed as the button's second argument, as
                            // the dialog branch does with 0 and 1.
                            ButtonComposables.Button(label, position, null, null, 0, null, (Function1) onClick, composer, 0);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.a;
                }
            case 20:
                {
                    DrawableComposables drawableComposables = (DrawableComposables) primaryValue;
                    Drawable drawable = (Drawable) secondaryValue;
                    // The drawable is handed to Draw on the primary object, together with the
                    // composer from arg1.
                    drawableComposables.Draw(drawable, (ComposeContext) arg1, RecomposeScopeImplKt.updateChangedFlags(49));
                    return Unit.a;
                }
            case 21:
                {
                    Owner2 owner2 = (Owner2) primaryValue;
                    CoroutineScope2 scope = (CoroutineScope2) secondaryValue;
                    ContextMenuHost contextMenuHost = (ContextMenuHost) arg1;
                    Context context = (Context) arg2;
                    boolean canPaste = owner2.canPaste();
                    AnnotatedText annotatedText = owner2.getAnnotatedText();
                    // When the owner has no annotated text, the menu gets a null text.
                    String text = annotatedText != null ? annotatedText.text : null;
                    RangeValue selection = owner2.selection;
                    // With no selection, the range stays null; otherwise the packed long holds the
                    // start in its upper 32 bits and the end in its lower 32 bits. For example
                    // start 2 and end 5 are (2L << 32) | 5, and each end is mapped separately
                    // before the two are packed again.
                    if (selection != null) {
                        long packed = selection.packed;
                        OffsetMapper offsetMapper = owner2.offsetMapper;
                        // map both ends of the selection into transformed-text offsets
                        transformedSelection = RangeValue.box(RangeValues.pack(offsetMapper.originalToTransformed((int) (packed >> 32)),
                                offsetMapper.originalToTransformed((int) (packed & 0xffffffffL))));
                    }
                    // The menu gets the paste flag, text, mapped selection and the owner's
                    // actions, plus a handler built with 3 from the owner, scope and context.
                    ContextMenus.show(contextMenuHost, context, canPaste, text, transformedSelection, owner2.actions,
                            new EditorActionHandler(owner2, scope, context, 3));
                    return Unit.a;
                }
            case 22:
                {
                    ChatViewModel2 chatViewModel2 = (ChatViewModel2) primaryValue;
                    CoroutineScope2 scope = (CoroutineScope2) secondaryValue;
                    ContextMenuHost contextMenuHost = (ContextMenuHost) arg1;
                    Context context = (Context) arg2;
                    // In this branch the flag that branch 21 fills from canPaste comes from
                    // isInSelection on the view model.
                    boolean inSelection = chatViewModel2.isInSelection();
                    TransformedText2 transformedText2 = chatViewModel2.textState;
                    // The current text state is read twice, once for its text and once for its
                    // selection, which is always boxed here. The handler is built with 6.
                    ContextMenus.show(contextMenuHost, context, inSelection, transformedText2.getValue().text,
                            RangeValue.box(transformedText2.getValue().selection), chatViewModel2.chatItems,
                            new EditorActionHandler(chatViewModel2, scope, context, 6));
                    return Unit.a;
                }
            case 23:
                {
                    TextStyleSpec textStyle = (TextStyleSpec) primaryValue;
                    Function2 content = (Function2) secondaryValue;
                    // Forwards the text style and content function to Container with the composer
                    // from arg1.
                    TextComposable.Container(textStyle, content, (ComposeContext) arg1, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.a;
                }
            case 24:
                {
                    com.cyridex.feature_doc_master.presentation.UploadDocViewModel.UploadDocViewState uploadDocViewState =
                            (com.cyridex.feature_doc_master.presentation.UploadDocViewModel.UploadDocViewState) primaryValue;
                    Modifier modifier = (Modifier) secondaryValue;
                    // Forwards the upload view state and modifier to UploadDocContent with the
                    // composer from arg1.
                    UploadDocComposables.UploadDocContent(uploadDocViewState, modifier, (ComposeContext) arg1,
                            RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.a;
                }
            case 25:
                {
                    MessagePayload.ImageMessagePayloadItem imageItem = (MessagePayload.ImageMessagePayloadItem) primaryValue;
                    Function0 onClick = (Function0) secondaryValue;
                    // The image item and click callback go to ImageItem with the composer from
                    // arg1.
                    ChatComposables.ImageItem(imageItem, onClick, (ComposeContext) arg1, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.a;
                }
            case 26:
                {
                    HashRowData hashRowData = (HashRowData) primaryValue;
                    Function0 onClick = (Function0) secondaryValue;
                    // Like the hash column branch, the flag literal is passed through
                    // updateChangedFlags and arg2 is not used.
                    StringHashKt.HashRow(hashRowData, onClick, (ComposeContext) arg1, RecomposeScopeImplKt.updateChangedFlags(49));
                    return Unit.a;
                }
            case 27:
                {
                    HashColumnData hashColumnData = (HashColumnData) primaryValue;
                    Function0 onClick = (Function0) secondaryValue;
                    StringHashKt.HashColumn(hashColumnData, onClick, (ComposeContext) arg1, RecomposeScopeImplKt.updateChangedFlags(49));
                    return Unit.a;
                }
            case 28:
                {
                    String title = (String) primaryValue;
                    String subtitle = (String) secondaryValue;
                    int changedFlags = (Integer) arg2;
                    boolean changed = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) arg1;
                    if (composer.shouldExecute(changed, forceFlag)) {
                        AlignmentSpec.Vertical verticalAlignment = Alignments.CENTER_VERTICAL;
                        UiModifierCompanion modifierCompanion = Modifier.Companion;
                        // Builds a row measure policy with start arrangement and centered vertical
                        // alignment; the compound key hash, current locals and materialized
                        // modifier set on the node are read before the node is started.
                        RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, verticalAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // The node is emitted only when the composer has an applier; otherwise
                        // invalidApplier is called first.
                        if (composer.applier == null) {
                            CoroutineUtils.invalidApplier();
                            throw null;
                        }
                        // emit the row layout node, then apply its policy, locals, key and modifier
                        composer.startReusableNode();
                        // When inserting, a new node is built with the ComposeUiNode constructor;
                        // when recomposing, the existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                        TextStyleSpec titleStyle = AppTheme.typography(composer).titleStyle;
                        // The title is always shown, in the theme's title style and a color looked
                        // up from a resource.
                        TextComposable.Text(title, null, ColorResources.colorResource(composer, 2131099717), null, 0L, null, 0L, null, null,
                                0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        // The subtitle is optional: a null subtitle skips its Text call.
                        if (subtitle != null) {
                            composer.startReplaceGroup(-435032027);
                            TextStyleSpec subtitleStyle = AppTheme.typography(composer).subtitleStyle;
                            TextComposable.Text(subtitle, null, ColorResources.colorResource(composer, 2131099725), null, 0L, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                            composer.end(false);
                        } else {
                            // The null case still opens and closes a replace group, with a
                            // different key from the subtitle group, so the two shapes are kept
                            // apart between recompositions.
                            composer.startReplaceGroup(-434792056);
                            composer.end(false);
                        }
                        // Closes the node opened by startReusableNode, after both text children
                        // have been emitted.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.a;
                }
            // Catches every kind above 28 as well as any value not listed, so a wrong kind lands
            // here and fails on the PromptCardState cast.
            default:
                {
                    PromptCardState promptCardState = (PromptCardState) primaryValue;
                    Function0 onClick = (Function0) secondaryValue;
                    int changedFlags = (Integer) arg2;
                    boolean changed = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposeContextImpl composer = (ComposeContextImpl) arg1;
                    if (composer.shouldExecute(changed, forceFlag)) {
                        // When the flag test passes, the card gets the state's header and body and
                        // the click callback, with 0 as its flags.
                        PromptCardComposables.PromptCard(promptCardState.header, promptCardState.body, onClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.a;
                }
        }
    }
}
