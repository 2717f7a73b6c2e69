/*
 * Packs nineteen numbered two-argument behaviours and one fallback branch into a single Function2
 * class. Each instance stores a kind number and two captured objects, and invoke switches on kind,
 * casts target and captured to the types that branch expects, and treats p1 and p2 as that
 * branch's arguments. Most branches take a String request key and a Bundle, read a value (several
 * through BundleExtras or PlatformCompat on API 33 and above, and through getSerializable or
 * getParcelable below that), launch work on the owning view model's scope or emit an action, and
 * call e on the parent fragment manager. Kinds 5 and 13 to 16 forward a composer to renderers such
 * as RenderMathText and ChatSettingsItems, and kind 4 runs a whole list measure pass and hands its
 * result to the list state. Instances share no state, so correctness rests only on the kind given
 * at construction matching the runtime types of target and captured.
 */
package app.ui

import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.banners.AsyncActionLambda
import app.banners.BundleExtras
import app.banners.MainScreenBlockContinuation
import app.banners.NavigateToAuthAction
import app.banners.NavigateToSubscriptionAction
import app.chat.ui.ChatSettingsItems
import app.chat.ui.MessageComposables
import app.chat3.BotMessageItem
import app.chat3.ChatCoroutineBlock
import app.chat3.ImageSettingsItem
import app.chat3.NavigateToAuthorizationAction
import app.chat3.NavigateToChatSettingsAction
import app.chat3.NavigateToInteractionListAction
import app.chat3.NavigateToModelsCompareAction
import app.chat3.NavigateToSubscriptionAction as ChatNavigateToSubscriptionAction
import app.chat3.PlatformCompat
import app.chat3.SetModelBlock
import app.chat3.SystemMessageItem
import app.chat4.CompareModelsContinuation
import app.chatsettings.NavigateToAuthorizationAction as ChatSettingsNavigateToAuthorizationAction
import app.chatsettings.NavigateToSubscriptionAction as ChatSettingsNavigateToSubscriptionAction
import app.history.Choice2
import app.markdown.RenderMathText
import app.tasks.SaveSettingsTask
import app.tasks.SubscriptionResultTask
import app.upload.image.NavigateToTakePhotoAction
import app.upload.image.PromptListViewModel
import app.upload.image.UploadImagePopBackStackAction
import chat.interaction.InteractionType
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat_settings_dialog.presentation.DefaultChatSettingsFragment
import com.cyridex.feature_history.presentation.HistoryFragment
import com.cyridex.feature_image_upload.presentation.UploadImageFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_open_ai.client.LLM
import kotlinx.coroutines.launch

/**
 * Two-argument callback shared by fragment result listeners and composition/measure lambdas;
 * [kind] selects which behaviour [invoke] runs.
 */
class ChatRecomposeListener : Function2<Any?, Any?, Any?> {
    /**
     * Chosen once at construction and read on every invoke: values 0 through 18 have their own
     * branch, and any other value, including a negative one, falls to the last branch, which
     * expects a DefaultChatSettingsFragment.
     */
    val kind: Int
    /**
     * Each branch casts this and captured with a plain as, so a kind paired with the wrong object
     * type fails with ClassCastException on the first invoke rather than at construction.
     */
    val target: Any?
    val captured: Any?

    constructor(kind: Int, target: Any?, captured: Any?) {
        this.kind = kind
        this.target = target
        this.captured = captured
    }

    /**
     * Fixes kind to 3, so invoke treats p2 as a Bundle and hands its
     * TRANSLATE_LANGUAGE_LIST_RESULT string to the given function.
     */
    constructor(fragment: Fragment, function: Function1<*, *>) {
        kind = 3
        target = fragment
        captured = function
    }

    /**
     * The Int in second position is ignored, and kind comes from the third argument; for example
     * (fragment, 0, 12, action) builds a kind 12 listener, not a kind 0 one.
     */
    constructor(target: Any?, unused: Int, kind: Int, captured: Any?) {
        this.kind = kind
        this.target = target
        this.captured = captured
    }

    /**
     * Reached through kind 6, where the first argument is cast to Int and used as flags, and the
     * second is the change to act on.
     */
    private fun onChatEvent(event: Any?, change: Any?): Any? {
        val chat = target as W.j
        val scope = captured as O.H0_2
        val flags = event as Int
        // Only three change types get handled; any other value, null included, falls through every
        // branch and the method just returns Unit.
        if (change is O.j) {
            (chat.e as Q.d_2).b(change)
        } else if (change is O.A0_2) {
            // A change whose a is an O.p_2 is ignored entirely, so neither O.t_2.f nor chat.e runs
            // for it.
            if (change.a !is O.p_2) {
                O.t_2.f(scope, flags, change)
                chat.e(change)
            }
        } else if (change is O.t0_2) {
            O.t_2.f(scope, flags, change)
            change.d()
        }
        return Unit
    }

    // Fragment result listener for the history item menu.
    private fun onHistoryItemMenuResult(requestKey: Any?, bundle: Any?): Any? {
        // Unlike the other listeners, the incoming request key itself is used as the bundle key
        // when reading the choice, so the key the result was set under must match the one stored
        // in the bundle.
        val fragment = target as HistoryFragment
        val chatId = captured as String
        val key = requestKey as String
        val result = bundle as Bundle
        // Below API 33, getSerializable with a safe cast turns a missing entry or one of another
        // type into null instead of throwing.
        val choice = if (Build.VERSION.SDK_INT >= 33) {
            (BundleExtras.getChoice(result, key) as Choice2?)
        } else {
            (result.getSerializable(key) as? Choice2)
        }
        // With no choice nothing is launched; the chat id captured when the menu was opened
        // travels with the choice into the view model block.
        if (choice != null) {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch(
                viewModel.dispatcher,
                block = A.s_2(viewModel, choice, chatId, null, 20)
            )
        }
        // Runs whether or not a choice was read, so even an empty result still reaches this call
        // on the parent fragment manager.
        fragment.parentFragmentManager.e("ITEM_MENU_REQUEST_KEY")
        return Unit
    }

    // Fragment result listener for the chat settings dialog.
    private fun onChatSettingsResult(requestKey: Any?, bundle: Any?): Any? {
        val fragment = target as ChatFragment
        val action = captured as NavigateToChatSettingsAction
        val key = requestKey as String
        val result = bundle as Bundle
        // Two values are read from the same bundle, the settings and then the model, and each
        // falls back to null on older platforms when absent or of another type.
        val newSettings = if (Build.VERSION.SDK_INT >= 33) {
            (BundleExtras.getChatSettings(result) as ChatSettings?)
        } else {
            (result.getParcelable("CHAT_SETTINGS_REQUEST_KEY") as? ChatSettings)
        }
        if (newSettings != null) {
            val newLLM = if (Build.VERSION.SDK_INT >= 33) {
                (BundleExtras.getChatSettingsModel(result) as LLM?)
            } else {
                (result.getSerializable("CHAT_SETTINGS_MODEL_REQUEST_KEY") as? LLM)
            }
            // Both the new settings and the new model must be present; if either is missing, no
            // block is launched and the call to e on the parent fragment manager is not reached
            // either.
            if (newLLM != null) {
                val viewModel = fragment.viewModel
                // The block receives the old settings and model stored in the captured action next
                // to the new ones read from the result, so it can compare the pairs.
                viewModel.viewModelScope.launch(
                    viewModel.dispatcher,
                    block = A.N0_2(viewModel, action.chatSettings, newSettings, action.llm, newLLM, null, 5)
                )
                fragment.parentFragmentManager.e("CHAT_SETTINGS_REQUEST_KEY")
            }
        }
        return Unit
    }

    // Fragment result listener for the interaction list.
    private fun onInteractionResult(requestKey: Any?, bundle: Any?): Any? {
        val fragment = target as ChatFragment
        val action = captured as NavigateToInteractionListAction
        val key = requestKey as String
        val result = bundle as Bundle
        val interactionType = if (Build.VERSION.SDK_INT >= 33) {
            (BundleExtras.getInteractionType(result) as InteractionType?)
        } else {
            (result.getSerializable("INTERACTION_LIST_CLICKED_TYPE_KEY") as? InteractionType)
        }
        // A missing or mistyped interaction type launches nothing; otherwise the chat message item
        // captured when the list was opened is sent together with the chosen type.
        if (interactionType != null) {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch(
                viewModel.dispatcher,
                block = ChatCoroutineBlock(viewModel, action.chatMessageItem, interactionType, null, 1)
            )
        }
        fragment.parentFragmentManager.e("INTERACTION_LIST_REQUEST_KEY")
        return Unit
    }

    // Fragment result listener for the models comparison screen.
    private fun onModelsCompareResult(requestKey: Any?, bundle: Any?): Any? {
        val fragment = target as ChatFragment
        val action = captured as NavigateToModelsCompareAction
        val key = requestKey as String
        val result = bundle as Bundle
        val selectedLLM = if (Build.VERSION.SDK_INT >= 33) {
            (PlatformCompat.getComparedModel(result) as LLM?)
        } else {
            (result.getParcelable("MODELS_COMPARE_REQUEST_KEY") as? LLM)
        }
        if (selectedLLM != null) {
            val viewModel = fragment.viewModel
            val requestTimestamp = action.requestTimestamp
            val compareDelegate = viewModel.modelsCompareDelegate
            // Both the SetModelBlock and the onTextEnteredInternal function reference are built
            // before the scope is checked, and are only used if the comparison delegate reports an
            // active scope.
            val setModel = SetModelBlock(viewModel, null, 0)
            val onTextEnteredInternal = viewModel::onTextEnteredInternal
            val scope = compareDelegate.activeScope()
            // When activeScope returns null, the selected model is dropped without any launch, but
            // the request key is still passed to e below.
            if (scope != null) {
                scope.launch(
                    compareDelegate.dispatcher,
                    block = CompareModelsContinuation(compareDelegate, selectedLLM, requestTimestamp, setModel, onTextEnteredInternal, null)
                )
            }
        }
        fragment.parentFragmentManager.e("MODELS_COMPARE_REQUEST_KEY")
        return Unit
    }

    // Fragment result listener for the subscription screen opened from the chat.
    private fun onSubscriptionResult(requestKey: Any?, bundle: Any?): Any? {
        val fragment = target as ChatFragment
        val action = captured as ChatNavigateToSubscriptionAction
        val key = requestKey as String
        val result = bundle as Bundle
        val viewModel = fragment.viewModel
        // getInt returns 0 for a missing key, so only an explicitly stored -1 counts as success;
        // for example a stored 0 or no entry at all gives false.
        val success = result.getInt("SUBSCRIPTION_REQUEST_KEY") == -1
        // Launched for both outcomes: the task receives the success flag together with the
        // captured needAuthorization value and onSuccess callback and decides what to do itself.
        viewModel.viewModelScope.launch(
            viewModel.dispatcher,
            block = SubscriptionResultTask(viewModel, success, action.needAuthorization, action.onSuccess, null)
        )
        fragment.parentFragmentManager.e("SUBSCRIPTION_REQUEST_KEY")
        return Unit
    }

    // Fragment result listener for the pro models sign-in opened from the chat.
    private fun onProModelsSignInResult(requestKey: Any?, bundle: Any?): Any? {
        val fragment = target as ChatFragment
        val action = captured as NavigateToAuthorizationAction
        val key = requestKey as String
        val result = bundle as Bundle
        val viewModel = fragment.viewModel
        // getBoolean gives false for a missing key, so a result without SUCCESS_KEY is treated as
        // a failed sign-in and nothing is launched.
        val success = result.getBoolean("SUCCESS_KEY")
        if (success) {
            viewModel.viewModelScope.launch(
                viewModel.dispatcher,
                block = MainScreenBlockContinuation(action.task, null, 1)
            )
        }
        fragment.parentFragmentManager.e("PRO_MODELS_SIGN_IN_REQUEST_KEY")
        return Unit
    }

    private fun renderContent(composer: Any?, changed: Any?): Any? {
        val item = target as BotMessageItem
        val onCodeBlockClick = captured as (Any?) -> Unit
        val composer1 = composer as O.s_2
        val changedFlags = changed as Int
        // The flags word decides the branch: with changed equal to 2, the first argument to N is 0
        // and the second is false; when N returns false, Q is called instead of rendering the
        // message text.
        if (composer1.N(changedFlags and 1, (changedFlags and 3) != 2)) {
            RenderMathText(item.message.text, item.messageStyle, item.messageState, onCodeBlockClick, composer1, 0)
        } else {
            composer1.Q()
        }
        return Unit
    }

    private fun renderHeader(composer: Any?, changed: Any?): Any? {
        val item = target as SystemMessageItem
        val onLinkClick = captured as Function1<String, Unit>
        val composer1 = composer as O.s_2
        changed as Int
        // The incoming flags are only cast to check their type and are not forwarded; the renderer
        // always receives O.b_2.u(1) as its last argument.
        ChatSettingsItems.SystemMessage(item, onLinkClick, composer1, O.b_2.u(1))
        return Unit
    }

    // Fragment result listener for the take-photo screen.
    private fun onTakePhotoResult(requestKey: Any?, bundle: Any?): Any? {
        val fragment = target as UploadImageFragment
        val action = captured as NavigateToTakePhotoAction
        val key = requestKey as String
        val result = bundle as Bundle
        // Here e is called before the bundle is read, unlike the other listeners, so it runs even
        // when no processed image comes back.
        fragment.parentFragmentManager.e("TAKE_PHOTO_REQUEST_KEY")
        val processedUri = if (Build.VERSION.SDK_INT >= 33) {
            (BundleExtras.getProcessedUri(result) as Uri?)
        } else {
            (result.getParcelable("TAKE_PHOTO_PROCESSED_URI") as? Uri)
        }
        // The processed URI is required, but the original URI may still be null, and it is passed
        // as is into the pop-back-stack action together with the captured prompt.
        if (processedUri != null) {
            val originalUri = if (Build.VERSION.SDK_INT >= 33) {
                (PlatformCompat.getOriginalUri(result) as Uri?)
            } else {
                (result.getParcelable("TAKE_PHOTO_ORIGINAL_URI") as? Uri)
            }
            (fragment.viewModelLazy.value as PromptListViewModel).emitAction(UploadImagePopBackStackAction(action.prompt, originalUri, processedUri))
        }
        return Unit
    }

    // Fragment result listener for the pro models sign-in opened from the default chat settings.
    private fun onSettingsSignInResult(requestKey: Any?, bundle: Any?): Any? {
        val fragment = target as DefaultChatSettingsFragment
        val action = captured as ChatSettingsNavigateToAuthorizationAction
        val key = requestKey as String
        val result = bundle as Bundle
        if (result.getBoolean("SUCCESS_KEY")) {
            val viewModel = fragment.viewModel
            // The model from the captured action is selected before the save task is launched, so
            // the task starts after that selection has been made.
            viewModel.selectModel(action.llm)
            viewModel.viewModelScope.launch(
                viewModel.dispatcher,
                block = SaveSettingsTask(viewModel, action.settings, null, 20)
            )
        }
        fragment.parentFragmentManager.e("PRO_MODELS_SIGN_IN_REQUEST_KEY")
        return Unit
    }

    /**
     * p1 and p2 have no fixed meaning; each branch casts them, for example to String and Bundle in
     * the result listeners, or to a composer and Int flags in the rendering branches.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // The scope and constraints' a value produce a box scope, the content is wrapped
                // into a slot with it, and measurePolicy.i measures the composed slot under the
                // same constraints.
                val measurePolicy = target as x0.K_2
                val content = captured as W.d_2
                val scope = p1 as x0.j0_2
                val constraints = p2 as U0.a_2
                val boxScope = D.u_2(scope, constraints.a)
                val slotContent = D.t_2(0, content, boxScope)
                return measurePolicy.i(
                    scope,
                    scope.b0(Unit, W.d_2(-431986394, true, slotContent)),
                    constraints.a
                )
            }
            // SUCCESS_KEY missing or false skips the launch, but e is still called with the
            // sign-in key; compare kind 12, which differs only in the last argument given to
            // MainScreenBlockContinuation.
            1 -> {
                val main = target as MainScreenFragment
                val action = captured as NavigateToAuthAction
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                val vm = main.viewModel
                val success = bundle.getBoolean("SUCCESS_KEY")
                if (success) {
                    vm.viewModelScope.launch(
                        vm.dispatcher,
                        block = MainScreenBlockContinuation(action.task, null, 0)
                    )
                }
                main.parentFragmentManager.e("PRO_MODELS_SIGN_IN_REQUEST_KEY")
                return Unit
            }
            2 -> {
                val main = target as MainScreenFragment
                val action = captured as NavigateToSubscriptionAction
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                val vm = main.viewModel
                // As in the chat listener, only a stored -1 is success, yet the AsyncActionLambda
                // is launched in both cases with the flag and the captured onSuccess callback.
                val success = bundle.getInt("SUBSCRIPTION_REQUEST_KEY") == -1
                vm.viewModelScope.launch(
                    vm.dispatcher,
                    block = AsyncActionLambda(success, action.onSuccess, null, 0)
                )
                main.parentFragmentManager.e("SUBSCRIPTION_REQUEST_KEY")
                return Unit
            }
            3 -> {
                val fragment = target as Fragment
                val onItemSelected = captured as Function1<String, Unit>
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                // The callback fires only when the bundle holds a non-null string under the result
                // key; a missing entry just skips it.
                bundle.getString("TRANSLATE_LANGUAGE_LIST_RESULT")?.let { selected ->
                    onItemSelected.invoke(selected)
                }
                fragment.parentFragmentManager.e("TRANSLATE_LANGUAGE_LIST_RESULT")
                return Unit
            }
            // Lays out a lazy list: it works out paddings and constraints, resolves the first
            // visible index, measures items forward and backward from the scroll offset until the
            // main axis is filled, adds pinned, beyond-bounds and lookahead items, places
            // everything, positions sticky headers and reports the result to listState.a.
            // isVertical selects which axis every main-axis quantity below refers to.
            4 -> {
                val itemContentFactory = target as G.z_2
                val state = captured as F.o_2
                val measureScope = p1 as x0.j0_2
                val constraints = p2 as U0.a_2
                val lazyMeasureScope = G.C_2(itemContentFactory, measureScope)
                val containerConstraints = constraints.a
                val horizontalAlignment = state.f
                val verticalArrangement = state.e
                val contentPadding = state.c
                val isVertical = state.b
                val listState = state.a
                listState.V.value
                val hasLookaheadPassOccurred = listState.b || measureScope.h0()
                e2.b_2.h(
                    containerConstraints,
                    if (isVertical) {
                        A.g0_2.Vertical
                    } else {
                        A.g0_2.Horizontal
                    }
                )
                // In a vertical list contentPadding.c and .a are used for start and end as is,
                // while a horizontal list swaps them when the layout direction is not Ltr, so the
                // side called start becomes the leading side in that direction.
                val startPadding = if (isVertical) {
                    measureScope.x(contentPadding.c(measureScope.layoutDirection))
                } else {
                    val layoutDirection = measureScope.layoutDirection
                    measureScope.x(if (layoutDirection == U0.l_2.Ltr) contentPadding.c(layoutDirection) else contentPadding.a(layoutDirection))
                }
                val endPadding = if (isVertical) {
                    measureScope.x(contentPadding.a(measureScope.layoutDirection))
                } else {
                    val layoutDirection = measureScope.layoutDirection
                    measureScope.x(if (layoutDirection == U0.l_2.Ltr) contentPadding.a(layoutDirection) else contentPadding.c(layoutDirection))
                }
                val topPadding = measureScope.x(contentPadding.b)
                // Padding along the main axis is split into before and after parts; for example a
                // vertical list with 16 on top and 24 at the bottom has total 40, before 16 and
                // after 24.
                val totalVerticalPadding = measureScope.x(contentPadding.d) + topPadding
                val totalHorizontalPadding = startPadding + endPadding
                val totalMainAxisPadding = if (isVertical) totalVerticalPadding else totalHorizontalPadding
                val beforeContentPadding = if (isVertical) topPadding else startPadding
                val afterContentPadding = totalMainAxisPadding - beforeContentPadding

                // Constraints with the content padding removed.
                val contentConstraints = U0.b_2.i(-totalHorizontalPadding, -totalVerticalPadding, containerConstraints)

                val itemProvider = state.d.invoke() as F.k
                val sizeHolder = itemProvider.c
                sizeHolder.a.h(U0.a_2.h(contentConstraints))
                sizeHolder.b.h(U0.a_2.g(contentConstraints))
                // Only the arrangement matching the orientation is consulted, and its a() value
                // converted through measureScope.x becomes the gap between items.
                val spacing = if (isVertical) {
                    (verticalArrangement ?: C.a_2.b("null verticalArrangement when isVertical == true")).a()
                } else {
                    (horizontalAlignment ?: C.a_2.b("null horizontalAlignment when isVertical == false")).a()
                }
                val spaceBetweenItems = measureScope.x(spacing)
                val itemsCount = itemProvider.c()
                // Space along the main axis minus padding; for example a container height of 800
                // with 40 of vertical padding leaves 760 in a vertical list.
                val mainAxisAvailableSize = if (isVertical) {
                    U0.a_2.g(containerConstraints) - totalVerticalPadding
                } else {
                    U0.a_2.h(containerConstraints) - totalHorizontalPadding
                }
                // The packed Long holds startPadding in the high 32 bits and topPadding in the low
                // 32; for example 8 and 16 give 0x0000000800000010, and masking the low half keeps
                // a negative topPadding from overwriting the high half.
                val measuredItemProvider = f3.b_2(
                    contentConstraints,
                    state.b,
                    itemProvider,
                    lazyMeasureScope,
                    itemsCount,
                    spaceBetweenItems,
                    state.j,
                    state.k,
                    beforeContentPadding,
                    afterContentPadding,
                    (startPadding.toLong() shl 32) or (topPadding.toLong() and 0xffffffffL),
                    state.a
                )
                val childConstraints = measuredItemProvider.l
                val measureItemProvider = measuredItemProvider.c as F.k

                // The scroll position is read between Y.r.h and Y.r.k, and the finally block
                // restores the saved snapshot and read observer even if resolving the index
                // throws.
                val snapshot = Y.r.e()
                val readObserver = snapshot?.e()
                val previousSnapshot = Y.r.h(snapshot)
                var firstVisibleItemIndex: Int
                var firstVisibleItemScrollOffset: Int
                try {
                    val scrollPosition = listState.e
                    val previousIndex = (scrollPosition.b as O.f0_2).g()
                    // G.x_2.f resolves the stored index against the item provider together with
                    // scrollPosition.d, and the resolved index replaces the stored one only when
                    // the two differ.
                    firstVisibleItemIndex = G.x_2.f(previousIndex, itemProvider, scrollPosition.d)
                    if (previousIndex != firstVisibleItemIndex) {
                        (scrollPosition.b as O.f0_2).h(firstVisibleItemIndex)
                        val nearestRangeState = scrollPosition.e as G.D_2
                        if (previousIndex != nearestRangeState.b) {
                            nearestRangeState.b = previousIndex
                            // The range is recomputed only when the previous index changes; for
                            // example index 75 gives a window start of 60 and the range 0 until
                            // 190, while index 250 gives 240 and the range 140 until 370.
                            val windowStart = previousIndex / 30 * 30
                            nearestRangeState.a.value = Math.max(windowStart - 100, 0) until windowStart + 130
                        }
                    }
                    firstVisibleItemScrollOffset = (scrollPosition.c as O.f0_2).g()
                } finally {
                    Y.r.k(snapshot, previousSnapshot, readObserver)
                }

                val pinnedItems = listState.U
                val beyondBoundsInfo = listState.O_3
                val beyondBoundsIntervals = beyondBoundsInfo.b as Q.d_2
                // Indices of beyond-bounds and pinned items that have to be composed as well.
                val extraItemIndices: List<Int> =
                    if (beyondBoundsIntervals.c == 0 && pinnedItems.a.isEmpty()) {
                        emptyList()
                    } else {
                        val indices = ArrayList<Int>()
                        // The beyond-bounds range runs from the smallest interval start to the
                        // largest interval end, capped at the last item; for example intervals
                        // 5..8 and 3..6 with 7 items give 3..6.
                        val beyondBoundsRange = if ((beyondBoundsInfo.b as Q.d_2).c != 0) {
                            val intervalCount = beyondBoundsIntervals.c
                            if (intervalCount == 0) {
                                throw NoSuchElementException("MutableVector is empty.")
                            }
                            val intervals = beyondBoundsIntervals.a
                            var minIndex = (intervals[0] as G.l_2).a
                            for (i in 0 until intervalCount) {
                                val start = (intervals[i] as G.l_2).a
                                if (start < minIndex) {
                                    minIndex = start
                                }
                            }
                            if (minIndex < 0) {
                                C.a_2.a("negative minIndex")
                            }
                            val intervalCount2 = beyondBoundsIntervals.c
                            if (intervalCount2 == 0) {
                                throw NoSuchElementException("MutableVector is empty.")
                            }
                            val intervals2 = beyondBoundsIntervals.a
                            var maxIndex = (intervals2[0] as G.l_2).b
                            for (i in 0 until intervalCount2) {
                                val end = (intervals2[i] as G.l_2).b
                                if (end > maxIndex) {
                                    maxIndex = end
                                }
                            }
                            minIndex..Math.min(maxIndex, itemProvider.c() - 1)
                        } else {
                            IntRange.EMPTY
                        }
                        val pinnedCount = pinnedItems.a.size
                        // Pinned items are added first and only when their resolved index lies
                        // outside the beyond-bounds range and inside 0 until the item count, so a
                        // pinned item already in the range is not listed twice, and the range
                        // indices follow after them.
                        for (i in 0 until pinnedCount) {
                            val pinnedItem = pinnedItems.get(i) as G.E_2
                            val itemIndex = G.x_2.f(pinnedItem.c, itemProvider, pinnedItem.a)
                            if ((itemIndex > beyondBoundsRange.last || beyondBoundsRange.first > itemIndex) &&
                                itemIndex >= 0 && itemIndex < itemProvider.c()
                            ) {
                                indices.add(itemIndex)
                            }
                        }
                        for (index in beyondBoundsRange) {
                            indices.add(index)
                        }
                        indices
                    }

                // When h0 reports false but a lookahead pass has occurred, the scroll amount is
                // read from listState.b0 instead of listState.v, so both passes work with the same
                // value.
                val scrollToBeConsumed = if (!measureScope.h0() && hasLookaheadPassOccurred) {
                    ((listState.b0.c as x.i_2).b.value as Number).toFloat()
                } else {
                    listState.v
                }
                val itemAnimator = listState.M
                val isLookingAhead = measureScope.h0()
                val approachLayoutInfo = listState.c
                val coroutineScope = state.g
                val placementInvalidator = listState.a0
                val animatorContext = state.h
                val stickyPlacement = state.i
                // Both padding parts must be non-negative before measuring; the checks call
                // C.a_2.a with a message when either is below zero.
                if (beforeContentPadding < 0) {
                    C.a_2.a("invalid beforeContentPadding")
                }
                if (afterContentPadding < 0) {
                    C.a_2.a("invalid afterContentPadding")
                }
                val result: F.q_2
                // With no items the layout takes the size from the content constraints, lets the
                // item animator run with an empty list, and produces a result with no first item
                // and zero scroll offsets.
                if (itemsCount <= 0) {
                    var layoutWidth = U0.a_2.j(contentConstraints)
                    var layoutHeight = U0.a_2.i(contentConstraints)
                    itemAnimator.c(
                        0, layoutWidth, layoutHeight, ArrayList(), measureItemProvider.d, measuredItemProvider,
                        isVertical, isLookingAhead, hasLookaheadPassOccurred, 0, 0, coroutineScope, animatorContext
                    )
                    if (!isLookingAhead) {
                        val animatedSize = itemAnimator.a()
                        // A non-zero animated size replaces the layout size, clamped to the
                        // content constraints, with the width taken from its high 32 bits and the
                        // height from its low 32.
                        if (!U0.k.a(animatedSize, 0L)) {
                            layoutWidth = U0.b_2.g((animatedSize shr 32).toInt(), contentConstraints)
                            layoutHeight = U0.b_2.f((animatedSize and 0xffffffffL).toInt(), contentConstraints)
                        }
                    }
                    val layout = measureScope.z(
                        U0.b_2.g(layoutWidth + totalHorizontalPadding, containerConstraints),
                        U0.b_2.f(layoutHeight + totalVerticalPadding, containerConstraints),
                        emptyMap(),
                        A.f_2(19)
                    )
                    result = F.q_2(
                        null, 0, false, 0.0f, layout, 0.0f, false, coroutineScope, lazyMeasureScope,
                        measuredItemProvider.l, emptyList(), -beforeContentPadding,
                        mainAxisAvailableSize + afterContentPadding, 0,
                        if (isVertical) A.g0_2.Vertical else A.g0_2.Horizontal,
                        afterContentPadding, spaceBetweenItems
                    )
                } else {
                    // A first index past the end, for example 9 when there are 5 items, is moved
                    // to the last item, 4, with its offset reset to 0.
                    if (firstVisibleItemIndex >= itemsCount) {
                        firstVisibleItemIndex = itemsCount - 1
                        firstVisibleItemScrollOffset = 0
                    }
                    var scrollDelta = Math.round(scrollToBeConsumed)
                    var currentFirstItemScrollOffset = firstVisibleItemScrollOffset - scrollDelta
                    // At index 0 the offset cannot go negative, so the excess is taken back from
                    // scrollDelta; for example offset 10 with a scroll of 30 gives -20, so
                    // scrollDelta becomes 10 and the offset 0.
                    if (firstVisibleItemIndex == 0 && currentFirstItemScrollOffset < 0) {
                        scrollDelta += currentFirstItemScrollOffset
                        currentFirstItemScrollOffset = 0
                    }
                    val visibleItems = ArrayDeque<F.r>()
                    val startOffset = -beforeContentPadding
                    // Negative spacing lowers minOffset further, so items may start overlapping
                    // the area before the content.
                    val minOffset = startOffset + (if (spaceBetweenItems < 0) spaceBetweenItems else 0)
                    var offset = currentFirstItemScrollOffset + minOffset
                    var maxCrossAxis = 0
                    // A negative offset means the list was scrolled back past the first item, so
                    // earlier items are measured and prepended; for example offset -50 with items
                    // of q 40 ends at 30 after two steps.
                    while (offset < 0 && firstVisibleItemIndex > 0) {
                        firstVisibleItemIndex--
                        val item = measuredItemProvider.a(firstVisibleItemIndex, childConstraints)
                        visibleItems.add(0, item)
                        maxCrossAxis = Math.max(maxCrossAxis, item.r)
                        offset += item.q
                    }
                    // Reaching index 0 while still below minOffset means the scroll cannot be used
                    // in full, so scrollDelta is reduced by the shortfall.
                    if (offset < minOffset) {
                        scrollDelta -= minOffset - offset
                        offset = minOffset
                    }
                    var firstItemScrollOffset = offset - minOffset
                    var maxOffset = mainAxisAvailableSize + afterContentPadding
                    val maxOffsetUnclamped = maxOffset
                    // The unclamped value is kept for the result, while the clamped one bounds the
                    // fill loops, so a negative available size still lets the loops run.
                    if (maxOffset < 0) {
                        maxOffset = 0
                    }
                    var currentMainAxisOffset = -firstItemScrollOffset
                    var index = firstVisibleItemIndex
                    var visibleIndex = 0
                    var remeasureNeeded = false
                    // Items prepended above whose start already lies at or beyond maxOffset are
                    // dropped again and remeasureNeeded is set; index ends one past the last item
                    // kept.
                    while (visibleIndex < visibleItems.size) {
                        if (currentMainAxisOffset >= maxOffset) {
                            visibleItems.removeAt(visibleIndex)
                            remeasureNeeded = true
                            continue
                        }
                        index++
                        currentMainAxisOffset += visibleItems[visibleIndex].q
                        visibleIndex++
                    }
                    // The loop also runs while the offset is at or below 0 or nothing is visible,
                    // so at least one item is measured even when no space is available.
                    while (index < itemsCount &&
                        (currentMainAxisOffset < maxOffset || currentMainAxisOffset <= 0 || visibleItems.isEmpty())
                    ) {
                        val item = measuredItemProvider.a(index, childConstraints)
                        val itemSize = item.q
                        currentMainAxisOffset += itemSize
                        // An item ending at or before minOffset is skipped rather than shown: the
                        // first visible index moves past it and its size is taken from the
                        // first-item offset, except for the last item, which is always kept.
                        if (currentMainAxisOffset <= minOffset && index != itemsCount - 1) {
                            firstItemScrollOffset -= itemSize
                            firstVisibleItemIndex = index + 1
                            remeasureNeeded = true
                        } else {
                            maxCrossAxis = Math.max(maxCrossAxis, item.r)
                            visibleItems.addLast(item)
                        }
                        index++
                    }
                    var consumedScroll: Int
                    // When the items run out before filling the viewport, the list is shifted back
                    // by the gap; for example 600 of 760 filled gives toScrollBack 160, and
                    // earlier items are prepended while the first offset is below
                    // beforeContentPadding.
                    if (currentMainAxisOffset < mainAxisAvailableSize) {
                        val toScrollBack = mainAxisAvailableSize - currentMainAxisOffset
                        firstItemScrollOffset -= toScrollBack
                        currentMainAxisOffset += toScrollBack
                        while (firstItemScrollOffset < beforeContentPadding && firstVisibleItemIndex > 0) {
                            firstVisibleItemIndex--
                            val item = measuredItemProvider.a(firstVisibleItemIndex, childConstraints)
                            visibleItems.add(0, item)
                            maxCrossAxis = Math.max(maxCrossAxis, item.r)
                            firstItemScrollOffset += item.q
                        }
                        consumedScroll = scrollDelta + toScrollBack
                        if (firstItemScrollOffset < 0) {
                            consumedScroll += firstItemScrollOffset
                            currentMainAxisOffset += firstItemScrollOffset
                            firstItemScrollOffset = 0
                        }
                    } else {
                        consumedScroll = scrollDelta
                    }
                    // The whole consumed amount is reported only when it has the same sign as the
                    // request and is not larger; for example a request of 30.4 with 30 consumed
                    // reports 30 and leaves 0.4, while a request of -5 with 7 consumed reports -5.
                    val consumedScrollFloat = if (
                        Integer.signum(Math.round(scrollToBeConsumed)) == Integer.signum(consumedScroll) &&
                        Math.abs(Math.round(scrollToBeConsumed)) >= Math.abs(consumedScroll)
                    ) {
                        consumedScroll.toFloat()
                    } else {
                        scrollToBeConsumed
                    }
                    val unconsumedScroll = scrollToBeConsumed - consumedScrollFloat
                    // Only a looking-ahead pass that consumed more than the scroll delta and has
                    // nothing left over records a scroll-back amount.
                    val scrollBackAmount = if (isLookingAhead && consumedScroll > scrollDelta && unconsumedScroll <= 0.0f) {
                        consumedScroll - scrollDelta + unconsumedScroll
                    } else {
                        0.0f
                    }
                    if (firstItemScrollOffset < 0) {
                        C.a_2.a("negative currentFirstItemScrollOffset")
                    }
                    var visibleItemsScrollOffset = -firstItemScrollOffset
                    var firstItem = visibleItems.first()
                    // With before padding or negative spacing, the first item is moved past items
                    // fully covered by the offset; for example an offset of 50 with items of q 30
                    // and 40 leaves offset 20 and picks the second item.
                    if (beforeContentPadding > 0 || spaceBetweenItems < 0) {
                        val count = visibleItems.size
                        var i = 0
                        while (i < count) {
                            val size = visibleItems[i].q
                            if (firstItemScrollOffset == 0 || size > firstItemScrollOffset || i == visibleItems.lastIndex) {
                                break
                            }
                            firstItemScrollOffset -= size
                            i++
                            firstItem = visibleItems[i]
                        }
                    }

                    val startIndex = Math.max(0, firstVisibleItemIndex)
                    var extraItemsBefore: MutableList<F.r>? = null
                    for (i in firstVisibleItemIndex - 1 downTo startIndex) {
                        if (extraItemsBefore == null) {
                            extraItemsBefore = ArrayList()
                        }
                        extraItemsBefore.add(measuredItemProvider.a(i, childConstraints))
                    }
                    // Walking the extra indices from the end measures those before the first
                    // visible item, so they are collected from nearest to farthest, the order the
                    // backward placement below relies on.
                    for (i in extraItemIndices.size - 1 downTo 0) {
                        val extraIndex = extraItemIndices[i]
                        if (extraIndex < startIndex) {
                            if (extraItemsBefore == null) {
                                extraItemsBefore = ArrayList()
                            }
                            extraItemsBefore.add(measuredItemProvider.a(extraIndex, childConstraints))
                        }
                    }
                    val itemsBefore: List<F.r> = extraItemsBefore ?: emptyList()
                    for (item in itemsBefore) {
                        maxCrossAxis = Math.max(maxCrossAxis, item.r)
                    }

                    val lastItemIndex = itemsCount - 1
                    var endIndex = Math.min(visibleItems.last().a, lastItemIndex)
                    var extraItemsAfter: MutableList<F.r>? = null
                    for (i in visibleItems.last().a + 1..endIndex) {
                        if (extraItemsAfter == null) {
                            extraItemsAfter = ArrayList()
                        }
                        extraItemsAfter.add(measuredItemProvider.a(i, childConstraints))
                    }
                    // During a looking-ahead pass, items the approach layout showed past the
                    // current end are measured too, scanning from the end for the first approach
                    // item whose index is above endIndex while its predecessor is not.
                    if (isLookingAhead && approachLayoutInfo != null && approachLayoutInfo.k.isNotEmpty()) {
                        val approachItems = approachLayoutInfo.k
                        var position = approachItems.size - 1
                        var firstItemBeyondEnd: F.r? = null
                        while (position >= 0) {
                            if (approachItems[position].a > endIndex &&
                                (position == 0 || approachItems[position - 1].a <= endIndex)
                            ) {
                                firstItemBeyondEnd = approachItems[position]
                                break
                            }
                            position--
                        }
                        val lastApproachItem = approachItems.last()
                        if (firstItemBeyondEnd != null) {
                            val lastApproachIndex = Math.min(lastApproachItem.a, lastItemIndex)
                            for (i in firstItemBeyondEnd.a..lastApproachIndex) {
                                // An index already measured in extraItemsAfter is skipped, so the
                                // same item is not added twice.
                                if (extraItemsAfter?.firstOrNull { it.a == i } == null) {
                                    if (extraItemsAfter == null) {
                                        extraItemsAfter = ArrayList()
                                    }
                                    extraItemsAfter.add(measuredItemProvider.a(i, childConstraints))
                                }
                            }
                        }
                        // remainingSpace is approachLayoutInfo.m minus the last approach item's o
                        // and p and the consumed scroll; while it stays positive, items after that
                        // item are measured or reused until their q values cover it.
                        val remainingSpace = approachLayoutInfo.m - lastApproachItem.o - lastApproachItem.p - consumedScrollFloat
                        if (remainingSpace > 0.0f) {
                            var itemIndex = lastApproachItem.a + 1
                            var filledSpace = 0
                            while (itemIndex < itemsCount && filledSpace < remainingSpace) {
                                val existing = if (itemIndex <= endIndex) {
                                    visibleItems.firstOrNull { it.a == itemIndex }
                                } else {
                                    extraItemsAfter?.firstOrNull { it.a == itemIndex }
                                }
                                val itemSize: Int
                                if (existing != null) {
                                    itemIndex++
                                    itemSize = existing.q
                                } else {
                                    if (extraItemsAfter == null) {
                                        extraItemsAfter = ArrayList()
                                    }
                                    extraItemsAfter.add(measuredItemProvider.a(itemIndex, childConstraints))
                                    itemIndex++
                                    itemSize = extraItemsAfter.last().q
                                }
                                filledSpace += itemSize
                            }
                        }
                    }
                    // The end index is moved to the last extra item, so extra indices from the
                    // earlier list that are already covered by it are not measured again.
                    if (extraItemsAfter != null && extraItemsAfter.last().a > endIndex) {
                        endIndex = extraItemsAfter.last().a
                    }
                    for (extraIndex in extraItemIndices) {
                        if (extraIndex > endIndex) {
                            if (extraItemsAfter == null) {
                                extraItemsAfter = ArrayList()
                            }
                            extraItemsAfter.add(measuredItemProvider.a(extraIndex, childConstraints))
                        }
                    }
                    val itemsAfter: List<F.r> = extraItemsAfter ?: emptyList()
                    for (item in itemsAfter) {
                        maxCrossAxis = Math.max(maxCrossAxis, item.r)
                    }

                    // True only when the first item was not moved and no items were added before
                    // or after, which selects positioned items rather than visible ones for the
                    // reported index range.
                    val noExtraItems = firstItem == visibleItems.first() && itemsBefore.isEmpty() && itemsAfter.isEmpty()
                    var layoutWidth = U0.b_2.g(if (isVertical) maxCrossAxis else currentMainAxisOffset, contentConstraints)
                    var layoutHeight = U0.b_2.f(if (isVertical) currentMainAxisOffset else maxCrossAxis, contentConstraints)
                    val mainAxisLayoutSize = if (isVertical) layoutHeight else layoutWidth
                    // Content shorter than the layout size and the available size is laid out by
                    // the arrangement, and in that case the visible items must have no scroll
                    // offset and no extra items.
                    val fitsInViewport = currentMainAxisOffset < Math.min(mainAxisLayoutSize, mainAxisAvailableSize)
                    if (fitsInViewport && visibleItemsScrollOffset != 0) {
                        C.a_2.c("non-zero itemsScrollOffset")
                    }
                    val positionedItems = ArrayList<F.r>(itemsAfter.size + (itemsBefore.size + visibleItems.size))
                    if (fitsInViewport) {
                        if (itemsBefore.isNotEmpty() || itemsAfter.isNotEmpty()) {
                            C.a_2.a("no extra items")
                        }
                        val count = visibleItems.size
                        val sizes = IntArray(count)
                        for (i in 0 until count) {
                            sizes[i] = visibleItems[i].p
                        }
                        val offsets = IntArray(count)
                        // The arrangement fills offsets from each visible item's p value and the
                        // layout size; the horizontal case is always given Ltr here.
                        if (isVertical) {
                            (verticalArrangement ?: C.a_2.b("null verticalArrangement when isVertical == true"))
                                .b(mainAxisLayoutSize, lazyMeasureScope, sizes, offsets)
                        } else {
                            (horizontalAlignment ?: C.a_2.b("null horizontalArrangement when isVertical == false"))
                                .c(lazyMeasureScope, mainAxisLayoutSize, sizes, U0.l_2.Ltr, offsets)
                        }
                        for (i in offsets.indices) {
                            val itemOffset = offsets[i]
                            val item = visibleItems[i]
                            item.d(itemOffset, layoutWidth, layoutHeight)
                            positionedItems.add(item)
                        }
                    } else {
                        // Items before the visible ones are placed backwards from the scroll
                        // offset and the rest forwards; for example a start of -20 with items of q
                        // 100 places them at -20, 80 and 180, and a before item of q 50 at -70.
                        var beforeOffset = visibleItemsScrollOffset
                        for (item in itemsBefore) {
                            beforeOffset -= item.q
                            item.d(beforeOffset, layoutWidth, layoutHeight)
                            positionedItems.add(item)
                        }
                        for (item in visibleItems) {
                            item.d(visibleItemsScrollOffset, layoutWidth, layoutHeight)
                            positionedItems.add(item)
                            visibleItemsScrollOffset += item.q
                        }
                        for (item in itemsAfter) {
                            item.d(visibleItemsScrollOffset, layoutWidth, layoutHeight)
                            positionedItems.add(item)
                            visibleItemsScrollOffset += item.q
                        }
                    }
                    itemAnimator.c(
                        consumedScrollFloat.toInt(), layoutWidth, layoutHeight, positionedItems, measureItemProvider.d,
                        measuredItemProvider, isVertical, isLookingAhead, hasLookaheadPassOccurred,
                        firstItemScrollOffset, currentMainAxisOffset, coroutineScope, animatorContext
                    )
                    if (!isLookingAhead) {
                        val animatedSize = itemAnimator.a()
                        // An animated size only ever enlarges the layout, and if the main axis
                        // size changes each positioned item's t and v are refreshed, with v
                        // computed as its h plus the new size.
                        if (!U0.k.a(animatedSize, 0L)) {
                            val previousMainAxisSize = if (isVertical) layoutHeight else layoutWidth
                            layoutWidth = U0.b_2.g(Math.max(layoutWidth, (animatedSize shr 32).toInt()), contentConstraints)
                            layoutHeight = U0.b_2.f(Math.max(layoutHeight, (animatedSize and 0xffffffffL).toInt()), contentConstraints)
                            val newMainAxisSize = if (isVertical) layoutHeight else layoutWidth
                            if (newMainAxisSize != previousMainAxisSize) {
                                for (item in positionedItems) {
                                    item.t = newMainAxisSize
                                    item.v = item.h + newMainAxisSize
                                }
                            }
                        }
                    }

                    val firstVisibleIndex = visibleItems.firstOrNull()?.a ?: 0
                    val lastVisibleIndex = visibleItems.lastOrNull()?.a ?: 0
                    val headerIndexes = u.k.a
                    val stickingItems: List<F.r>
                    if (stickyPlacement != null && positionedItems.isNotEmpty() && headerIndexes.b != 0) {
                        // The sticking header is the last header index not after the first visible
                        // index; for example headers 0, 10 and 25 with item 12 first visible pick
                        // 10, and no such header leaves u.k.a.
                        val stickingIndices = if (lastVisibleIndex - firstVisibleIndex >= 0 && headerIndexes.b != 0) {
                            val range = 0 until headerIndexes.b
                            var stickingIndex = -1
                            var headerPosition = range.first
                            val lastHeaderPosition = range.last
                            if (headerPosition <= lastHeaderPosition) {
                                while (headerIndexes.c(headerPosition) <= firstVisibleIndex) {
                                    stickingIndex = headerIndexes.c(headerPosition)
                                    if (headerPosition == lastHeaderPosition) {
                                        break
                                    }
                                    headerPosition++
                                }
                            }
                            if (stickingIndex == -1) {
                                u.k.a
                            } else {
                                val indices = u.v_2(1)
                                indices.a(stickingIndex)
                                indices
                            }
                        } else {
                            headerIndexes
                        }
                        val stuckItems = ArrayList<F.r>()
                        stickingItems = stuckItems
                        // Positioned items whose index appears among the header indexes are
                        // collected, so the next header that may push the sticking one can be
                        // found.
                        val visibleHeaders = ArrayList<F.r>(positionedItems.size)
                        for (item in positionedItems) {
                            val headerContent = headerIndexes.a
                            val headerCount = headerIndexes.b
                            for (k in 0 until headerCount) {
                                if (headerContent[k] == item.a) {
                                    visibleHeaders.add(item)
                                    break
                                }
                            }
                        }
                        val stickingContent = stickingIndices.a
                        val stickingCount = stickingIndices.b
                        for (k in 0 until stickingCount) {
                            val headerIndex = stickingContent[k]
                            val positionInList = positionedItems.indexOfFirst { it.a == headerIndex }
                            // A header already positioned is taken out of the list so it is placed
                            // only once; otherwise it is measured fresh and has no known offset.
                            val header = if (positionInList == -1) {
                                measuredItemProvider.a(headerIndex, childConstraints)
                            } else {
                                positionedItems.removeAt(positionInList)
                            }
                            val headerSize = header.q
                            val headerOffset = if (positionInList == -1) {
                                Int.MIN_VALUE
                            } else {
                                // Packed offsets hold two 32-bit halves, and the item's c flag
                                // chooses the low half or the high half.
                                val packedOffset = header.b(0)
                                (if (header.c) packedOffset and 0xffffffffL else packedOffset shr 32).toInt()
                            }
                            val nextHeader = visibleHeaders.firstOrNull { it.a != headerIndex }
                            val nextHeaderOffset = if (nextHeader != null) {
                                val packedOffset = nextHeader.b(0)
                                (if (nextHeader.c) packedOffset and 0xffffffffL else packedOffset shr 32).toInt()
                            } else {
                                Int.MIN_VALUE
                            }
                            // The header stays at the list start unless its own offset is later,
                            // and is pushed back by the next header; for example offsets 0 and -30
                            // with the next header at 20 and size 40 give max 0, then min(0, -20)
                            // = -20.
                            var mainAxisOffset = startOffset
                            if (headerOffset != Int.MIN_VALUE) {
                                mainAxisOffset = Math.max(startOffset, headerOffset)
                            }
                            if (nextHeaderOffset != Int.MIN_VALUE) {
                                mainAxisOffset = Math.min(mainAxisOffset, nextHeaderOffset - headerSize)
                            }
                            header.s = true
                            header.d(mainAxisOffset, layoutWidth, layoutHeight)
                            stuckItems.add(header)
                        }
                    } else {
                        stickingItems = emptyList()
                    }

                    val firstResultIndex = if (noExtraItems) positionedItems.firstOrNull()?.a else visibleItems.firstOrNull()?.a
                    val lastResultIndex = if (noExtraItems) positionedItems.lastOrNull()?.a else visibleItems.lastOrNull()?.a
                    // Scrolling forward is possible while unmeasured items remain after the last
                    // measured index or the content extends past the available size.
                    val canScrollForward = index < itemsCount || currentMainAxisOffset > mainAxisAvailableSize
                    val placement = F.p_2(placementInvalidator, positionedItems, stickingItems, isLookingAhead)
                    val layout = measureScope.z(
                        U0.b_2.g(layoutWidth + totalHorizontalPadding, containerConstraints),
                        U0.b_2.f(layoutHeight + totalVerticalPadding, containerConstraints),
                        emptyMap(),
                        placement
                    )
                    val firstInfoIndex = firstResultIndex ?: 0
                    val lastInfoIndex = lastResultIndex ?: 0
                    // Visible info holds the sticking headers plus positioned items inside the
                    // first and last result indices, sorted with G.x_2.b, so items measured only
                    // beyond bounds stay out of it.
                    val visibleItemsInfo: List<F.r> = if (positionedItems.isEmpty()) {
                        emptyList()
                    } else {
                        val infos = stickingItems.toMutableList()
                        for (item in positionedItems) {
                            val itemIndex = item.a
                            if (firstInfoIndex <= itemIndex && itemIndex <= lastInfoIndex) {
                                infos.add(item)
                            }
                        }
                        infos.sortWith(G.x_2.b)
                        infos
                    }
                    result = F.q_2(
                        firstItem, firstItemScrollOffset, canScrollForward, consumedScrollFloat, layout,
                        scrollBackAmount, remeasureNeeded, coroutineScope, lazyMeasureScope, measuredItemProvider.l,
                        visibleItemsInfo, startOffset, maxOffsetUnclamped, itemsCount,
                        if (isVertical) A.g0_2.Vertical else A.g0_2.Horizontal,
                        afterContentPadding, spaceBetweenItems
                    )
                }

                // The result is handed to the list state along with the h0 flag before being
                // returned to the caller.
                listState.a(
                    result,
                    measureScope.h0(),
                    false
                )

                return result
            }
            5 -> {
                val params = target as J0.O_2
                val cb = captured as W.d_2
                val composerParam = p1 as O.s_2
                p2 as Int
                // The flags argument is only type-checked; the call always passes O.b_2.u(49) as
                // its last argument.
                M.O_2.a(params, cb, composerParam, O.b_2.u(49))
                return Unit
            }
            // Kinds 6 to 18 mostly forward to the private methods above, with the same two
            // arguments in the same order.
            6 -> return onChatEvent(p1, p2)
            7 -> return onHistoryItemMenuResult(p1, p2)
            8 -> return onChatSettingsResult(p1, p2)
            9 -> return onInteractionResult(p1, p2)
            10 -> return onModelsCompareResult(p1, p2)
            11 -> return onSubscriptionResult(p1, p2)
            12 -> return onProModelsSignInResult(p1, p2)
            13 -> {
                val modifier = target as a0.m_2
                val url = captured as String
                val composer = p1 as O.s_2
                p2 as Int
                // As in the other rendering kinds, the incoming flags are ignored and a fixed
                // O.b_2.u(1) is passed on.
                MessageComposables.UrlItem(modifier, url, composer, O.b_2.u(1))
                return Unit
            }
            14 -> return renderContent(p1, p2)
            15 -> {
                val item = target as ImageSettingsItem
                val onImageClick = captured as Function0<Unit>
                val composer = p1 as O.s_2
                p2 as Int
                ChatSettingsItems.ImageSettings(item, onImageClick, composer, O.b_2.u(1))
                return Unit
            }
            16 -> return renderHeader(p1, p2)
            17 -> return onTakePhotoResult(p1, p2)
            18 -> return onSettingsSignInResult(p1, p2)
            else -> {
                // Any kind not matched above ends here; as in kind 11, only a stored -1 counts as
                // success, but here nothing is launched on failure, and success selects the
                // captured model before saving the captured settings.
                val fragment = target as DefaultChatSettingsFragment
                val action = captured as ChatSettingsNavigateToSubscriptionAction
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                val success = bundle.getInt("SUBSCRIPTION_REQUEST_KEY") == -1
                if (success) {
                    val viewModel = fragment.viewModel
                    viewModel.selectModel(action.llm)
                    viewModel.viewModelScope.launch(
                        viewModel.dispatcher,
                        block = SaveSettingsTask(viewModel, action.settings, null, 20)
                    )
                }
                fragment.parentFragmentManager.e("SUBSCRIPTION_REQUEST_KEY")
                return Unit
            }
        }
    }
}
