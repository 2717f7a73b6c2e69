/*
 * Collects unrelated helper functions in one object: type-projection and scope-graph utilities,
 * coroutine and flow adapters, sharing intents, mapping of a content-response model to a style
 * model, URL and word formatting, and a set of composable UI functions. The helpers share no
 * state; each works only on its arguments and on the singletons it calls. The composable functions
 * all follow one pattern: open a restart group, build a bit mask of which arguments changed, run
 * the body or skip to the group end, then hand the restart scope an object that can re-run the
 * call with the same arguments. `applyProjection` is reused by `toProjectedType`, and
 * `reportFailure` is reused by `reportFailureWithCallback`.
 */
package unnamed

import androidx.compose.ui.Modifier

import androidx.compose.runtime.Composer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import com.cyridex.lib_cms.data.network.model.CmsItemInfoResponse
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object UiHelpers {
    /**
     * Applies [projection] to [typed] unless the projection is absent or the element is invariant.
     * A projection whose variance differs from the element's kind yields a captured type.
     */
    fun applyProjection(
        typed: TypedElement,
        projection: Projection?
    ): TypedElement {
        // A missing projection or an invariant element returns the element unchanged, so invariant
        // positions never get wrapped.
        return if (projection == null || typed.projectionKind() == Variance.INVARIANT) {
            typed
        } else {
            // Identity comparison of variances: a projection with the same variance as the element
            // keeps the element's own type, and only the star case defers building it.
            if (projection.variance() === typed.projectionKind()) {
                // Star projections get a lazily computed type so the element's type is not
                // resolved until it is first read.
                if (typed.isStarProjection()) {
                    Projected(
                        LazyType(Objects.requireNonNull(DeferredFlow.DEFAULT), Lazy2(typed))
                    )
                } else {
                    Projected(typed.getType())
                }
            } else {
                // Mismatched variance cannot be expressed directly, so the element is wrapped in a
                // captured type instead.
                Projected(CapturedType(typed))
            }
        }
    }

    /**
     * Collects every scope reachable from [scopes] through their linked scopes.
     */
    fun collectReachable(scopes: ArrayList<KoinScope>): LinkedHashSet<KoinScope> {
        // The insertion order of the LinkedHashSet keeps the order in which scopes were first
        // reached.
        val reachable = LinkedHashSet<KoinScope>()
        // Depth-first walk with an explicit stack; removeLast pops the most recently pushed scope.
        val stack = WorkDeque(ListWrapper(scopes))

        while (!stack.isEmpty()) {
            val scope = stack.removeLast() as KoinScope
            // `add` returns false for a scope already seen, which is what ends cycles; for example
            // A links B and B links A, start [A]: pop A, push B, pop B, A is skipped, giving {A,
            // B}.
            if (!reachable.add(scope)) continue
            for (linked in scope.linkedScopes) {
                val n = linked as KoinScope
                // This check only trims the stack; a duplicate pushed anyway is still dropped by
                // the add above.
                if (n !in reachable) stack.addLast(n)
            }
        }
        return reachable
    }
    /**
     * Nullable wrappers are unwrapped recursively until a class descriptor is found; any other
     * descriptor kind yields null.
     */
    fun unwrapClassId(descriptor: SerialDescriptor): Input2? = when (descriptor) {
        is ClassDescriptor -> descriptor.capturedClass
        is NullableDescriptor -> unwrapClassId(descriptor.original)
        else -> null
    }
    /**
     * Relies on the holder being a ListFactoryResult whose values are strings; any other holder
     * throws a ClassCastException.
     */
    fun toStringArray(holder: ClassIdHolder): Array<String> =
        ((holder as ListFactoryResult).values as Collection<String>).toTypedArray()
    fun resolveDescriptor(descriptor: SerialDescriptor, resolver: DefinitionOptions): SerialDescriptor? {
        // Without a class id there is nothing to look up, so resolution stops with null.
        val id = unwrapClassId(descriptor) ?: return null
        // The lookup is made with no type arguments; a failed lookup also gives null.
        return resolver.lookup(id, emptyList())?.descriptor
    }
    /**
     * Offers the exception to each registered handler in turn, and finally always reports it to
     * the current thread's uncaught exception handler.
     */
    fun handleUncaughtException(t: Throwable, context: CoroutineContext) {
        for (h in CoroutineErrors.handlers as List<ErrorHandler>) {
            try {
                h.handleException(t, context)
            } catch (processed: HandledException) {
                return
            } catch (next: Throwable) {
                // If a handler rethrows the same exception it is reported as is; otherwise the
                // handler's own failure is reported with the original attached as suppressed.
                val reported = if (t === next) {
                    t
                } else {
                    RuntimeException("Exception while trying to handle coroutine exception", next).also {
                        Throwables.addSuppressed(it, t)
                    }
                }
                val thread = Thread.currentThread()
                try {
                    // Failures of one handler are reported to the thread handler right away, and
                    // the loop goes on to the next handler.
                    thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
                } catch (ignored: Throwable) {
                }
            }
        }
        try {
            // The coroutine context is attached as a suppressed exception so the final report
            // shows where the failure happened; a failure to attach is ignored.
            Throwables.addSuppressed(t, ContextInfoException(context))
        } catch (ignored: Throwable) {
        }
        val thread = Thread.currentThread()
        try {
            thread.uncaughtExceptionHandler.uncaughtException(thread, t)
        } catch (ignored: Throwable) {
        }
    }
    /**
     * Exhaustive mapping; both EDIT and ANIMATE senders use the edit mode.
     */
    fun ChatMessageItem.toGenerationMode(): ModeType = when (sender) {
        MessageSender.CREATE -> ModeType.GENERATE
        MessageSender.EDIT -> ModeType.EDIT
        MessageSender.ANIMATE -> ModeType.EDIT
    }
    /**
     * Returns null when the target passes the check, and the checker's description otherwise.
     */
    fun describeIfUnavailable(check: Checker, target: CheckTarget): String? =
        if (check.accepts(target)) null else check.getDescription()
    /**
     * A symbol counts as supported only when it is eligible and its owner's key is in the shared
     * `supportedKeys`; a null owner gives a null key, which is looked up like any other key.
     */
    fun ScriptRangeSet.isSupportedType(symbol: ClassSymbol): Boolean {
        if (ClassSymbolChecks.isEligible(symbol)) {
            val owner = ClassSymbolOwners.ownerOf(symbol)
            if (owner?.key() in ScriptRangeSet.supportedKeys) return true
        }
        return false
    }
    /**
     * Opens a database backed by the file at `path`, passing a fixed 1 before the version.
     */
    fun createFileDatabase(config: DatabaseConnections.Builder, path: String, openFlags: Int, version: Int): DatabaseConfig =
        DatabaseConfig(config, path, openFlags, 1, version)
    /**
     * Uses the path ":memory:", which SQLite treats as a database that exists only in memory, so
     * nothing is written to disk.
     */
    fun createInMemoryDatabase(config: DatabaseConnections.Builder, openFlags: Int): DatabaseConfig =
        DatabaseConfig(config, ":memory:", openFlags)
    /**
     * Shares several content URIs through the system chooser; the chooser is given a null title.
     */
    fun Context.shareImages(images: List<Uri>, type: String?) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND_MULTIPLE
            // The extra takes an ArrayList, so the list is copied into one.
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(images))
            setType(type)
            // Grants the receiving app read access to the shared content URIs, which it could not
            // open otherwise.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Shares one image with the wildcard image MIME type.
     */
    fun Context.shareImage(image: Uri) = shareImages(listOf(image), "image/*")
    /**
     * Shares plain text through the system chooser; no URI permission is needed because the text
     * travels inside the intent.
     */
    fun Context.shareText(text: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            setType("text/plain")
        }
        startActivity(Intent.createChooser(intent, null))
    }
    /**
     * Maps the network response to the UI model; `id` becomes the tab id and the response title
     * the tab title.
     */
    fun CmsItemInfoResponse.toStyleModel(
        id: String,
        baseUrl: String
    ) = CmsItemInfo(
        style = this.style,
        strength = this.strength,
        premium = this.premium,
        faceSwap = this.isFaceSwap,
        inputImageSize = this.inputImageSize,
        readyForNewApi = this.isReadyForNewApi,
        genderSelectionEnabled = this.isGenderSelectionEnabled,
        customTimeout = this.customTimeout,
        crop = this.isCrop,
        beforeAfterForFilterResultHidden = this.isBeforeAfterForFilterResultHidden,
        videoButtonHidden = this.isVideoButtonHidden,
        prompt = this.prompt?.let {
            // Prompt and negative prompt are copied field by field in the same way; a missing
            // prompt stays null.
            PromptModel(
                man = it.man,
                woman = it.woman,
                isHidden = it.isHidden,
                title = it.title,
                placeholder = it.placeholder,
                minimalLength = it.minimalLength,
                text = it.text
            )
        },
        negativePrompt = this.negativePrompt?.let {
            // Same mapping as the positive prompt above.
            PromptModel(
                man = it.man,
                woman = it.woman,
                isHidden = it.isHidden,
                title = it.title,
                placeholder = it.placeholder,
                minimalLength = it.minimalLength,
                text = it.text
            )
        },
        images = (this.images ?: emptyList()).map {
            // A null image list becomes an empty list, so the model never holds null images.
            ImageModel(
                title = it.title,
                subtitle = it.subtitle,
                optional = it.optional
            )
        },
        examples = this.examples?.let { ex ->
            ExamplesModel(
                title = ex.title,
                items = (ex.items ?: emptyList()).map {
                    // Raw paths are kept, and absolute URLs are added only for non-blank values; a
                    // blank preview keeps the blank string but gets a null URL.
                    ExampleItemModel(
                        preview = it.preview,
                        previewUrl = it.preview?.takeIf(String::isNotBlank)?.resolveUrl(baseUrl),
                        image = it.image,
                        imageUrl = it.image?.takeIf(String::isNotBlank)?.resolveUrl(baseUrl),
                        prompt = it.prompt
                    )
                }
            )
        },
        resizeByLongerSide = this.resizeByLongerSide,
        tabId = id,
        tabTitle = this.title
    )
    /**
     * Absolute http and https URLs pass through; anything else is joined to the base with exactly
     * one slash, e.g. base "root/" and "/img/p.png" give "root/img/p.png".
     */
    fun String.resolveUrl(baseUrl: String): String = when {
        startsWith("http://") || startsWith("https://") -> this
        else -> buildString {
            append(baseUrl.trimEnd('/'))
            append('/')
            append(this@resolveUrl.trimStart('/'))
        }
    }
    /**
     * Splits on underscores, hyphens and spaces, drops blank pieces, capitalises each first letter
     * and joins with single spaces, e.g. "dark_mode-on  now" gives "Dark Mode On Now"; other
     * letters keep their case.
     */
    fun String.normalizeWords(): String {
        val parts = split('_', '-', ' ')
            .mapNotNull { part -> part.takeIf(String::isNotBlank) }
        return parts.joinToString(separator = " ") { word -> word.replaceFirstChar(Char::uppercaseChar) }
    }
    /**
     * Returns true when the callback's result asks for reporting; a callback failure, or a wrapper
     * holding the reported result, is attached to `failure` as suppressed.
     */
    fun reportFailure(failure: Throwable, execute: () -> ChatViewModel3?): Boolean {
        val layers = ExceptionChain.instance.unwrap(failure)
        // A chain that already holds a WrappedFailure was reported before, so nothing is done and
        // false is returned.
        if (layers.any { it is WrappedFailure }) return false
        var reported = false
        var bug: Throwable?
        try {
            val result = execute()
            if (result != null) {
                val success = result.requiresDetails
                val errors = result.entries
                // When `requiresDetails` is set, only entries with a detail count; otherwise any
                // entry counts, so an empty entry list never reports.
                reported = if (success) errors.any { it.detail != null } else errors.isNotEmpty()
            }
            // A reported result is wrapped so that a later call sees the WrappedFailure in the
            // chain and stops at the check above.
            bug = if (reported) WrappedFailure(
                Objects.requireNonNull(
                    result
                )
            ) else null
        } catch (callbackFailure: Throwable) { bug = callbackFailure }
        if (bug != null) Throwables.addSuppressed(failure, bug)
        return reported
    }

    /**
     * Runs [getter] with [owner] under [key]; the thread context is restored once the call completes.
     */
    suspend fun invokeSuspending(key: CoroutineContext, owner: Any?, visited: Any?, getter: Function2<Any?, Any?, Any?>?): Any? {
        // The old value is saved so the finally block can put the thread context back even if the
        // call throws.
        val oldValue = ThreadContexts.update(key, visited)
        try {
            // The frame carries the caller's continuation and the context key, so a resumed call
            // goes back through it.
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val frame = Continuation2(continuation, key)
                if (getter == null) {
                    UndispatchedStarter.startWrapped(frame, getter, owner)
                } else {
                    getter.invoke(owner, frame)
                }
            }
        } finally {
            ThreadContexts.restore(key, oldValue)
        }
    }

    suspend fun invokeWithDispatcher(key: CoroutineContext, getter: Function2<Any?, Any?, Any?>?, owner: Any?): Any? {
        // Passes the element count of the context as the value to install in the thread context.
        return invokeSuspending(key, owner, ThreadContexts.countElements(key), getter)
    }
    /**
     * A projection list gets each argument projected by its matching parameter; zip stops at the
     * shorter of the two lists. Any other type is wrapped with the flag set to true.
     */
    fun WidenedType.toProjectedType(): WidenedType =
        if (this is ProjectionList) ProjectionList(
            visited = this.parameters,
            types = arguments.zip(parameters)
                .map { (type, projection) -> applyProjection(type, projection) }
                .toTypedArray(),
            hasAnyProjection = true
        ) else Wrapper(this, true)
    /**
     * Shows the action's icon as a clickable item only when it has an icon resource; a null icon
     * leaves an empty replace group.
     */
    fun showOptionalBadge(yu: MessageAction, onDismiss: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(1110654608)
        // Each parameter owns three bits after the force bit: 4 or 32 marks a changed value, 2 or
        // 16 an unchanged one, and 0x180 marks the modifier slot as static.
        val dirty = changed or (if (impl.changed(yu.ordinal)) 4 else 2) or
            (if (impl.changedInstance(onDismiss)) 32 else 16) or 0x180
        val resolvedModifier: Modifier
        // Mask 0x93 keeps the force bit and the "unchanged" bits; 146 means every argument was
        // unchanged, e.g. changed 0 with both unchanged gives dirty 0x192, and 0x192 and 0x93 is
        // 146, so the body may be skipped.
        if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val empty = Modifier
            val iconRes = yu.iconRes
            if (iconRes == null) {
                // Each branch opens its own replace group key so switching between icon and no
                // icon replaces the group instead of reusing it.
                impl.startReplaceGroup(-916492588)
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(-916492587)
                ClickableContent.show(
                    empty, iconRes, 0, 0, 0, false, onDismiss, yu.title, null, impl,
                    6 or ((dirty shl 21) and 0xe000000), 2810
                )
                impl.endGroup(false)
            }
            resolvedModifier = empty
        } else {
            impl.skipToGroupEnd()
            resolvedModifier = modifier
        }
        // The restart scope is null when nothing read during the call can trigger recomposition;
        // otherwise it gets an object that can re-run this call.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SharedComposeLambda(yu, onDismiss, resolvedModifier, changed, 11))
        }
    }
    /**
     * Draws a horizontally scrolling row of the list's items, padded and spaced by the current
     * dimensions.
     */
    fun showImageRow(list: List<Any>, wy: WidgetState, config: (Any) -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(208267759)
        val dirty = changed or (if (impl.changed(list)) 4 else 2) or (if (impl.changed(wy)) 32 else 16) or
            (if (impl.changedInstance(config)) 256 else 128)
        if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val dimensions = impl.consume(DimensionLocals.LOCAL) as Dimensions
            val scrollState = ListScrollStates.remember(0, 0, impl, 0, 3)
            // Keeps the list's three bits; 4 means the list changed during this call.
            val listBits = dirty and 0xe
            val effectChanged = (listBits == 4) or impl.changed(scrollState)
            var effect = impl.rememberedValue()
            // The effect object is rebuilt when the list or the scroll state changes, or on first
            // composition when nothing is remembered yet.
            if (effectChanged || effect === Composer.Empty) {
                effect = ImageRowEffect(list, scrollState, null)
                impl.updateRememberedValue(effect)
            }
            // The launched effect is keyed on the list, so it restarts only when the list changes.
            Effects.launched(impl, list, effect as Function2<Any?, Any?, Any?>)
            val padding = dimensions.contentPadding
            val paddingSpec = Paddings.symmetric(padding, padding)
            val spacing = Arrangements.spacedBy(dimensions.itemGap)
            // Checks each of the three parameter slots for the "changed" value (4, 32, 256); any
            // hit forces a new item builder.
            val itemsChanged = (if (listBits != 4) 0 else 1) or (if ((dirty and 0x70) != 32) 0 else 1) or
                (if ((dirty and 0x380) != 256) 0 else 1)
            var items = impl.rememberedValue()
            if (itemsChanged != 0 || items === Composer.Empty) {
                items = ImageRowItems(list, wy, config, 0)
                impl.updateRememberedValue(items)
            }
            LazyRows.show(
                modifier, scrollState, paddingSpec, spacing, null, null, false, null,
                items as Function1<Any?, Any?>, impl, 6, 488
            )
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ImageRowRestart(list, wy, config, modifier, changed, 6))
        }
    }
    /**
     * Draws a filter chip whose selected state is `z`, with a label built from `category` and an
     * optional drawable icon found by name from `category1`.
     */
    fun showCategoryChip(category: String, category1: String, z: Boolean, category2: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(-306724718)
        val dirty = changed or (if (impl.changed(category)) 4 else 2) or (if (impl.changed(category1)) 32 else 16) or
            (if (impl.changed(z)) 256 else 128) or (if (impl.changedInstance(category2)) 2048 else 1024) or 0x6000
        val resolvedModifier: Modifier
        // Mask 0x2493 covers the force bit and the "unchanged" bit of five slots; 9362 means all
        // were unchanged.
        if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            val empty = Modifier
            val dimensions = impl.consume(DimensionLocals.LOCAL) as Dimensions
            val radii = impl.consume(CornerRadiusLocals.LOCAL) as CornerRadii
            val context = impl.consume(AndroidLocals.LOCAL_CONTEXT) as Context
            // Optional drawable named after the category; missing or failing lookups give no icon
            val iconRes = runCatching {
                val identifier = context.resources
                    .getIdentifier("ic_category_" + ResourceNames.normalize(category1), "drawable", context.packageName)
                // getIdentifier returns 0 when no drawable has that name.
                if (identifier == 0) null else identifier
            }.getOrNull()
            val chipModifier = SizeModifiers.height(empty, dimensions.chipHeight)
            val shape = Shapes.rounded(radii.chipRadius)
            val colors = ChipColorFactory.colors(
                ColorResources.color(impl, 2131099730),
                ColorResources.color(impl, 2131099717),
                ColorResources.color(impl, 2131099732),
                ColorResources.color(impl, 2131099717),
                impl
            )
            val border = ChipColorFactory.border(
                z, ColorResources.color(impl, 2131099711), ColorResources.color(impl, 2131099711), impl, 176
            )
            val label = ComposeSupport.lambda(1239376645, CategoryLabelContent(category, 3), impl)
            val icon = ComposeSupport.lambda(-949786872, CategoryIconContent(8, iconRes, dimensions), impl)
            // Shifting by 6 moves the bits of `z` (slot 3) and `category2` (slot 4) down to slots
            // 1 and 2, where the chip takes its selected state and click handler.
            val shifted = dirty shr 6
            FilterChips.show(
                z, category2, label, chipModifier, false, icon, shape, colors, null, border, impl,
                (shifted and 0xe) or 0x30180 or (shifted and 0x70)
            )
            resolvedModifier = empty
        } else {
            impl.skipToGroupEnd()
            resolvedModifier = modifier
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(CategoryChipRestart(category, category1, z, category2, resolvedModifier, changed, 0))
        }
    }
    /**
     * Shows "count/500" and switches the text colour when the limit is passed.
     */
    fun showCounter(count: Int, changed: Int, composer: Composer, modifier: Modifier) {
        val impl = composer as Composer
        impl.startRestartGroup(1669350975)
        // The argument is compared only when the caller left its bits empty; otherwise the
        // caller's flags are trusted.
        var dirty = if ((changed and 6) == 0) (if (impl.changed(count)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            // The limit is a constant, so this slot always reads unchanged after the first call.
            dirty = dirty or (if (impl.changed(500)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
        }
        if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // The colour changes once the count goes past the 500 limit
            val overLimit = count > 500
            // For example 501 gives "501/500" in the over-limit colour, while exactly 500 still
            // uses the normal colour.
            val text = "$count/500"
            val style = TextStyles.counterStyle(Typography.current(impl), impl)
            val groupKey: Int
            val colorRes: Int
            if (overLimit) {
                // Each branch uses its own group key together with its colour resource.
                groupKey = 208832647
                colorRes = 2131099707
            } else {
                groupKey = 208898274
                colorRes = 2131099721
            }
            // Shifting by 3 moves the modifier's bits from slot 3 to slot 2, the text call's
            // modifier slot.
            Texts.show(
                text, modifier, ColorGroups.colorInGroup(impl, groupKey, colorRes, impl, false), null, 0L, null, 0L,
                null, null, 0L, 0, false, 0, 0, style, impl, (dirty shr 3) and 0x70, 0, 131064
            )
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(CounterRestart(count, changed, 0, modifier))
        }
    }
    /**
     * Shows a bottom sheet; bits 1, 4 and 8 of `defaults` mean the sheet state, the config and the
     * colour were not passed and must be filled in here.
     */
    fun showIconButton(
        nwg: ClassInfo?,
        onClick: () -> Unit,
        nlc: ModifierConfig?,
        iconRes: Long,
        x: ComposableLambdaImpl,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val impl = composer as Composer
        impl.startRestartGroup(769459905)
        var sheetState = nwg
        var dirty = if ((changed and 6) == 0) {
            (if ((defaults and 1) == 0 && impl.changed(nwg)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changedInstance(onClick)) 32 else 16)
        }
        val configDefault = defaults and 4
        var config = nlc
        if (configDefault != 0) {
            // A defaulted config is marked static, since the default is created here.
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changed(nlc)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // A defaulted colour is never compared, so its slot reads unchanged.
            dirty = dirty or (if ((defaults and 8) == 0 && impl.changed(iconRes)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changedInstance(x)) 16384 else 8192)
        }
        var color = iconRes
        if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            impl.startDefaults()
            // When the caller forces reuse and the defaults are still valid, the defaults group is
            // skipped and the earlier values are kept; the slots of defaulted parameters are
            // cleared.
            if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                impl.skipToGroupEnd()
                if ((defaults and 1) != 0) {
                    dirty = dirty and 0xe.inv()
                }
                if ((defaults and 8) != 0) {
                    dirty = dirty and 0x1c00.inv()
                }
            } else {
                if ((defaults and 1) != 0) {
                    // The sheet state is remembered across recompositions, and its slot is cleared
                    // because the caller passed no value to compare.
                    sheetState = BottomSheets.rememberState(null, impl, 0, 3)
                    dirty = dirty and 0xe.inv()
                }
                if (configDefault != 0) {
                    config = ModifierConfig()
                }
                if ((defaults and 8) != 0) {
                    // The default colour is the theme overlay colour with its alpha set to 0.32.
                    color = ColorMath.copyWithAlpha(ThemeColors.resolve(ColorTokens.OVERLAY, impl), 0.32f)
                    dirty = dirty and 0x1c00.inv()
                }
            }
            impl.endDefaults()
            val radius = (impl.consume(CornerRadiusLocals.LOCAL) as CornerRadii).sheetRadius
            val shape = Shapes.roundedCorners(radius, radius, 0.0f, 0.0f, 12)
            val background = ColorResources.color(impl, 2131099730)
            val shifted = dirty shr 3
            // The two flag words are rebuilt from `dirty` with shifts and masks so each
            // parameter's bits land in the slot the sheet call uses for it.
            BottomSheets.show(
                onClick, null, sheetState, 0.0f, false, shape, background, 0L, color, null, null, config, x, impl,
                (shifted and 0xe) or ((dirty shl 6) and 0x380) or ((dirty shl 18) and 0x70000000),
                (dirty and 0x380) or 6 or (shifted and 0x1c00)
            )
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SheetRestart(sheetState, onClick, config, color, x, changed, defaults))
        }
    }

    /**
     * Shows the dislike sheet with one option per dislike reason plus the sheet state's selection,
     * comment, submit and loading flags.
     */
    fun showSettingsList(
        m: DislikeSheetState,
        onSettingClick: (Any) -> Unit,
        onDeactivateAnalysisClick: (Any) -> Unit,
        onStoreClick: () -> Unit,
        onAnalysisClick: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as Composer
        impl.startRestartGroup(413150670)
        val dirty = changed or (if (impl.changedInstance(m)) 4 else 2) or
            (if (impl.changedInstance(onSettingClick)) 32 else 16) or
            (if (impl.changedInstance(onDeactivateAnalysisClick)) 256 else 128) or
            (if (impl.changedInstance(onStoreClick)) 2048 else 1024) or
            (if (impl.changedInstance(onAnalysisClick)) 16384 else 8192)
        if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            // The reason options are built in their own replace group because each title is read
            // as a string resource inside the composition.
            impl.startReplaceGroup(1900810250)
            val options = DislikeReason.ENTRIES.map { reason ->
                ReasonOption(reason.id, ComposeSupport.string(impl, reason.titleRes))
            }
            impl.endGroup(false)
            // Shifting left by 18 moves the slots of the first three callbacks (bits 4 to 12) to
            // bits 22 to 30, the sheet call's slots for those arguments; shifting right by 12 and
            // masking 0xe moves the last callback to the first slot of the second flag word.
            DislikeSheets.show(
                ComposeSupport.string(impl, 2131952029),
                ComposeSupport.string(impl, 2131951806),
                ComposeSupport.string(impl, 2131952030),
                options, m.selectedReason, m.comment, m.isSubmitEnabled(),
                onSettingClick, onDeactivateAnalysisClick, onStoreClick, onAnalysisClick,
                null, m.isLoading, null, impl,
                (dirty shl 18) and 0x7fc00000, (dirty shr 12) and 0xe, 10240
            )
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SettingsListRestart(
                m, onSettingClick, onDeactivateAnalysisClick, onStoreClick, onAnalysisClick, changed, 5
            ))
        }
    }
    /**
     * Draws a switch in state `z` that reports toggles to `analysis`, showing a check icon only
     * while it is on.
     */
    fun showSwitch(z: Boolean, analysis: (Boolean) -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(-1985589157)
        val flags = if ((changed and 6) == 0) changed or (if (impl.changed(z)) 4 else 2) else changed
        // Compares the first two arguments only when the caller left their bits empty; the
        // modifier slot is always marked static.
        val dirty = (if ((changed and 0x30) == 0) flags or (if (impl.changedInstance(analysis)) 32 else 16) else flags) or 0x180
        val resolvedModifier: Modifier
        if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val empty = Modifier
            val accent = ColorResources.color(impl, 2131099702)
            val background = ColorResources.color(impl, 2131099730)
            val muted = ColorResources.color(impl, 2131099721)
            val mutedBorder = ColorResources.color(impl, 2131099721)
            val track = ColorResources.color(impl, 2131099729)
            val colors = SwitchColorFactory.colors(background, accent, mutedBorder, track, muted, impl, 65420)
            val thumbIcon = if (z) SwitchIcons.CHECK else null
            // Mask 0x3fe forwards the three parameter slots unchanged, since the switch takes the
            // state, the callback and the modifier in the same order.
            Switches.show(z, analysis, empty, thumbIcon, false, colors, impl, dirty and 0x3fe, 80)
            resolvedModifier = empty
        } else {
            impl.skipToGroupEnd()
            resolvedModifier = modifier
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SwitchRestart(changed, 0, analysis, resolvedModifier, z))
        }
    }
    /**
     * Draws the tab row inside a surface; the list, callbacks and widget state are passed to the
     * surface content.
     */
    fun showTabRow(list: List<Any>, list1: (Any) -> Unit, config: () -> Unit, wy: WidgetState, modifier: Modifier, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(1148945049)
        val dirty = changed or (if (impl.changed(list)) 4 else 2) or (if (impl.changedInstance(list1)) 32 else 16) or
            (if (impl.changedInstance(config)) 256 else 128) or (if (impl.changed(wy)) 2048 else 1024) or 0x6000
        val resolvedModifier: Modifier
        if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            val empty = Modifier
            val dimensions = impl.consume(DimensionLocals.LOCAL) as Dimensions
            Surfaces.show(
                empty, null, ColorResources.color(impl, 2131099730), 0L, 0.0f, 0.0f, null,
                ComposeSupport.lambda(-926408738, TabRowContent(dimensions, config, list, wy, list1, 1), impl),
                impl, 12582918, 122
            )
            resolvedModifier = empty
        } else {
            impl.skipToGroupEnd()
            resolvedModifier = modifier
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TabRowRestart(list, list1, config, wy, resolvedModifier, changed, 1))
        }
    }
    /**
     * Reads the string with the list cursor reader and wraps the result.
     */
    fun wrapString(s: String): ListFactoryResult = ListFactoryResult(ListCursorReader.read(s))
    fun showTitle(kig1: TitleValue, x: ComposableLambdaImpl, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(-954926513)
        val dirty = (if (impl.changedInstance(kig1)) 4 else 2) or changed
        // Mask 0x13 keeps the force bit and the "unchanged" bits of the first two slots; 18 means
        // both were unchanged.
        if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // Mask 0x7e passes both parameter slots on unchanged.
            ContentProviders.title(kig1, x, impl, dirty and 0x7e)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TitleRestart(kig1, x, changed, 1))
        }
    }
    /**
     * Same pattern as the title, comparing each argument only when the caller left its bits empty.
     */
    fun showSubtitle(odi1: Owner2, x: ComposableLambdaImpl, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(2080741862)
        var dirty = if ((changed and 6) == 0) (if (impl.changedInstance(odi1)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changedInstance(x)) 32 else 16)
        }
        if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // Forwards both parameter slots with mask 0x7e.
            ContentProviders.subtitle(odi1, x, impl, dirty and 0x7e)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SubtitleRestart(odi1, x, changed, 1))
        }
    }
    /**
     * Forwards the view model, the flag and the content to the toggle provider, comparing each
     * only when the caller left its bits empty.
     */
    fun showToggleItem(
        iei1: ChatViewModel2,
        z: Boolean,
        x: ComposableLambdaImpl,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as Composer
        impl.startRestartGroup(-579239002)
        var dirty = if ((changed and 6) == 0) (if (impl.changedInstance(iei1)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(z)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedInstance(x)) 256 else 128)
        }
        if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Mask 0x3fe passes all three parameter slots on unchanged.
            ContentProviders.toggleItem(iei1, z, x, impl, dirty and 0x3fe)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ToggleItemRestart(iei1, z, x, changed, 1))
        }
    }
    /**
     * Shows a card with a section name and content, limited to the maximum content width and drawn
     * with the card radius, a shadow and a rounded shape.
     */
    fun showSectionHeader(name: String, modifier: Modifier, x: ComposableLambdaImpl, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(-633235298)
        var dirty = if ((changed and 6) == 0) (if (impl.changed(name)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedInstance(x)) 256 else 128)
        }
        if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val dimensions = impl.consume(DimensionLocals.LOCAL) as Dimensions
            val radii = impl.consume(CornerRadiusLocals.LOCAL) as CornerRadii
            Surfaces.show(
                Shadows.apply(
                    SizeModifiers.constrained(modifier, (impl.consume(LayoutLocals.LOCAL) as LayoutMetrics).maxContentWidth),
                    radii.cardRadius, impl, 0
                ),
                Shapes.rounded(radii.cardRadius), ColorResources.color(impl, 2131099730), 0L, 0.0f, 0.0f, null,
                ComposeSupport.lambda(1586378211, SharedComposeLambda(dimensions, name, x, 17), impl),
                impl, 12582912, 120
            )
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SectionHeaderRestart(name, modifier, x, changed, 6))
        }
    }
    /**
     * True for exactly four sources; the set is built again on every call.
     */
    fun PromoSource.isTransformScreen(): Boolean =
        setOf(
            PromoSource.HYPE_TRANSFORM,
            PromoSource.WHATS_NEW_TRANSFORM,
            PromoSource.MAIN_TRANSFORM,
            PromoSource.PROMO_EVENT,
        ).contains(this)
    /**
     * Adapters and channel-flow markers are returned as they are; any other collector is wrapped
     * with the given context.
     */
    fun FlowCollector<*>.wrapCollector(context: CoroutineContext): FlowCollector<*> =
        when {
            this is CollectorAdapter -> this
            this is ChannelFlowMarker -> this
            else -> ContextCollector(this, context)
        }
    /**
     * For example, with start 10 and end 50: horizontal offset 30 gives 20 and offset 5 gives 5;
     * vertical offset 30 gives 30 and offset 45 gives 35.
     */
    fun clampOffset(offset: Int, viewportStart: Int, viewportEnd: Int, isVertical: Boolean): Int {
        // An empty or inverted viewport gives 0 when vertical and the negative or zero span when
        // horizontal.
        if (viewportStart >= viewportEnd) return if (isVertical) 0 else viewportEnd - viewportStart
        if (if (isVertical) viewportEnd - viewportStart > offset else viewportStart <= offset) {
            if (!isVertical) return offset - viewportStart
        } else {
            if (if (isVertical) viewportStart > offset else viewportEnd - viewportStart <= offset) {
                // Vertical offsets below the viewport start give the span; horizontal offsets at
                // or past the span give 0.
                return if (isVertical) viewportEnd - viewportStart else 0
            }
            if (isVertical) return offset - viewportStart
        }
        return offset
    }
    /**
     * The attachment mode wins when present; only without one is the image type derived from the
     * sender.
     */
    fun ChatMessageItem.toImageType(): ImageType = imageMode?.let { mode ->
        when (mode) {
            MessageAttachment.GENERATION -> ImageType.IMAGE_GENERATION
            MessageAttachment.POSTER -> ImageType.IMAGE_POSTER
            MessageAttachment.WALLPAPER -> ImageType.IMAGE_WALLPAPER
            MessageAttachment.TATTOO -> ImageType.IMAGE_TATTOO
            MessageAttachment.BG_REMOVE -> ImageType.IMAGE_BG_REMOVE
            MessageAttachment.BG_REPLACE -> ImageType.IMAGE_BG_REPLACE
            MessageAttachment.PHOTO_ENHANCE -> ImageType.IMAGE_PHOTO_ENHANCE
            MessageAttachment.EDITOR -> ImageType.IMAGE_EDITOR
        }
    } ?: when (sender) {
        MessageSender.CREATE -> ImageType.IMAGE_GENERATION
        MessageSender.EDIT -> ImageType.IMAGE_EDITOR
        MessageSender.ANIMATE -> ImageType.IMAGE_EDITOR
    }
    /**
     * A flow that already is a ChannelFlow is returned as is; any other is wrapped.
     */
    fun Flow<Any?>.asStateFlow(): ChannelFlow = this as? ChannelFlow ?: CoroutineStateContinuation(this)
    /**
     * The future is returned even if registration fails, in which case it is already failed with
     * that exception.
     */
    fun DeferredValue.asListenableFuture(): ListenableFutureHolder {
        val holder = ListenableFutureSource()
        val listenableFuture = ListenableFutureHolder(holder)
        holder.future = listenableFuture
        // The tag holds the helper class until the completion handler is registered, and then the
        // descriptive string.
        holder.tag = StringHelpers::class.java
        try {
            invokeOnCompletion(FutureCompletion(holder, this))
            holder.tag = "Deferred.asListenableFuture"
        } catch (e: Exception) {
            listenableFuture.fail(e)
        }
        return listenableFuture
    }
    /**
     * Pairs keys and values by position, e.g. [a, b] and [1, 2] give {a=1, b=2}; different lengths
     * give null.
     */
    fun Array<Any?>.zipToMap(values: Array<Any?>): Map<Any?, Any?>? {
        if (size != values.size) return null
        return MapPairFactory.toMap(this.mapIndexed { index, key -> key to values[index] })
    }
    /**
     * Runs the same reporting and discards whether anything was reported.
     */
    fun reportFailureWithCallback(failure: Throwable, execute: () -> ChatViewModel3?) {
        reportFailure(failure, execute)
    }

    /**
     * A null cause cancels with null, a CancellationException is passed as is, and any other error
     * is wrapped in one with a consumer-failed message.
     */
    fun ObjectStreamReader<*>.cancelChannel(cause: Throwable?) =
        cancel(cause?.let { error ->
            error as? CancellationException ?: SharedPool.cancellation("Channel was consumed, consumer had failed", error)
        })

    fun ScopedValue.deriveWithDefaults(
        observer: ScopeQualifier,
        result: FallbackSource? = null,
    ): ScopedValue {
        // The length is computed lazily from this value and the observer on first read.
        val lazyLength = Lazies.create(LazyMode.NONE, DeriveInitializer(this, observer))
        return ScopedValue(
            isScopeClosed = this.isScopeClosed,
            isInitialized = if (result != null) FallbackResolver(this, observer, result, 0) else this.isInitialized,
            length = lazyLength
        )
    }
    suspend fun Array<Flow<Any?>>.combineFlows(
        transform: () -> Array<Any?>,
        value: TriFunction<Any?, Any?, Any?, Any?>,
        property: FlowCollector<Any?>
    ) {
        // The combine block is started without dispatch in a flow scope built from the caller's
        // context and continuation.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val scope = FlowScope(continuation.context, continuation)
            UndispatchedStart.start(scope, true, scope, CombineBlock(this, transform, value, property, null))
        }
    }
    fun ScopedValue.filterNonEmpty(z: Annotations): ScopedValue {
        // With no annotations there is nothing to filter, so the same instance is returned.
        if (z.isEmpty()) return this
        return ScopedValue(
            isScopeClosed = this.isScopeClosed,
            isInitialized = this.isInitialized,
            length = Lazies.create(LazyMode.NONE, FilterInitializer(this, z))
        )
    }
}
