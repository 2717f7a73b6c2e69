/*
 * Single Function0 whose invoke switches on dispatchTableIndex to run one of 29 numbered actions
 * (0 to 28) or a default one. Each action casts the three captured Objects to the types it
 * expects, so a caller must store the arguments in the slots that its case reads. Many cases only
 * forward to a callback or launch a coroutine in a captured scope. Others compute a value: a
 * shifted rectangle, a certificate list, a layout provider or a section list.
 */
package unnamed;

import android.net.ConnectivityManager;

import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import com.cyridex.feature_chat.presentation.chat.ChatItem;
import com.cyridex.feature_interium.navigation.InteriumNavHostKt;
import com.cyridex.feature_interium.navigation.InteriumNavigator;
import com.cyridex.feature_interium.navigation.entry.LoadingEntryBodyKt;
import com.cyridex.lib_api_core.client.Message;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import okhttp3.CertificatePinner;
import okhttp3.internal.tls.CertificateChainCleaner;

/** Shared no-argument callback; the captured arguments are interpreted by {@link #dispatchTableIndex}. */
public final class DispatchingFunction0 implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28 runs the default subscription-close
     * action.
     */
    public final int dispatchTableIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Stores value in firstArg, scope in secondArg and state in thirdArg, which is the layout
     * cases 5 and 6 read back as source, scope and state.
     */
    public DispatchingFunction0(CoroutineScopeHandle scope, MutableValue state, Object value, int dispatchTableIndex) {
        this.dispatchTableIndex = dispatchTableIndex;
        secondArg = scope;
        thirdArg = state;
        firstArg = value;
    }

    /**
     * Stores the arguments in the same order they are passed; the chosen case decides how each one
     * is cast.
     */
    public DispatchingFunction0(Object firstArg, Object secondArg, Object thirdArg, int dispatchTableIndex) {
        this.dispatchTableIndex = dispatchTableIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Fixes the index at 17 and stores onFinished in secondArg and state in thirdArg. Case 17
     * passes them back to handleLoadingEntry in the order navigator, state, onFinished.
     */
    public DispatchingFunction0(InteriumNavigator navigator, MutableValue state, Function0 onFinished) {
        dispatchTableIndex = 17;
        firstArg = navigator;
        thirdArg = state;
        secondArg = onFinished;
    }

    @Override
    public final Object invoke() {
        int dispatchTableIndex = this.dispatchTableIndex;
        // index is the loop counter for case 19, groupId is used by case 20, and result is the
        // return value shared by cases 3, 7 and 20.
        int index = 0;
        Integer groupId = null;
        Object result = null;
        Object third = thirdArg;
        Object second = secondArg;
        Object first = firstArg;
        switch (dispatchTableIndex) {
            case 0:
                {
                    SheetController controller = (SheetController) first;
                    CoroutineScopeHandle scope = (CoroutineScopeHandle) second;
                    MutableValue visible = (MutableValue) third;
                    SheetControllerImpl controllerImpl = (SheetControllerImpl) controller;
                    // Nothing happens if the sheet is not shown. Otherwise the hide coroutine is
                    // launched and visible is set to false at once, without waiting for the hide
                    // to finish.
                    if (controllerImpl.isShown()) {
                        CoroutineBuilders.launch(scope, null, null, new HideSheetBlock(controllerImpl, null), 3);
                        visible.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Message.BotAnswer.Visualization visualization = (Message.BotAnswer.Visualization) first;
                    Function2 onOpenUrl = (Function2) second;
                    ChatItem.MessageItem item = (ChatItem.MessageItem.BotMessageItem) third;
                    String getUrl = visualization.getGetUrl();
                    // A visualization without a URL is ignored; otherwise the URL is opened
                    // together with the bot message's id.
                    if (getUrl != null) {
                        onOpenUrl.invoke(getUrl, item.messageId);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ((Function2) first).invoke((ChatItem.MessageItem.BotMessageItem) second, (MessageAnchor) third);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    BringIntoViewModifierNode modifierNode = (BringIntoViewModifierNode) first;
                    LayoutRect rect = BringIntoViewModifierNode.resolveLayout(modifierNode,
                            (androidx.compose.ui.node.q) second, (BoundsProvider) third);
                    // If no layout rectangle can be resolved, the method returns null; otherwise
                    // it returns the rectangle shifted by the computed scroll offset.
                    if (rect != null) {
                        ScrollIntoViewNode node = (ScrollIntoViewNode) modifierNode.responder;
                        // A zero viewport size means the parents have not been placed yet, so the
                        // precondition fails before any offset is computed.
                        if (SizeComparisons.areEqual(node.viewportSize, SizeDefaults.ZERO)) {
                            Preconditions.checkFailed("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        long viewportSize = node.currentViewportSize();
                        // flips the sign of both packed coordinates
                        long offset = node.computeScrollOffset(rect, viewportSize, 0L) ^ 0x8000000080000000L;
                        result = rect.offsetBy(offset);
                    }
                    return result;
                }
            case 4:
                {
                    CertificatePinner pinner = (CertificatePinner) first;
                    List certificates = (List) second;
                    String hostname = (String) third;
                    CertificateChainCleaner cleaner = pinner.b;
                    // The cleaner is optional. Its output replaces the raw chain only when it is
                    // present and returns a non-null list.
                    if (cleaner != null) {
                        List cleaned = cleaner.a(hostname, certificates);
                        if (cleaned != null) {
                            certificates = cleaned;
                        }
                    }
                    ArrayList x509Certificates = new ArrayList<>(IterableSizes.collectionSizeOrDefault(certificates, 10));
                    // Every certificate is cast to X509Certificate, so a chain with any other
                    // certificate type throws a ClassCastException.
                    for (Certificate certificate : (List<Certificate>) certificates) {
                        x509Certificates.add((X509Certificate) certificate);
                    }
                    return x509Certificates;
                }
            case 5:
                {
                    CoroutineScopeHandle scope = (CoroutineScopeHandle) second;
                    MutableValue state = (MutableValue) third;
                    StateFlowSource source = (StateFlowSource) first;
                    // Cases 5 and 6 launch a collector undispatched, so it starts running in the
                    // caller's frame and writes values from the source into state.
                    CoroutineBuilders.launch(scope, null, LaunchMode.UNDISPATCHED, new StateCollectBlock(state, source, null), 1);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    CoroutineScopeHandle scope = (CoroutineScopeHandle) second;
                    MutableValue state = (MutableValue) third;
                    FlowSource source = (FlowSource) first;
                    CoroutineBuilders.launch(scope, null, LaunchMode.UNDISPATCHED, new FlowValueLoader(state, source, null), 1);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ScrollIntoViewNode node = (ScrollIntoViewNode) first;
                    ResultHolder destination = (ResultHolder) second;
                    ScrollAnimationState animationState = (ScrollAnimationState) third;
                    RequestQueue requests = node.requests;
                    // completes every pending request whose rectangle is already visible
                    while (true) {
                        ObjectVector vector = requests.items;
                        int size = vector.size;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            Errors.throwNoSuchElement("MutableVector is empty.");
                            return result;
                        }
                        size--;
                        LayoutRect rect = (LayoutRect) ((ScrollIntoViewNode.Request) vector.content[size]).rectProvider.invoke();
                        boolean visible;
                        // A request whose provider returns no rectangle counts as visible and is
                        // completed.
                        if (rect == null) {
                            visible = true;
                        } else {
                            visible = ScrollIntoViewNode.isRectVisible(node, rect, 0L, 0L, 3);
                        }
                        if (!visible) {
                            break;
                        }
                        ObjectVector current = requests.items;
                        ((ScrollIntoViewNode.Request) current.removeAt(current.size - 1)).continuation
                                .resumeWith(Result.constructor_impl(Unit.INSTANCE));
                    }
                    // Focus tracking stops once the focused child's rectangle is fully visible.
                    if (node.trackingFocusedChild) {
                        LayoutRect focusedRect = (LayoutRect) node.focusedRectProvider.invoke();
                        if (focusedRect != null && ScrollIntoViewNode.isRectVisible(node, focusedRect, 0L, 0L, 3)) {
                            node.trackingFocusedChild = false;
                        }
                    }
                    // The new scroll destination is written into the shared holder, so the caller
                    // reads it after invoke returns.
                    destination.value = ScrollIntoViewNode.computeDestination(node, animationState, 0L);
                    result = Unit.INSTANCE;
                    return result;
                }
            case 8:
                // Cases 8, 12 and 13 delegate to static helpers on the credential controllers,
                // passing the executor, the result callback and the failure or error value.
                return CreatePublicKeyCredentialController.$r8$lambda$DBCHD8NI2Uy6ofqKR01l45B4FoY((Executor) first,
                        (ResultCallback) second, (CreateCredentialFailure) third);
            case 9:
                {
                    ((Function2) first).invoke((String) second, (List) third);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Returns a one-element list holding a CreativeLabParams built from the two
                    // strings and the item list.
                    Object[] params = new Object[1];
                    String firstText = (String) first;
                    String secondText = (String) second;
                    ArrayList items = (ArrayList) third;
                    params[0] = new CreativeLabParams(firstText, secondText, items);
                    return ListBuilders.listOf(params);
                }
            case 11:
                {
                    Function0 action = (Function0) first;
                    CoroutineScopeHandle scope = (CoroutineScopeHandle) second;
                    Scope target = (Scope) third;
                    // The action runs synchronously before the coroutine for the target scope is
                    // launched.
                    action.invoke();
                    CoroutineBuilders.launch(scope, null, null, new ScopeActionBlock(target, null), 3);
                    return Unit.INSTANCE;
                }
            case 12:
                return CredentialProviderController.$r8$lambda$79ayB0QihD1PtURqqgQNUCNY1mI((Executor) first,
                        (ResultCallback) second, third);
            case 13:
                return CredentialProviderCreateRestoreCredentialController.$r8$lambda$V4druqlY_hhCgN7H_7gBE_CCd2E((Executor) first,
                        (ResultCallback) second, (CredentialError) third);
            case 14:
                {
                    RegistrationFlag flag = (RegistrationFlag) first;
                    ConnectivityManager manager = (ConnectivityManager) second;
                    ConstraintNetworkCallback callback = (ConstraintNetworkCallback) third;
                    // The network callback is unregistered only when the flag reports that it was
                    // registered.
                    if (flag.registered) {
                        Logger.get().debug(NetworkConstraintTags.TAG, "NetworkRequestConstraintController unregister callback");
                        manager.unregisterNetworkCallback(callback);
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                // Delegates to handleNavigation with the list, the state holder and the callback.
                return InteriumNavHostKt.handleNavigation((SerializableTypedList) first, (StateHolder3) second, (Function0) third);
            case 16:
                {
                    StateValue layoutState = (StateValue) first;
                    ListStateHolder holder = (ListStateHolder) second;
                    ItemProvider itemProvider = (ItemProvider) third;
                    // Each call reads the current layout info and pairs it with the nearest
                    // visible range, so every invoke builds a new item map and a new
                    // ItemLayoutProvider.
                    LayoutInfo value = (LayoutInfo) layoutState.getValue();
                    RangeItemMap itemMap = new RangeItemMap((IntRange) holder.scrollPosition.nearestRangeState.getValue(), value);
                    return new ItemLayoutProvider(holder, value, itemProvider, itemMap);
                }
            case 17:
                return LoadingEntryBodyKt.handleLoadingEntry((InteriumNavigator) first, (MutableValue) third, (Function0) second);
            case 18:
                {
                    BottomSheetState sheetState = (BottomSheetState) first;
                    CoroutineScopeHandle scope = (CoroutineScopeHandle) second;
                    BottomSheetState targetState = (BottomSheetState) third;
                    // Expansion is launched only if confirmValueChange accepts Expanded, but TRUE
                    // is returned in both outcomes.
                    if ((Boolean) sheetState.anchoredState.confirmValueChange.invoke(SheetPosition.Expanded)) {
                        CoroutineBuilders.launch(scope, null, null, new ExpandSheetBlock(targetState, null), 3);
                    }
                    return Boolean.TRUE;
                }
            case 19:
                {
                    List items = (ArrayList) first;
                    SelectionState selection = (SelectionState) second;
                    Function0 action = (Function0) third;
                    // The action runs once for each item that is not selected; for example, 5
                    // items with 2 selected give 3 calls. A zero or negative difference runs it no
                    // times.
                    int missing = items.size() - selection.selectedItems().size();
                    for (; index < missing; index++) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    SectionKey key = (SectionKey) first;
                    SectionBuilder builder = (SectionBuilder) second;
                    SectionSource source = (SectionSource) third;
                    // A non-null key first moves the builder by the distance from its current
                    // position to the key's position; a null key collects from where the builder
                    // already is.
                    if (key != null) {
                        builder.advance(builder.positionOf(key) - builder.position);
                    }
                    List sections = Sections.collect(builder, null, builder.position, null);
                    Section last = (Section) CollectionsKt.W(sections);
                    if (last != null) {
                        groupId = last.groupId;
                        result = groupId;
                    }
                    // When no section was collected, or the last one has no group id, the pending
                    // sections are looked up with a null group and are left unchanged.
                    List pending = source.sectionsFor(groupId);
                    // the first pending section joins the group of the last collected one
                    if (result != null && !pending.isEmpty()) {
                        Section head = (Section) CollectionsKt.N(pending);
                        List rest = CollectionsKt.I(1, pending);
                        int start = head.start;
                        SectionContent content = head.content;
                        // The replacement section keeps the head's start and content and takes
                        // only the new group id.
                        pending = CollectionsKt.d0(kotlin.collections.a.c(new Section(start, content, groupId)), rest);
                    }
                    // Collected sections come first, then the pending ones, along with the
                    // source's metadata.
                    return new SectionList(CollectionsKt.d0(sections, pending), source.metadata());
                }
            case 21:
                {
                    PermissionRequester requester = (PermissionRequester) first;
                    Function0 onGranted = (Function0) second;
                    MutableValue showRationale = (MutableValue) third;
                    // The permission is checked first, then whether a rationale is due, and only
                    // then is the system request made.
                    if (requester.isGranted()) {
                        onGranted.invoke();
                    } else if (requester.shouldShowRationale()) {
                        showRationale.setValue(Boolean.TRUE);
                    } else {
                        requester.request();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Function2 onTakePhoto = (Function2) first;
                    CreativeLabPresetUi preset = (CreativeLabPresetUi) second;
                    TattooViewModel viewModel = (TattooViewModel) third;
                    // Cases 22 to 24 pass the preset's photo recipient and a handler wrapping
                    // their own view-model type to the take-photo callback.
                    onTakePhoto.invoke(preset.takePhotoRecipient, new TattooPhotoHandler(viewModel));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    Function2 onTakePhoto = (Function2) first;
                    CreativeLabPresetUi preset = (CreativeLabPresetUi) second;
                    PresetViewModel viewModel = (PresetViewModel) third;
                    onTakePhoto.invoke(preset.takePhotoRecipient, new PresetPhotoHandler(viewModel));
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Function2 onTakePhoto = (Function2) first;
                    CreativeLabPresetUi preset = (CreativeLabPresetUi) second;
                    CreativeLabPresetViewModel viewModel = (CreativeLabPresetViewModel) third;
                    onTakePhoto.invoke(preset.takePhotoRecipient, new CreativeLabPhotoHandler(viewModel));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    TranslateLanguageSwitchViewModel.TranslateLanguageSwitchViewState state =
                            (TranslateLanguageSwitchViewModel.TranslateLanguageSwitchViewState) first;
                    Receiver receiver = (Receiver) second;
                    Function0 onSwitch = (Function0) third;
                    // Nothing happens unless a from-language name is present. The receiver is
                    // optional and gets the default flag before the switch callback runs.
                    if (state.hasFromLanguageName) {
                        if (receiver != null) {
                            int flag = Flags.Companion.defaultFlag();
                            ((ReceiverImpl) receiver).apply(flag);
                        }
                        onSwitch.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    ((Function2) first).invoke((ChatItem.MessageItem.UserMessageItem) second, (MessageAnchor) third);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    Function2 onOpenImage = (Function2) first;
                    MessagePayloadItem.ImageMessagePayloadItem payloadItem = (MessagePayloadItem.ImageMessagePayloadItem) second;
                    ChatItem.MessageItem item = (ChatItem.MessageItem.UserMessageItem) third;
                    // The image URI is turned into a string and passed with the user message's id.
                    String uri = payloadItem.payload.uri.toString();
                    onOpenImage.invoke(uri, item.messageId);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    StartViewModel viewModel = (StartViewModel) first;
                    String firstText = (String) second;
                    String secondText = (String) third;
                    // The coroutine runs in the view model's scope on its dispatcher, and
                    // FinishBlock receives the third captured string before the second.
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), viewModel.dispatcher, null,
                            new FinishBlock(viewModel, secondText, firstText, true, null), 2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 canClose = (Function0) first;
                    SubscriptionScreen screen = (SubscriptionScreen) second;
                    MutableValue visible = (MutableValue) third;
                    // The screen closes only when canClose returns true. It is hidden first, then
                    // closed and marked closed, and the screen must be a SubscriptionHost for the
                    // cast to succeed.
                    if ((Boolean) canClose.invoke()) {
                        visible.setValue(Boolean.FALSE);
                        SubscriptionHost host = (SubscriptionHost) screen;
                        host.close();
                        host.setClosed(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
