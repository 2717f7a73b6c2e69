/*
 * Packs many unrelated one-argument callbacks into one function class. Each instance stores a kind
 * code and three captured values, and invoke picks the branch for that kind, casts the captured
 * values and its argument to the types that branch expects, and runs it. The branches include chat
 * view-state reducers that return a new ChatViewState through copyWith, text-field value handlers,
 * draw and placement callbacks, lazy-list content builders, menu and accessibility setup, and
 * navigation and event registration. Branches share no state, but several mutate the holders,
 * flags or lists they captured. The kind and the constructor arguments must be chosen together so
 * that every cast in the selected branch succeeds.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.textclassifier.TextClassification
import com.cyridex.feature_chat.presentation.chat.ChatViewModel
import com.cyridex.feature_interium.navigation.InteriumLoadingRoute
import com.cyridex.feature_interium.navigation.navigateFromLoading
import com.cyridex.feature_language.presentation.LanguageListViewModel
import com.cyridex.feature_theme.presentation.AppThemeViewModel
import com.cyridex.lib_api_core.client.Message
import com.cyridex.lib_prompts.model.AssistantCategory
import com.cyridex.lib_prompts.model.AssistantPromptsTree

/**
 * Single function object shared by several call sites; [kind] selects the branch
 * and the three captured values are interpreted by that branch.
 */
class DispatchingLambda2 : (Any?) -> Any? {
    /**
     * Branch selector read once per invoke; a value without its own branch falls through to the
     * edit-buffer branch at the end of the when.
     */
    val kind: Int
    /**
     * Meaning and type depend entirely on kind; for example it is an AssistantPromptsTree for kind
     * 2 and a ScrollingNode for kind 8.
     */
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        // Plain field assignment with no checks; a mismatched type only surfaces later as a cast
        // failure inside invoke.
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Same fields as the first constructor but with secondary typed as a function, for branches
     * that cast secondary to (Any?) -> Any? and call it.
     */
    constructor(primary: Any?, tertiary: Any?, secondary: (Any?) -> Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.tertiary = tertiary
        this.secondary = secondary
    }

    /**
     * Identical effect to the previous constructor; only the parameter order differs, so call
     * sites can pass the callback first.
     */
    constructor(secondary: (Any?) -> Any?, primary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
        this.tertiary = tertiary
    }

    /**
     * Fixes kind to 8 and stores node, job and scope in primary, secondary and tertiary, the exact
     * slots the kind 8 scroll branch reads back.
     */
    constructor(
        node: ScrollingNode,
        options: ScrollOptions,
        job: CancellableJob,
        scope: ScrollDispatchScope,
    ) {
        this.kind = 8
        this.primary = node
        this.secondary = job
        this.tertiary = scope
    }

    /**
     * Every branch casts with as, so a captured value or argument of the wrong type throws
     * ClassCastException here rather than at construction; side-effect branches return Unit and
     * the rest return a new state or object.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Picks which assistant category is selected, preferring the remembered id when it
            // still exists among the loaded categories.
            2 -> {
                val tree = primary as AssistantPromptsTree
                val categoryIds = secondary as java.util.ArrayList<Long>
                val categories = tertiary as List<AssistantCategory>?
                val savedId = ViewModelSelection.selectedId
                // Stays null when nothing can be chosen, for example a saved id that no longer
                // matches and an empty categoryIds list.
                var selectedId: Long? = null
                if (savedId != null) {
                    val savedValue = savedId.toLong()
                    run find@{
                        // A null or empty category list means the saved id cannot be confirmed, so
                        // control falls to the first-id fallback below.
                        if (categories != null && !categories.isEmpty()) {
                            val iterator = categories!!.iterator()
                            while (iterator.hasNext()) {
                                // Worked case: saved id 5 with categories whose ids are 3 and 5
                                // keeps 5; with ids 3 and 4 the loop finds nothing and selectedId
                                // stays null.
                                if ((iterator.next() as AssistantCategory).id == savedValue) {
                                    selectedId = savedId
                                    return@find
                                }
                            }
                        }
                    }
                    if (selectedId == null) {
                        // Fallback to the first id in categoryIds, for example 3 from [3, 4], or
                        // null when the list is empty.
                        selectedId = categoryIds.firstOrNull()
                    }
                } else {
                    selectedId = categoryIds.firstOrNull()
                }
                // Writes the choice back so the next evaluation starts from it; the shared
                // selectedId may become null here.
                ViewModelSelection.selectedId = selectedId
                return AssistantSelectionViewModel.AssistantSelectionViewState(tree, selectedId)
            }

            // Reducer run when an attachment upload succeeds: it rebuilds the attachment list, may
            // start history trimming, and returns the state with the new list.
            16 -> {
                val uri = primary as Uri
                val uploaded = secondary as UploadResult.Uploaded
                val handler = tertiary as ChatAttachmentHandler
                val state = p1 as ChatViewModel.ChatViewState
                val attachments = state.attachments
                // Preallocates using the attachment collection's size, with 10 as the default
                // capacity supplied to sizeOrDefault.
                val list = ArrayList<AttachmentItem>(CollectionSizes.sizeOrDefault(attachments, 10))
                for (attachment in attachments as Iterable<AttachmentItem>) {
                    var item = attachment
                    // Only the File item whose uri matches the uploaded one is replaced; every
                    // other item, including non-file items, is copied unchanged and in order.
                    if (item is AttachmentItem.File && item.uri == uri) {
                        val file = item as AttachmentItem.File
                        val remoteId = uploaded.remoteId
                        val tokenCount = uploaded.tokenCount
                        val fileUri = file.fileUri
                        val fileName = file.fileName
                        // The new File keeps the original fileUri and fileName and takes remoteId
                        // and tokenCount from the upload result.
                        item = AttachmentItem.File(fileUri, fileName, remoteId, tokenCount)
                    }
                    list.add(item)
                }
                run done@{
                    // An empty list skips everything, so trimming is never launched when there are
                    // no attachments.
                    if (!list.isEmpty()) {
                        run scan@{
                            if (!list.isEmpty()) {
                                val iterator = list.iterator()
                                var item: AttachmentItem
                                do {
                                    if (!iterator.hasNext()) return@scan
                                    item = iterator.next() as AttachmentItem
                                } while (item !is AttachmentItem.File || !item.isProcessing)
                                return@done
                            }
                        }
                        val scope = handler.scope()
                        // Without a live scope nothing is launched, but the updated list is still
                        // returned.
                        if (scope != null) {
                            CoroutineLauncher.launch(
                                scope,
                                handler.ioContext,
                                null,
                                TrimChatHistory(handler, null),
                                2
                            )
                        }
                    }
                }
                // Every argument except the rebuilt attachment list is a default, and the trailing
                // numeric arguments tell copyWith which fields to keep from state.
                return ChatViewModel.ChatViewState.copyWith(
                    state,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    list,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    null,
                    null,
                    0,
                    false,
                    null,
                    null,
                    -524289,
                    31,
                )
            }

            // Text-field change handler that always stores the new value but notifies the callback
            // only when the plain text differs from the last text seen.
            3 -> {
                val function = secondary as (Any?) -> Any?
                val valueState = primary as MutableHolder<Any?>
                val textState = tertiary as MutableHolder<String?>
                val newValue = p1 as DurationRequest
                valueState.value = newValue
                // Compares against the previously stored text before textState is overwritten on
                // the next lines, so this check must happen first.
                val changed = if ((textState.value as String?) != newValue.annotatedText.text) true else false
                val annotated = newValue.annotatedText
                // Updated before the callback runs, so a callback that reads textState already
                // sees the new text.
                textState.value = annotated.text
                if (changed) {
                    function(annotated.text)
                }
                return Unit
            }

            // Text-field change handler that enforces an optional length limit before storing the
            // value and always notifies the callback.
            7 -> {
                val maxLength = primary as Int?
                val function = secondary as (Any?) -> Any?
                val valueState = tertiary as MutableHolder<Any?>
                var newValue = p1 as DurationRequest
                val annotated = newValue.annotatedText
                // A null maxLength disables the limit; example: maxLength 5 and text "abcdefg"
                // (length 7) triggers truncation.
                if (maxLength != null && annotated.text.length > maxLength.toInt()) {
                    val text = annotated.text
                    val truncated = TextLimits.truncate(maxLength, text)
                    val length = maxLength.toInt()
                    // Replaces the text with the truncated one and sets a collapsed range at
                    // maxLength, so with maxLength 5 the cursor ends at position 5.
                    newValue = DurationRequest.copyWith(newValue, truncated, TextRangeFactory.create(length, length), 4)
                }
                valueState.value = newValue
                // Receives the possibly truncated text, so the callback never sees more than
                // maxLength characters when a limit is set.
                function(newValue.annotatedText.text)
                return Unit
            }

            // Stores each new value but calls the callback only when the text differs from the
            // text captured when this instance was built.
            11 -> {
                val currentText = primary as String?
                val function = secondary as (Any?) -> Any?
                val valueState = tertiary as MutableHolder<Any?>
                val newValue = p1 as DurationRequest
                valueState.value = newValue
                val annotated = newValue.annotatedText
                // If currentText is null, any new text counts as different and the callback fires.
                if (annotated.text != currentText) {
                    function(annotated.text)
                }
                return Unit
            }

            // Draw callback that clips content horizontally around a region of the reported width
            // when that width is positive; otherwise it draws content unclipped.
            24 -> {
                val sizeSupplier = primary as ValueSupplier
                val insets = secondary as HorizontalInsets
                val aligner = tertiary as HorizontalAligner
                val drawScope = p1 as ContentDrawContext
                // The packed size holds the width's float bits in the upper 32 bits and the
                // height's float bits in the lower 32 bits.
                val size = (sizeSupplier.get() as PackedSize).packedValue
                val width = Float.fromBits((size shr 32).toInt())
                // A zero or negative width skips clipping entirely and goes to the plain
                // drawContent in the else branch.
                if (width > 0.0f) {
                    val gap = IndicatorDefaults.gapPadding
                    val layout = drawScope as LayoutInfo
                    val gapPx = layout.toPx(gap)
                    val canvasScope = layout.canvasScope
                    val startPx = layout.toPx(
                        insets.startInset(
                            layout.layoutDirection
                        )
                    )
                    val endPx = layout.toPx(
                        insets.endInset(
                            layout.layoutDirection
                        )
                    )
                    // Aligns the rounded width inside the canvas width minus both insets, then
                    // shifts by the start inset to get the region's left edge in canvas pixels.
                    val left =
                        aligner.align(
                            Rounding.roundToInt(width),
                            Rounding.roundToInt(
                                Float.fromBits((canvasScope.size() shr 32).toInt()) - startPx - endPx
                            ),
                            layout.layoutDirection
                        ) + startPx
                    val halfWidth = width / 2.0f
                    // Example: if align returns 10 and startPx is 16, left is 26 and a width of 40
                    // puts center at 46.
                    val center = left + halfWidth
                    // Continuing the example with gapPx 4, the raw clip runs from 22 to 70, and it
                    // is then clamped to the canvas on each side.
                    val clipLeftRaw = center - halfWidth - gapPx
                    val clipLeft = if (clipLeftRaw < 0.0f) {
                        0.0f
                    } else {
                        clipLeftRaw
                    }
                    val clipRightRaw = center + halfWidth + gapPx
                    val canvasWidth = Float.fromBits(
                        (canvasScope.size() shr 32).toInt()
                    )
                    val clipRight = if (clipRightRaw > canvasWidth) canvasWidth else clipRightRaw
                    val height = Float.fromBits((size and 0xffffffffL).toInt())
                    // Vertical clip is centered on zero, spanning from minus half to plus half of
                    // the reported height.
                    val clipTop = -height / 2.0f
                    val clipBottom = height / 2.0f
                    val drawContext = canvasScope.drawContext
                    val savedSize = drawContext.currentSize()
                    // The canvas state is saved before clipping and restored in finally, so a
                    // failing drawContent still leaves the clip undone for later drawing.
                    drawContext.canvas().save()
                    try {
                        drawContext.transform.clipRect(clipLeft, clipTop, clipRight, clipBottom, 0)
                        layout.drawContent()
                    } finally {
                        DrawContextRestorer.restore(drawContext, savedSize)
                    }
                } else {
                    (drawScope as LayoutInfo).drawContent()
                }
                return Unit
            }

            // Draws text with a single highlight layer; does nothing when there is no layout
            // result yet.
            9 -> {
                val editorState = primary as ChatViewModel4
                val value = secondary as DurationRequest
                val offsetMapper = tertiary as IndexMapper
                val drawer = p1 as CanvasDrawer
                val holder = editorState.layoutResultHolder()
                if (holder != null) {
                    val canvas = drawer.drawContext().canvas()
                    val painter = TextPainter
                    val selection = (editorState.selectionState.value as SelectionRange).packedValue
                    val composition = (editorState.compositionState.value as SelectionRange).packedValue
                    val layoutResult = holder.layoutResult
                    val paint = editorState.highlightPaint
                    val highlightColor = editorState.selectionColor
                    // Priority order is the editor selection, then the composition range, then the
                    // value's own selection; only the first non-collapsed range is highlighted.
                    if (!SelectionRange.isCollapsed(selection)) {
                        paint.applyColor(highlightColor)
                        painter.paintHighlight(canvas, selection, offsetMapper, layoutResult, paint)
                    } else if (!SelectionRange.isCollapsed(composition)) {
                        val textColor =
                            Color2.fromPacked(
                                layoutResult.input.style.color()
                            )
                        var packed: Long? = null
                        // A packed color equal to 16 is treated as missing here and replaced below
                        // by Color2.unspecified.
                        if (textColor.packed != 16L) {
                            packed = textColor.packed
                        }
                        var baseColor = packed
                        if (baseColor == null) {
                            baseColor = Color2.unspecified
                        }
                        // The composition highlight uses the text color at one fifth of its alpha;
                        // an alpha of 1.0 becomes 0.2.
                        paint.applyColor(Color2.withAlpha(baseColor, Color2.alpha(baseColor) * 0.2f))
                        painter.paintHighlight(canvas, composition, offsetMapper, layoutResult, paint)
                    } else if (!SelectionRange.isCollapsed(
                            value.selection
                        )
                    ) {
                        paint.applyColor(highlightColor)
                        painter.paintHighlight(canvas, value.selection, offsetMapper, layoutResult, paint)
                    }
                    // The text itself is drawn after any highlight, so the highlight sits
                    // underneath the glyphs.
                    LayoutPainter.paint(canvas, layoutResult)
                }
                return Unit
            }

            // Reducer that swaps in a new message list and records the answer state under the
            // answer's id.
            19 -> {
                val list = primary as List<Any?>
                val answer = secondary as Message.BotAnswer
                val answerState = tertiary as AnswerState
                val state = p1 as ChatViewModel.ChatViewState
                val map = state.answerStates
                // Using the answer id as the key means a repeated id replaces the earlier entry,
                // provided MapAdditions.with behaves like a map put.
                val id = answer.id
                return ChatViewModel.ChatViewState.copyWith(
                    state,
                    null,
                    list,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    null,
                    null,
                    0,
                    false,
                    MapAdditions.with(map, Pair(id, answerState)),
                    null,
                    -3,
                    23,
                )
            }

            // Image load listener that tracks whether loading is in progress and derives an aspect
            // ratio from the loaded painter's intrinsic size.
            25 -> {
                val loadingState = primary as MutableHolder<Any?>
                val loadedState = secondary as MutableHolder<Boolean>
                val aspectRatioState = tertiary as MutableHolder<Float>
                val loadState = p1 as ImageLoadState
                // Set on every state change, so it turns false again for any state other than
                // ImageLoading.
                loadingState.value = loadState is ImageLoading
                // The ratio is computed only while loadedState is false; this branch reads that
                // flag but never sets it.
                if (!(loadedState.value as Boolean) && loadState is ImageLoaded) {
                    val size = (loadState as ImageLoaded).painter.intrinsicSize()
                    // A size equal to this constant skips the computation entirely.
                    if (size != 9205357640488583168L) {
                        val heightBits = (size and 0xffffffffL).toInt()
                        // A zero or negative height is skipped to avoid dividing by it; an
                        // intrinsic size of 800 by 600 gives about 1.333.
                        if (Float.fromBits(heightBits) > 0.0f) {
                            aspectRatioState.value =
                                Float.fromBits((size shr 32).toInt()) / Float.fromBits(heightBits)
                        }
                    }
                }
                return Unit
            }

            // Emits the text as a TextEvent through the callback, then launches a follow-up task
            // on the captured scope.
            22 -> {
                val function = secondary as (Any?) -> Any?
                val scope = primary as LaunchScope
                val target = tertiary as TargetState
                val text = p1 as String
                // The callback runs before the launch call, so the event is emitted before the
                // follow-up task is started.
                function(TextEvent(text))
                CoroutineLauncher.launch(scope, null, null, FollowUpTask(target, null), 3)
                return Unit
            }

            // Registers one lazy-list item per list entry, with key, content-type and content
            // lambdas all built over the same list.
            1 -> {
                val list = primary as List<Any?>
                val index = tertiary as Int?
                val function = secondary as (Any?) -> Any?
                val scope = p1 as ScopeBuilder
                val historyA = HistoryLambda(10)
                val contentType = StateHolder3
                val size = list.size
                // Key and type lambdas look items up in the same list whose size is passed to
                // addContent, so they stay in step with the item count.
                val keyLambda = ItemKeyLambda(historyA, list)
                val typeLambda = ItemTypeLambda(contentType, list)
                // The content lambda also receives the optional index and the callback, which the
                // rows use when they are built.
                val contentLambda = ItemContentLambda(list, index, function)
                scope.addContent(
                    size,
                    keyLambda,
                    typeLambda,
                    TrackedComposableLambda(802480018, true, contentLambda)
                )
                return Unit
            }

            // Same lazy-list registration pattern as kind 1, using the captured selected item id
            // for the row content.
            26 -> {
                val list = primary as java.util.ArrayList<Any?>
                val selectedItemId = tertiary as String
                val function = secondary as (Any?) -> Any?
                val scope = p1 as ScopeBuilder
                val keyGenerator = KeyGenerator(9)
                val contentType = OptionTypeProvider
                val size = list.size
                val keyLambda = OptionKeyLambda(keyGenerator, list)
                val typeLambda = OptionTypeLambda(contentType, list)
                val contentLambda = SelectableItemContent(list, selectedItemId, function)
                scope.addContent(
                    size,
                    keyLambda,
                    typeLambda,
                    TrackedComposableLambda(802480018, true, contentLambda)
                )
                return Unit
            }

            // Builds the theme list rows from the state's theme items, passing the callback and
            // padding on to each row's content.
            0 -> {
                val state = primary as AppThemeViewModel.AppThemeState
                val function = secondary as (Any?) -> Any?
                val padding = tertiary as ContentPadding
                val scope = p1 as ScopeBuilder
                val themeItems = state.themeItems
                // Key and type lambdas are built from separate HistoryLambda instances, with 5
                // used for keys and 6 for types.
                val historyA = HistoryLambda(5)
                val historyB = HistoryLambda(6)
                val size = themeItems.size
                val keyLambda = ThemeKeyLambda(historyA, themeItems)
                val typeLambda = ThemeTypeLambda(historyB, themeItems)
                val contentLambda = ThemeContentLambda(themeItems, function, padding)
                scope.addContent(
                    size,
                    keyLambda,
                    typeLambda,
                    TrackedComposableLambda(802480018, true, contentLambda)
                )
                return Unit
            }

            // Launches an animation toward the given target float and runs an end handler holding
            // the captured callback when that job completes.
            20 -> {
                val scope = primary as LaunchScope
                val animation = secondary as ValueAnimation
                val function = tertiary as () -> Unit
                val target = p1 as Float
                CoroutineLauncher
                    .launch(
                        scope,
                        null,
                        null,
                        AnimateValueContinuation(animation, target, null),
                        3
                    )
                    .invokeOnCompletion(
                        AnimationEndHandler(animation, function, 1)
                    )
                return Unit
            }

            // Pure adapter that forwards the captured route and handles plus the string argument
            // to navigateFromLoading and returns its result.
            17 -> {
                return navigateFromLoading(
                    primary as InteriumLoadingRoute,
                    secondary as NavHostHandle,
                    tertiary as NavEntryHandle,
                    p1 as String
                )
            }

            // Adds a custom accessibility action whose label is the captured string and whose
            // callback captures the scope and focus handle.
            4 -> {
                val label = primary as String
                val scope = secondary as LaunchScope
                val focus = tertiary as FocusHandle
                val props = p1 as AccessibilityProps
                val callback = SwitchCallback(7, scope, focus)
                props.set(
                    Strings.customAction,
                    NaAction(label, callback)
                )
                return Unit
            }

            // Registers the captured handler with the event state exactly once and returns a
            // registration object that holds both.
            21 -> {
                val eventState = primary as EventStateEntry
                val handler = secondary as EventHandlerEntry
                val dispatcherHost = tertiary as EventDispatcherHost
                // A handler may be attached only while the state has none; otherwise control goes
                // to the ErrorMessages.fail call below.
                if (eventState.handler == null) {
                    eventState.handler = handler
                    // The handler is stored on the state before it is registered with the
                    // dispatcher host, and only then is the registration returned.
                    EventDispatcherHost.register(dispatcherHost, handler)
                    return DisposableRegistration(handler, eventState)
                }
                ErrorMessages.fail(
                    "NavigationEventState '",
                    eventState,
                    "' is already registered with a NavigationEventHandler '",
                    handler,
                    "'."
                )
                return null
            }

            // Builds the language list rows, using LanguageListLambda 7 for keys and 8 for content
            // types.
            18 -> {
                val state = primary as LanguageListViewModel.LanguageListState
                val function = secondary as (Any?) -> Any?
                val padding = tertiary as ContentPadding
                val scope = p1 as ScopeBuilder
                val languageItems = state.languageItems
                val keySelector = LanguageListLambda(7)
                val typeSelector = LanguageListLambda(8)
                val size = languageItems.size
                val keyLambda = LanguageKeyLambda(keySelector, languageItems)
                val typeLambda = LanguageTypeLambda(typeSelector, languageItems)
                val contentLambda = LanguageContentLambda(languageItems, function, padding)
                scope.addContent(
                    size,
                    keyLambda,
                    typeLambda,
                    TrackedComposableLambda(802480018, true, contentLambda)
                )
                return Unit
            }

            // Option-selection handler that plays haptic feedback when a performer is available,
            // then passes the option at the given index to the callback.
            10 -> {
                val haptics = primary as HapticPerformer?
                val function = secondary as (Any?) -> Any?
                val options = tertiary as OptionList
                val index = p1 as Int
                if (haptics != null) {
                    val feedbackType = HapticKinds.Types.feedbackType()
                    (haptics as PlatformHaptics).perform(feedbackType)
                }
                // The index comes straight from the argument; an index outside the option list is
                // not checked here.
                function(options.get(index))
                return Unit
            }

            // Pointer handler that consumes a change inside the matched region and records that a
            // consumption happened.
            27 -> {
                val matcher = primary as GestureMatcher
                val region = secondary as TouchRegion
                val consumedFlag = tertiary as BooleanFlag
                val change = p1 as PointerChange
                if (matcher.matches(
                        change.position,
                        region
                    )
                ) {
                    change.consume()
                    // The flag is only ever set to true here; clearing it is left to whoever owns
                    // it.
                    consumedFlag.isSet = true
                }
                return Unit
            }

            // Reducer that builds the new state from the view model's current state value, not
            // from an argument, and sets the message list and notice.
            6 -> {
                val viewModel = primary as ChatViewModel
                val list = secondary as java.util.ArrayList<Any?>
                val notice = tertiary as ChatNotice
                return ChatViewModel.ChatViewState.copyWith(
                    viewModel.stateFlowValue().value as ChatViewModel.ChatViewState,
                    null,
                    list,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    false,
                    false,
                    null,
                    null,
                    notice,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    null,
                    null,
                    0,
                    false,
                    null,
                    null,
                    -131075,
                    31,
                )
            }

            // Click handler for annotated text that routes taps on spans tagged "terms" or
            // "privacy" to their callbacks.
            23 -> {
                val annotatedText = primary as TextAnnotation
                val onTermsClick = secondary as () -> Unit
                val onPrivacyClick = tertiary as () -> Unit
                val offset = p1 as Int
                // Looks only at annotations tagged "id" covering exactly the tapped offset, and
                // uses the first one found.
                val span = annotatedText.getAnnotations(offset, offset, "id").firstOrNull() as TextAnnotation.AnnotatedSpan?
                if (span != null) {
                    val tag = span.item as String?
                    if (tag == "terms") {
                        onTermsClick()
                    } else if (tag == "privacy") {
                        onPrivacyClick()
                    }
                }
                return Unit
            }

            // Attachment failure handler that updates the attachment's state and then posts a user
            // message chosen from the error reason.
            15 -> {
                val handler = primary as ChatAttachmentHandler
                val displayName = secondary as String
                val uri = tertiary as Uri
                val error = p1 as AttachmentError
                // State update happens before the message is built, so it runs even for the
                // unhandled reason that returns null below.
                handler.updateState(
                    AttachmentStateUpdate(uri, 3)
                )
                val reason = error.reason
                val pair: Pair<Int, Any?>
                // The Unsupported reason passes only the display name as a message argument.
                if (reason is AttachmentError.Reason.Unsupported) {
                    val messageRes = 2131951760
                    val args = listOf(displayName)
                    pair = Pair(
                        messageRes,
                        args
                    )
                } else if (reason is AttachmentError.Reason.TooLarge) {
                    val messageRes = 2131951761
                    // TooLarge passes two arguments in order: the display name and the maximum
                    // size as a string.
                    val args = ListFactory.listOfValues(arrayOf(displayName, reason.maxSize.toString()))
                    pair = Pair(
                        messageRes,
                        args
                    )
                } else if (reason is AttachmentError.Reason.Offline) {
                    val messageRes = 2131951993
                    // Offline passes no arguments.
                    val args = EmptyArgs
                    pair = Pair(messageRes, args)
                } else {
                    // Unreadable and Unexpected share one message; any other reason calls
                    // ExhaustiveCheck.fail and returns null without posting anything.
                    if (reason !is AttachmentError.Reason.Unreadable && reason !is AttachmentError.Reason.Unexpected) {
                        ExhaustiveCheck.fail()
                        return null
                    }
                    val messageRes = 2131951759
                    val args = listOf(displayName)
                    pair = Pair(
                        messageRes,
                        args
                    )
                }
                // The message id and arguments are read back from the pair built by whichever
                // reason branch ran.
                val message = (pair.first as Number).toInt()
                val args = pair.second as List<*>
                handler.postAction(
                    ChatViewModel.ChatAction.ShowParametrizedMessageAction(message, args)
                )
                return Unit
            }

            // Adds the entry to the list and returns a RemovalEffect given the owner, the entry
            // and the same list.
            13 -> {
                val items = primary as StateItemList
                val entry = secondary as TrackedEntry
                val owner = tertiary as EntryOwner
                items.add(entry)
                return RemovalEffect(
                    owner,
                    entry,
                    items
                )
            }

            // Span mapper called once per span in sequence; the flag carries over between calls
            // whether the previous span equalled the target.
            28 -> {
                val flag = primary as BooleanFlag
                val target = secondary as TextAnnotation.AnnotatedSpan
                val style = tertiary as TextStyleSpec?
                val span = p1 as TextAnnotation.AnnotatedSpan
                val result: TextAnnotation.AnnotatedSpan
                // While the flag is set, only a TextStyleSpec span with the same start and end as
                // the target is replaced; all other spans pass through unchanged.
                if (flag.isSet) {
                    val item = span.item
                    val end = span.end
                    val start = span.start
                    result = if (item is TextStyleSpec && start == target.start && end == target.end) {
                        var replacement = style
                        // With no captured style, a TextStyleSpec built from zero and null
                        // arguments is used as the replacement.
                        if (style == null) {
                            replacement = TextStyleSpec(
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                null,
                                null,
                                65535,
                                null
                            )
                        }
                        TextAnnotation.AnnotatedSpan(
                            replacement,
                            start,
                            end
                        )
                    } else {
                        span
                    }
                } else {
                    result = span
                }
                // Updated after the result is chosen, so the next call sees whether this span was
                // the target.
                flag.isSet = target == span
                return result
            }

            // Submit handler that releases input focus, dismisses the text input session if one
            // exists, then passes the text to the callback.
            5 -> {
                val focus = primary as InputFocus
                val session = tertiary as InputSession?
                val function = secondary as (Any?) -> Any?
                val text = p1 as String
                InputFocus.release(focus)
                if (session != null) {
                    (session as TextInputSession).dismiss()
                }
                function(text)
                return Unit
            }

            // Placement callback that places the content shifted by the drag offset along the
            // node's axis.
            14 -> {
                val measureScope = primary as LookaheadMeasureScope
                val anchorsNode = secondary as DraggableAnchorsNode
                val placeable = tertiary as PlaceableItem
                val placer = p1 as PlaceableItem.Placer
                val lookingAhead = measureScope.isLookingAhead()
                val dragState = anchorsNode.dragState
                val offset: Float
                // During lookahead the offset is the anchor position of the drag state's target
                // value; otherwise it is the current offset from requireOffset.
                if (lookingAhead) {
                    val anchors = dragState.anchors()
                    val value = anchorsNode.dragState.targetValueState.value
                    offset = (anchors as MapAnchors).positionOf(value)
                } else {
                    offset = dragState.requireOffset()
                }
                val axis = anchorsNode.axis
                val x: Float
                // The offset goes only on the drag axis; example: Horizontal with offset 120.4
                // places at (120, 0) after rounding.
                if (axis == DragAxis.Horizontal) x = offset else x = 0.0f
                val y: Float
                if (axis == DragAxis.Vertical) y = offset else y = 0.0f
                // placingWithOffset is true only for the duration of the place call and is reset
                // right after.
                placer.placingWithOffset = true
                PlaceableItem.Placer.place(placer, placeable, Rounding.roundToInt(x), Rounding.roundToInt(y))
                placer.placingWithOffset = false
                return Unit
            }

            // Fills the text context menu by walking its components in order, turning actions into
            // items and dividers into divider entries.
            12 -> {
                val menu = primary as TextMenuModel
                val context = secondary as Context?
                val session = tertiary as MenuSession
                val scope = p1 as MenuItemScope
                val components = menu.components
                val size = components.size
                var i = 0
                while (i < size) {
                    val component = components.get(i)
                    if (component is MenuAction) {
                        val label = ComposeContentLambda6(component, 15)
                        // An iconRes of 0 means the item has no icon.
                        val icon: TrackedComposableLambda? = if (component.iconRes == 0) null else
                            TrackedComposableLambda(-1930700965, true, ContentLambda5(component))
                        MenuItemScope.addItem(
                            scope,
                            label,
                            icon,
                            DispatchFunction02(2, component, session),
                            6
                        )
                    } else if (component is ClassificationAction) {
                        // Classification actions need API level 28 or higher and a non-null
                        // context; otherwise they are silently left out of the menu.
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (context != null) {
                                val actionIndex = component.actionIndex
                                val classification: TextClassification = component.classification
                                // A negative actionIndex builds the item from the classification
                                // itself, and its click handler receives the context and
                                // classification.
                                if (actionIndex < 0) {
                                    val label = LambdaDispatcher3(classification, 18)
                                    val drawable: Drawable? = classification.icon
                                    val icon: TrackedComposableLambda? = if (drawable == null) null else
                                        TrackedComposableLambda(-1123224187, true, ClassificationIcon(drawable))
                                    MenuItemScope.addItem(
                                        scope,
                                        label,
                                        icon,
                                        ClassificationClick(2, context, classification),
                                        6
                                    )
                                } else {
                                    // Cast to the platform RemoteAction, which is only used from
                                    // inside the API 28 check above.
                                    val remoteAction = classification.actions.get(actionIndex) as RemoteAction
                                    // The first remote action always gets an icon; later ones get
                                    // one only when shouldShowIcon returns true.
                                    val isFirst = if (actionIndex == 0) 1 else 0
                                    val label = LambdaDispatcher3(remoteAction, 19)
                                    val icon: TrackedComposableLambda? =
                                        if (isFirst == 0 && !remoteAction.shouldShowIcon()) null else
                                            TrackedComposableLambda(-1261173016, true, RemoteActionIcon(remoteAction))
                                    MenuItemScope.addItem(
                                        scope,
                                        label,
                                        icon,
                                        BackgroundTask(remoteAction, 7),
                                        6
                                    )
                                }
                            }
                        }
                    } else if (component is MenuDivider) {
                        val items = scope.items
                        // Dividers are added to the scope's item list directly instead of through
                        // addItem.
                        items.add(MenuEntries.divider)
                    }
                    i++
                }
                return Unit
            }

            // Scroll step that dispatches a delta through the outer scroll logic and cancels the
            // animation job when the delta is not fully consumed.
            8 -> {
                val node = primary as ScrollingNode
                val job = secondary as CancellableJob
                val scope = tertiary as ScrollDispatchScope
                val delta = p1 as Float
                val sign: Float
                // The delta is negated unless the node scrolls in reverse, and the same sign is
                // applied again to the consumed amount below.
                if (node.reverseDirection) {
                    sign = 1.0f
                } else {
                    sign = -1.0f
                }
                val scaled = sign * delta
                val logic = node.scrollLogic
                val offset = logic.reverseIfNeeded(
                    logic.toOffset(scaled)
                )
                val source = ScrollSource.userInput
                val outerLogic = (scope as ScrollLogic.NestedDispatch).`this$0`
                // Example: not reversed, delta 10 gives -10 to dispatch; if the outer logic
                // consumes -6, consumed becomes 6.
                val consumed =
                    sign * logic.toFloat(
                        logic.reverseIfNeeded(
                            outerLogic.dispatchScroll(
                                outerLogic.scrollScope,
                                offset,
                                source
                            )
                        )
                    )
                // With consumed 6 and delta 10 the job is cancelled; a fully consumed delta leaves
                // the animation running.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    job.cancel(
                        Cancellations.create(
                            "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")",
                            null
                        )
                    )
                }
                return Unit
            }

            else -> {
                // Default branch: applies a list of edits to the buffer, pushes the result to the
                // platform input if the session is still current, then notifies the callback.
                val editBuffer = primary as EditBuffer
                val function = secondary as (Any?) -> Any?
                val sessionRef = tertiary as ValueRef
                val edits = p1 as List<*>
                val session = sessionRef.current as InputSessionHandle?
                val newValue = editBuffer.applyEdits(edits)
                // The platform input is updated only when the held session is the one the service
                // currently has, so a replaced session is not updated.
                if (session != null && (session.service.currentSession.get() as InputSessionHandle?) == session) {
                    session.platformInput.updateState(null, newValue)
                }
                // The callback receives the new value even when no session is active.
                function(newValue)
                return Unit
            }
        }
    }
}
