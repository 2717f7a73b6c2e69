/*
 * Holds stateless helpers: it builds submission specs from profile and config data and checks a
 * submission against them, bridges autofill nodes to the platform ViewStructure and AutofillValue,
 * cancels work by name, creates animation state and defines composables. buildFullSpec and
 * buildBasicSpec both pass labels through resolveName and headers through buildHeader, and
 * isSatisfied reads the requirements they produce. Each composable opens a restart group and folds
 * argument comparisons into a dirty bit mask. It then either skips or runs its body, reads
 * remembered slots in a fixed order, and ends by installing a restart block that holds its
 * arguments. TooltipBox feeds TooltipPopup and TooltipAnchor, ResultHost feeds ResultHostContent
 * and rememberOnFill, and ProvideLauncher uses rememberState.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.res.stringResource

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.invalidApplier

import android.graphics.PathMeasure
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextPaint
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewStructure
import android.view.autofill.AutofillValue
import java.lang.reflect.Proxy
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext

object ComposeUiHelpers2 {

    @JvmField var cachedLong: Long? = null

    /**
     * Finds a specific annotation entry within an [Annotations] collection.
     * @param annotations The list or set of annotations.
     * @param key The specific [AnnotationKey] to find.
     * @return The matching [AnnotationValue], or null if not found.
     */
    @JvmStatic
    fun findEntry(annotations: Annotations, key: AnnotationKey): AnnotationValue? = annotations.firstOrNull { it.key() == key }

    /** Runs the cancellation task for [name] inside a database transaction. */
    @JvmStatic
    fun cancelWorkByName(workManager: CredentialSession, name: String) {
        val database = workManager.database
        val task = WorkCancelTask(database, name, workManager, 2)
        // The task is built before the transaction starts and runs only inside runInTransaction.
        // The database is read once, so the task and the transaction use the same instance.
        database.runInTransaction(TaskRunnable(task, 29))
    }

    /** Returns the animation duration in milliseconds. */
    @JvmStatic
    fun durationMillis(state: TargetAnimation): Long {
        // Both divisions are integer divisions, so the result truncates toward zero: 1,999,999 ns
        // gives 1 ms, and any duration under 1,000,000 ns gives 0.
        return state.durationNanos() / 1_000L / 1_000L
    }

    /**
     * Maps each requirement kind to a fixed index from 0 to 5. The two image requirements carry
     * fields and are matched by type, while the other four are single objects matched by equality.
     * Any other Requirement throws NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun typeIndex(`object`: Requirement): Int {
        val t = when {
            `object` is PrimaryImageRequirement -> 0
            `object` is SecondaryImageRequirement -> 1
            `object` == DateRequirement -> 2
            `object` == OptionOrTextRequirement -> 3
            `object` == OptionRequirement -> 4
            `object` == TextRequirement -> 5
            else -> throw NoWhenBranchMatchedException()
        }
        return t
    }

    /** Checks whether an annotation with [key] exists. */
    @JvmStatic
    fun hasEntry(annotations: Annotations, key: AnnotationKey): Boolean {
        // Returns true whenever findAnnotation gives any non-null value. Unlike findEntry, it uses
        // the collection's own lookup instead of scanning keys with firstOrNull.
        return annotations.findAnnotation(key) != null
    }

    @JvmStatic
    fun defaultStyle(): StyleValue = StyleValue.DEFAULT

    /**
     * Every requirement must hold, so the first unmet one returns false at once. Example with
     * minTextLength 3 and requirements [PrimaryImage(optional=false), Text]: a null fileUri fails
     * immediately. A non-null fileUri with otherPart "ab" fails the text check because 2 < 3. With
     * otherPart "abc", the call returns true.
     */
    @JvmStatic
    fun isSatisfied(
        spec: SubmissionSpec,
        fileUri: Uri?,
        imageUri: Uri?,
        dob: DateValue?,
        address: OptionItem?,
        otherPart: String,
    ): Boolean {
        val requirements = spec.requirements
        val minLength = spec.minTextLength
        // An empty requirement list short-circuits to true before the loop, whatever the other
        // arguments hold.
        if (requirements != null && requirements.isEmpty()) {
            return true
        }
        for (requirement in requirements!!) {
            val satisfied = when {
                // An optional image requirement passes whether or not a Uri was supplied; a
                // required one needs a non-null Uri.
                requirement is PrimaryImageRequirement -> requirement.optional || fileUri != null
                requirement is SecondaryImageRequirement -> requirement.optional || imageUri != null
                requirement == DateRequirement -> dob != null
                // A chosen option alone satisfies this requirement even when otherPart is empty.
                // Otherwise the text must reach minLength.
                requirement == OptionOrTextRequirement -> address != null || otherPart.length >= minLength
                requirement == OptionRequirement -> address != null
                requirement == TextRequirement -> otherPart.length >= minLength
                else -> throw NoWhenBranchMatchedException()
            }
            if (!satisfied) {
                return false
            }
        }
        return true
    }

    /**
     * '[' is the character right after 'Z', so the range accepts exactly 'A' through 'Z'. Accented
     * or other non-ASCII capitals return false. index must lie inside text, or the String indexing
     * throws.
     */
    @JvmStatic
    fun isUpperAsciiAt(index: Int, text: String): Boolean {
        val ch = text[index]
        return 'A' <= ch && ch < '['
    }

    /**
     * Treats raw as a key into previewMap and falls back to raw itself when the key is absent.
     * With the map {"k" -> "Name"}, "k" becomes "Name" and "x" stays "x". Null stays null, so
     * callers can pass optional labels straight through.
     */
    @JvmStatic
    fun resolveName(raw: String?, previewMap: Map<String, String>): String? {
        if (raw == null) return null
        return previewMap[raw] ?: raw
    }

    /**
     * Only the first two config.photos entries become requirements, and any further entries are
     * ignored. At most one answer requirement follows, chosen from whether text is hidden and
     * whether options exist. Option items, header, text title, hint, minimum length and option
     * title are then copied into the spec.
     */
    @JvmStatic
    fun buildFullSpec(profile: ProfileSource, config: ConfigSource, names: Map<String, String>): SubmissionSpec {
        val photos = config.photos
        val options = config.options
        val textField = config.textField
        val requirements = buildList<Requirement> {
            if (photos.isNotEmpty()) {
                // optional == true turns a null flag into false, so a photo without an optional
                // setting is required.
                add(PrimaryImageRequirement(photos[0].optional == true, resolveName(photos[0].label, names)))
            }
            if (photos.size >= 2) {
                add(SecondaryImageRequirement(photos[1].optional == true, resolveName(photos[1].label, names)))
            }
            // Text counts as hidden only when a textField exists and its hideText is exactly true.
            // A missing textField leaves text visible.
            val textHidden = textField != null && textField.hideText == true
            val optionList = options?.items
            val noOptions = optionList == null || optionList.isEmpty()
            // Worked cases: text shown with two options gives OptionOrText; text hidden with
            // options gives Option; text shown with no options gives Text. Text hidden with no
            // options adds nothing, so the spec can end up holding only photo requirements.
            val answerRequirement: Requirement? = when {
                !textHidden && !noOptions -> OptionOrTextRequirement
                textHidden && !noOptions -> OptionRequirement
                !textHidden && noOptions -> TextRequirement
                else -> null
            }
            if (answerRequirement != null) {
                add(answerRequirement)
            }
        }
        val items = options?.items
        // Each option item takes its list position as index and empty strings for a missing label
        // or value; detail passes through unchanged. An absent or empty list yields emptyList().
        val optionItems = if (items != null && items.isNotEmpty()) {
            items.mapIndexed { index, item ->
                OptionItem(index, item.label ?: "", item.value ?: "", item.detail)
            }
        } else {
            emptyList()
        }
        val header = buildHeader(profile, names, config.displayName)
        val textTitle = resolveName(textField?.title, names)
        val textHint = resolveName(textField?.hint, names)
        // When the text field or its minLength is absent, the minimum defaults to 3. isSatisfied
        // later compares otherPart.length against this value.
        val minLength = textField?.minLength ?: 3
        val optionsTitle = resolveName(options?.title, names)
        return SubmissionSpec(header, requirements, optionItems, textTitle, textHint, minLength, optionsTitle)
    }

    /**
     * Unlike buildFullSpec, a config with no photos still gets one default
     * PrimaryImageRequirement. A DateRequirement is added only when requiresDate is exactly true.
     * No answer requirement or option data is produced.
     */
    @JvmStatic
    fun buildBasicSpec(profile: ProfileSource, config: ConfigSource, names: Map<String, String>): SubmissionSpec {
        val requirements = buildList<Requirement> {
            val photos = config.photos
            val photoRequirements = if (photos.isEmpty()) {
                listOf(PrimaryImageRequirement())
            } else {
                buildList<Requirement> {
                    val first = photos[0]
                    add(PrimaryImageRequirement(first.optional == true, resolveName(first.label, names)))
                    if (photos.size >= 2) {
                        val second = photos[1]
                        add(SecondaryImageRequirement(second.optional == true, resolveName(second.label, names)))
                    }
                }
            }
            // The photo requirements are added before the date, so a date requirement always comes
            // last in the list.
            addAll(photoRequirements)
            if (config.requiresDate == true) {
                add(DateRequirement)
            }
        }
        // Only the header and requirements are passed, so every other SubmissionSpec field takes
        // what the two-argument constructor supplies.
        return SubmissionSpec(buildHeader(profile, names, config.displayName), requirements)
    }

    /**
     * Each pair's first must be a String or null and its second a Parcelable or null; any other
     * type fails the cast with ClassCastException. A repeated key keeps the value from its last
     * pair, since a Bundle holds one value per key. The pair count is used as the initial
     * capacity.
     */
    @JvmStatic
    fun bundleOfParcelables(vararg pairs: Pair<*, *>): Bundle {
        val bundle = Bundle(pairs.size)
        for (pair in pairs) {
            bundle.putParcelable(pair.first as String?, pair.second as Parcelable?)
        }
        return bundle
    }

    /**
     * Each SparseArray key is used as a node id in host.tree, and a text value is passed as a
     * String to that node's onFill. An id with no node, or a node whose onFill is null, is skipped
     * without error. Nothing happens when the tree has no nodes.
     */
    @JvmStatic
    fun performAutofill(host: AutofillHost, values: SparseArray<*>) {
        if (!host.tree.nodes.isEmpty()) {
            val size = values.size()
            for (i in 0 until size) {
                val key = values.keyAt(i)
                // Every entry is cast to AutofillValue, so an entry of any other type throws
                // ClassCastException.
                val value = values.get(key) as AutofillValue
                if (value.isText) {
                    val tree = host.tree
                    val text = value.textValue.toString()
                    val node = tree.nodes[key] as AutofillNode?
                    node?.onFill?.invoke(text)
                } else {
                    if (value.isDate) {
                        TODO("b/138604541: Add onFill() callback for date")
                    }
                    if (value.isList) {
                        TODO("b/138604541: Add onFill() callback for list")
                    }
                    if (value.isToggle) {
                        TODO("b/138604541:  Add onFill() callback for toggle")
                    }
                }
            }
        }
    }

    @JvmStatic
    fun viewConfigurationOf(owner: NodeOwner): AndroidViewConfig {
        // Reads the platform ViewConfiguration for the context of the View that
        // ComposeNodes.requireView returns for owner, and wraps it.
        return AndroidViewConfig(ViewConfiguration.get(ComposeNodes.requireView(owner).context))
    }

    /**
     * Reads two remembered slots in a fixed order: first the holder, which is recreated when the
     * local View changes, then its disposer, which is recreated when the holder instance changes.
     * disposableEffect receives the holder as its key. The sequence of rememberedValue reads must
     * be the same on every composition.
     */
    @JvmStatic
    fun rememberOnFill(callback: () -> Any?, composer: Composer, changed: Int): ViewCallbackHolder {
        val c = composer as Composer
        val view = c.consume(AndroidLocals.localView) as View
        val viewChanged = c.changed(view)
        var holderValue = c.rememberedValue()
        if (viewChanged || holderValue === Composer.Empty) {
            // A new holder captures the current view and callback. While the view stays the same
            // and the slot is filled, the existing holder keeps the callback it was created with.
            holderValue = ViewCallbackHolder(view, null, callback)
            c.updateRememberedValue(holderValue)
        }
        val holder = holderValue as ViewCallbackHolder
        val holderChanged = c.changedInstance(holder)
        var disposer = c.rememberedValue()
        if (holderChanged || disposer === Composer.Empty) {
            disposer = HolderDisposer(holder, 3)
            c.updateRememberedValue(disposer)
        }
        Effects.disposableEffect(holder, disposer as Function1<Any?, Any?>, c)
        return holder
    }

    /**
     * Adds one virtual child per node in host.tree, and every child is typed as text. The node id
     * serves both as the autofill virtual id under host.autofillId and as the view id in the app's
     * package. Hints come from AutofillHintMapping, and bounds are rounded to whole pixels.
     */
    @JvmStatic
    fun populateViewStructure(host: AutofillHost, structure: ViewStructure) {
        val tree = host.tree
        if (!tree.nodes.isEmpty()) {
            // addChildCount returns the index of the first newly reserved child, so index starts
            // there and advances by one per node in the loop.
            var index = structure.addChildCount(tree.nodes.size)
            for (entry in tree.nodes.entries) {
                val id = (entry.key as Number).toInt()
                val node = entry.value as AutofillNode
                val child = structure.newChild(index)
                child.setAutofillId(host.autofillId, id)
                child.setId(id, host.view.context.packageName, null, null)
                val textType = AutofillTypes.text
                child.setAutofillType(textType.type)
                val kinds = node.types
                val hints = ArrayList<String>(kinds.size)
                for (i in 0 until kinds.size) {
                    val kind = kinds[i] as AutofillKind
                    val hint = AutofillHintMapping.hints[kind] as String?
                    if (hint == null) {
                        // A single kind without a hint mapping reports failure and ends the whole
                        // method. That child and every later child are then left without hints or
                        // dimensions.
                        ArgumentErrors.fail("Unsupported autofill type")
                        return
                    }
                    hints.add(hint)
                }
                child.setAutofillHints(*hints.toTypedArray())
                val bounds = node.bounds
                if (bounds == null) {
                    // Missing bounds only log a warning; the child gets no dimensions and the loop
                    // continues with the next node.
                    Log.w(
                        "Autofill Warning",
                        "Bounding box not set.\n                        Did you call perform autofillTree before the component was positioned? "
                    )
                } else {
                    val left = Math.round(bounds.left)
                    val top = Math.round(bounds.top)
                    val right = Math.round(bounds.right)
                    val bottom = Math.round(bounds.bottom)
                    // setDimens takes left, top, scroll x, scroll y, width and height. Bounds
                    // (10.4, 20.6, 110.5, 60.2) round to 10, 21, 111 and 60, which gives width 101
                    // and height 39.
                    child.setDimens(left, top, 0, 0, right - left, bottom - top)
                }
                index++
            }
        }
    }

    @JvmStatic
    fun setTextAlpha(paint: TextPaint, alpha: Float) {
        // Clamps the alpha to [0, 1] and applies it to the paint; NaN leaves the paint unchanged.
        if (alpha.isNaN()) return
        if (alpha < 0) {
            paint.alpha = 0
        } else if (alpha > 1) {
            paint.alpha = 255
        } else {
            // Values between 0 and 1 scale to 0..255 with rounding; for example, 0.5 gives
            // Math.round(127.5f) = 128.
            paint.alpha = Math.round(alpha * 255.0f)
        }
    }

    /**
     * Each pair must hold a String or null key and a String or null value, or the cast throws. A
     * repeated key keeps the value from its last pair.
     */
    @JvmStatic
    fun bundleOfStrings(vararg pairs: Pair<*, *>): Bundle {
        val bundle = Bundle(pairs.size)
        for (pair in pairs) {
            bundle.putString(pair.first as String?, pair.second as String?)
        }
        return bundle
    }

    @JvmStatic
    fun buildHeader(profile: ProfileSource, names: Map<String, String>, override: String?): SpecHeader {
        // The name resolves nameKey through names, then falls back to altName and then to id, each
        // time only when the result so far is empty. With nameKey and altName both null, name
        // becomes id.
        val nameKey = profile.nameKey
        val id = profile.id
        val altName = profile.altName
        var name: String = resolveName(nameKey, names) ?: ""
        // Only emptiness is checked here, so a whitespace-only name or altName is kept. The title
        // and subtitle below use isBlank instead.
        if (name.length == 0) {
            name = altName ?: ""
            if (name.length == 0) {
                name = id
            }
        }
        val headerId = profile.id
        val fallbackTitle = profile.fallbackTitle
        val title = profile.title
        // A blank title, including one made only of whitespace, falls back to fallbackTitle. The
        // subtitle likewise falls back from a null or blank altName to id.
        val resolvedTitle = if (title.isBlank()) profile.fallbackTitle else title
        val altOrEmpty = altName ?: ""
        val subtitle = if (altOrEmpty.isBlank()) id else altOrEmpty
        // An explicit non-blank override wins, then a non-blank alternative name, then the resolved name.
        val overrideName = if (override != null && !override.isBlank()) override else null
        val altCandidate = if (altName != null && !altName.isBlank()) altName else null
        // Example: with override "Shop", displayName is "Shop". With a blank override and altName
        // "Al", it is "Al" even when name came from nameKey. With both blank, it is name.
        val displayName = overrideName ?: (altCandidate ?: name)
        return SpecHeader(headerId, fallbackTitle, name, resolvedTitle, subtitle, displayName)
    }

    @JvmStatic
    fun toOrientation(ratio: AspectRatio): ImageOrientation {
        // PORTRAIT maps to VERTICAL and LANDSCAPE to HORIZONTAL. Any AspectRatio other than the
        // three handled ones throws NoWhenBranchMatchedException.
        return when (ratio) {
            AspectRatio.SQUARE -> ImageOrientation.SQUARE
            AspectRatio.PORTRAIT -> ImageOrientation.VERTICAL
            AspectRatio.LANDSCAPE -> ImageOrientation.HORIZONTAL
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Only 'A' through 'Z' change, and every other character, including non-ASCII capitals, is
     * copied as is. The result therefore has the input's length, so "ABc-Ä" becomes "abc-Ä".
     */
    @JvmStatic
    fun toLowerAscii(`value`: String): String {
        val builder = StringBuilder(`value`.length)
        val length = `value`.length
        for (i in 0 until length) {
            var ch = `value`[i]
            if ('A' <= ch && ch < '[') {
                ch = ch.lowercaseChar()
            }
            builder.append(ch)
        }
        return builder.toString()
    }

    /**
     * Shows a modal bottom sheet only while visible is true. Otherwise it ends the restart group,
     * installs a restart block and returns without emitting anything. While defaults are being
     * applied, title is replaced by a fixed string resource id.
     */
    @JvmStatic
    fun OptionsSheet(
        visible: Boolean,
        state: SheetOptions,
        onPrimary: () -> Any?,
        onSecondary: () -> Any?,
        onDismiss: () -> Any?,
        titleRes: Int,
        composer: Composer,
        changed: Int,
    ) {
        val c = composer as Composer
        c.startRestartGroup(-689964366)
        var title = titleRes
        // Each parameter owns a 3-bit slot. 4, 32, 256, 2048 and 16384 mark visible, state,
        // onPrimary, onSecondary and onDismiss as changed; 2, 16, 128, 1024 and 8192 mark them
        // unchanged. 0x10000 fills the titleRes slot without any comparison.
        val dirty = changed or (if (c.changed(visible)) 4 else 2) or (if (c.changed(state)) 32 else 16) or
            (if (c.changedInstance(onPrimary)) 256 else 128) or (if (c.changedInstance(onSecondary)) 2048 else 1024) or
            (if (c.changedInstance(onDismiss)) 16384 else 8192) or 0x10000
        // 0x12493 keeps bit 0 and the low bit of each of the six slots. The result equals 74898
        // (0x12492) only when every slot reads unchanged and bit 0 is clear, which lets the
        // composer skip the body.
        if (c.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            c.startDefaults()
            val sheetDirty: Int
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped and titleRes is kept. In every other case, title becomes the fixed resource
            // id.
            if ((changed and 1) != 0 && !c.defaultsInvalid()) {
                c.skipToGroupEnd()
                // Both branches clear the titleRes slot (0x70000) from the mask that is passed on
                // to the sheet.
                sheetDirty = dirty and 0x70000.inv()
            } else {
                sheetDirty = dirty and 0x70000.inv()
                title = 2131952104
            }
            c.endDefaults()
            // The early return still closes the restart group and installs a restart block, tagged
            // 0 instead of 1. A later recomposition can therefore call OptionsSheet again with
            // these arguments.
            if (!visible) {
                c.endRestartGroup()?.updateBlock =
                    OptionsSheetRestart(visible, state, onPrimary, onSecondary, onDismiss, title, changed, 0)
                return
            }
            // (sheetDirty shr 9) and 0x70 moves the onDismiss slot (0xe000) into the second slot,
            // which matches onDismiss's position in modalBottomSheet. 0x6000 sets a fixed value in
            // the fifth slot, which belongs to the content lambda.
            BottomSheets.modalBottomSheet(
                SheetStates.rememberSheetState(null, c, 6, 2), onDismiss, null, 0L,
                ComposeHelpers.composableLambda(1988731567, OptionsSheetBody(title, onPrimary, onSecondary, onDismiss, state), c),
                c, ((sheetDirty shr 9) and 0x70) or 0x6000, 12
            )
        } else {
            c.skipToGroupEnd()
        }
        c.endRestartGroup()?.updateBlock =
            OptionsSheetRestart(visible, state, onPrimary, onSecondary, onDismiss, title, changed, 1)
    }

    @JvmStatic
    fun createFloatState(defaults: Int, value: Float, velocity: Float): AnimState {
        // Bit 2 of defaults replaces velocity with 0. Both time stamps start at Long.MIN_VALUE and
        // running starts as false, so createFloatState(2, 1f, 5f) starts at 1 with velocity 0.
        val startVelocity = if ((defaults and 2) != 0) 0.0f else velocity
        return AnimState(VectorConverters.floatConverter, value, Vector1D(startVelocity), Long.MIN_VALUE, Long.MIN_VALUE, false)
    }

    /**
     * Lays out items in a lazy row, spaced by the theme's itemSpacing and padded with its
     * contentPadding. When the body runs, the row always gets the bare Modifier, and that is also
     * what the restart block records.
     */
    @JvmStatic
    fun SelectableItemList(
        items: List<*>,
        currentSelected: Int?,
        onItemSelected: (Int) -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val c = composer as Composer
        c.startRestartGroup(1427336563)
        // 0xc00 fills the modifier slot without comparing it, so only items, currentSelected and
        // onItemSelected decide whether the body can be skipped (mask 0x493 against 0x492).
        val dirty = changed or (if (c.changed(items)) 4 else 2) or (if (c.changed(currentSelected)) 32 else 16) or
            (if (c.changedInstance(onItemSelected)) 256 else 128) or 0xc00
        val actualModifier: Modifier?
        if (c.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val root = Modifier
            val spacing = c.consume(SpacingLocals.localSpacing) as Spacing
            val arrangement = Arrangements.spacedBy(spacing.itemSpacing)
            val padding = SharedSupport.paddingValues(2, spacing.contentPadding, 0.0f)
            val scrollEnabled = ScrollSettings.userScrollEnabled(false, c, 1)
            // Each test checks whether a slot reads changed (4, 32 or 256). Any changed argument
            // forces the remembered row content to be rebuilt with the new values.
            val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
            var content = c.rememberedValue()
            if (invalid || content === Composer.Empty) {
                content = CapturedBlock(items, currentSelected, onItemSelected, 1)
                c.updateRememberedValue(content)
            }
            actualModifier = root
            LazyRows.lazyRow(
                actualModifier, null, padding, arrangement, null, null, scrollEnabled, null,
                content as Function1<Any?, Any?>, c, 6, 362
            )
        } else {
            c.skipToGroupEnd()
            // When the body is skipped, the incoming modifier is passed on to the restart block
            // unchanged.
            actualModifier = modifier
        }
        c.endRestartGroup()?.updateBlock = ComposeBlock(items, currentSelected, onItemSelected, actualModifier, changed, 2)
    }

    /**
     * Emits a top-start box that holds the image loaded from uri, sized to dimensions.imageSize,
     * clipped to the medium shape and scaled with crop. A centered remove icon follows, and its
     * modifier receives a remembered RemoveClick that wraps onRemove.
     */
    @JvmStatic
    fun ImagePreview(uri: Uri, onRemove: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) {
        val c = composer as Composer
        c.startRestartGroup(1827410791)
        val dirty = changed or (if (c.changedInstance(uri)) 4 else 2) or (if (c.changedInstance(onRemove)) 32 else 16) or 0x180
        val actualModifier: Modifier?
        if (c.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val root = Modifier
            val shapes = c.consume(ShapesLocals.localShapes) as Shapes
            val dimensions = c.consume(DimensionsLocals.localDimensions) as Dimensions
            val measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false)
            val keyHash = c.compositeKeyHashCode.hashCode()
            val locals = c.currentCompositionLocalMap
            val materialized = ComposeNodes.materializeModifier(c, root)
            val factory = ComposeUiNode.Constructor
            // A missing applier leads to invalidApplier and then an explicit NullPointerException,
            // so the node work below never runs without an applier.
            if (c.applier == null) {
                ComposeInternals.invalidApplier()
                throw NullPointerException()
            }
            c.startReusableNode()
            // inserting is true on first composition, when a new node is created from the factory.
            // Otherwise the node already at this position is reused.
            if (c.inserting) {
                c.createNode(factory)
            } else {
                c.useNode()
            }
            // Node properties are set in a fixed order: measure policy, composition locals, key
            // hash, deactivation check and then modifier. The children are emitted after that, and
            // endNode closes the box.
            NodeUpdater.set(c, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(c, locals, ComposeUiNode.SetResolvedCompositionLocals)
            NodeUpdater.set(c, keyHash, ComposeUiNode.SetCompositeKeyHash)
            NodeUpdater.reconcile(c, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.set(c, materialized, ComposeUiNode.SetModifier)
            val crop = ContentScales.crop
            AsyncImages.asyncImage(
                uri, null,
                ComposeHelpers.clip(SizeModifiers.size(root, dimensions.imageSize), ShapeConversions.toShape(shapes.medium)),
                null, crop, c, (dirty and 0xe) or 0x180030, 1976
            )
            val removeIcon = PainterResources.painterResource(2131231178, c, 0)
            val removeLabel = ComposeHelpers.stringResource(c, 2131951937)
            val iconModifier = SizeModifiers.size(BoxScopeInstance.align(root, Alignments.center), dimensions.iconSize)
            // The click wrapper is rebuilt only when the onRemove slot reads 32, meaning changed.
            // A stable onRemove keeps the same remembered instance across recompositions.
            val removeChanged = (dirty and 0x70) == 32
            var onClick = c.rememberedValue()
            if (removeChanged || onClick === Composer.Empty) {
                onClick = RemoveClick(0, onRemove)
                c.updateRememberedValue(onClick)
            }
            IconComposables.icon(
                removeIcon, removeLabel,
                androidx.compose.foundation.b.d(iconModifier, false, null, null, onClick as Function0<Unit>, 15),
                null, null, 0.0f, null, c, 8, 120
            )
            c.endNode()
            actualModifier = root
        } else {
            c.skipToGroupEnd()
            actualModifier = modifier
        }
        c.endRestartGroup()?.updateBlock = ImagePreviewRestart(uri, onRemove, actualModifier, changed, 0)
    }

    /**
     * Hosts a tooltip over an anchor. It remembers a coroutine scope and a wasVisible state that
     * starts as false, and shares both with TooltipPopup and TooltipAnchor. The popup is emitted
     * only while the state reports visible, and a disposable effect keyed on the state is
     * registered after the box node closes.
     */
    @JvmStatic
    fun TooltipBox(
        positioner: PopupPositioner,
        tooltip: ComposableLambdaImpl,
        state: TooltipState,
        modifier: Modifier,
        content: ComposableLambdaImpl,
        composer: Composer,
        changed: Int,
    ) {
        val c = composer as Composer
        c.startRestartGroup(-1221877520)
        // A slot is compared only when the caller left it empty in changed; otherwise the caller's
        // bits are kept. The slots between modifier and content compare the fixed values null,
        // false, true and false rather than any argument.
        var dirty = if ((changed and 6) == 0) ((if (c.changed(positioner)) 4 else 2) or changed) else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.changedInstance(tooltip)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            // Bit 0x200 in changed selects identity comparison with changedInstance instead of
            // equality for state.
            dirty = dirty or (if (if ((changed and 0x200) == 0) c.changed(state) else c.changedInstance(state)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (c.changed(modifier)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (c.changedInstance(null)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (c.changed(false)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (c.changed(true)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (c.changed(false)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (c.changedInstance(content)) 67108864 else 33554432)
        }
        // 0x2492493 covers bit 0 and the low bit of all nine slots. Equality with 38347922
        // (0x2492492) means every slot reads unchanged and bit 0 is clear.
        if (c.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
            val empty = Composer.Empty
            // The scope and the wasVisible state are each created only when their slot is empty
            // and are kept afterwards. The order of these two reads must not change.
            var scopeValue = c.rememberedValue()
            if (scopeValue === empty) {
                scopeValue = Effects.createCompositionScope(EmptyCoroutineContext, c)
                c.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as UiCoroutineScope
            var visibleValue = c.rememberedValue()
            if (visibleValue === empty) {
                visibleValue = ComposeNodes.mutableStateOf(false)
                c.updateRememberedValue(visibleValue)
            }
            val wasVisible = visibleValue as MutableStateHolder
            val root = Modifier
            val measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false)
            val keyHash = ComposeInternals.currentCompositeKeyHash(c)
            val locals = c.currentCompositionLocalMap
            val materialized = ComposeNodes.materializeModifier(c, root)
            val factory = ComposeUiNode.Constructor
            if (c.applier == null) {
                ComposeInternals.invalidApplier()
                throw NullPointerException()
            }
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(factory)
            } else {
                c.useNode()
            }
            NodeUpdater.set(c, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(c, locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // Unlike ImagePreview, the key hash is written only while inserting or when it differs
            // from the remembered one.
            if (c.inserting || c.rememberedValue() != keyHash) {
                ComposeGroups.setCompositeKeyHash(keyHash, c, keyHash, setKeyHash)
            }
            NodeUpdater.set(c, materialized, ComposeUiNode.SetModifier)
            val stateImpl = state as TooltipStateImpl
            // Each branch opens a replace group with its own key, so the popup's slots stay
            // separate from the empty branch when visibility toggles.
            if (stateImpl.isVisible()) {
                c.startReplaceGroup(-1891243071)
                TooltipPopup(
                    positioner, stateImpl, scope, false, wasVisible, tooltip, c,
                    (dirty and 0xe) or 0x30000 or ((dirty shr 3) and 0x70) or ((dirty shr 6) and 0x380) or
                        ((dirty shl 15) and 0x380000)
                )
                c.endReplaceGroup()
            } else {
                c.startReplaceGroup(-1890863476)
                c.endReplaceGroup()
            }
            TooltipAnchor(
                stateImpl, wasVisible, modifier, content, c,
                ((dirty shr 18) and 0xe) or 0x180 or ((dirty shr 3) and 0x70) or ((dirty shr 12) and 0x1c00) or
                    (0xe000 and (dirty shl 3)) or ((dirty shr 9) and 0x70000)
            )
            c.endNode()
            // Reuses the state slot: 256 means changed, and when bit 0x200 is set the state is
            // also checked by identity.
            val stateChanged = (dirty and 0x380) == 256 || ((dirty and 0x200) != 0 && c.changedInstance(stateImpl))
            var disposer = c.rememberedValue()
            if (stateChanged || disposer === empty) {
                disposer = DisposeCallback(stateImpl, 7)
                c.updateRememberedValue(disposer)
            }
            Effects.disposableEffect(stateImpl, disposer as Function1<Any?, Any?>, c)
        } else {
            c.skipToGroupEnd()
        }
        c.endRestartGroup()?.updateBlock = TooltipBoxRestart(positioner, tooltip, state, modifier, content, changed, 2)
    }

    /**
     * Measures content through subcomposition with a box measure policy for the chosen alignment.
     * Bit 2 of defaults means no alignment was given: the slot is then filled with 0x30 without
     * comparison, and topStart is used.
     */
    @JvmStatic
    fun BoxWithConstraintsLayout(
        modifier: Modifier,
        alignment: LayoutAlignment?,
        content: ComposableLambdaImpl,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer as Composer
        c.startRestartGroup(380139498)
        var dirty = if ((changed and 6) == 0) ((if (c.changed(modifier)) 4 else 2) or changed) else changed
        val alignmentDefault = defaults and 2
        if (alignmentDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.changed(alignment)) 32 else 16)
        }
        // 0x180 fills the third slot without comparison before the content slot is checked.
        var fullDirty = dirty or 0x180
        if ((changed and 0xc00) == 0) {
            fullDirty = fullDirty or (if (c.changedInstance(content)) 2048 else 1024)
        }
        var contentAlignment = alignment
        if (c.shouldExecute((fullDirty and 0x493) != 1170, fullDirty and 1)) {
            if (alignmentDefault != 0) {
                contentAlignment = Alignments.topStart
            }
            val measurePolicy = BoxLayouts.boxMeasurePolicy(contentAlignment, false)
            // The remembered policy is rebuilt when changed(measurePolicy) reports a new policy or
            // the content slot reads 2048. changed(measurePolicy) runs before rememberedValue, and
            // that order of slot reads must stay fixed.
            val contentChanged = (fullDirty and 0x1c00) == 2048
            val invalid = c.changed(measurePolicy) or contentChanged
            var policy = c.rememberedValue()
            if (invalid || policy === Composer.Empty) {
                policy = BoxContentPolicy(6, measurePolicy, content)
                c.updateRememberedValue(policy)
            }
            SubcomposeLayouts.subcomposeLayout(modifier, policy as Function2<Any?, Any?, Any?>, c, fullDirty and 0xe, 0)
        } else {
            c.skipToGroupEnd()
        }
        // The restart block receives contentAlignment, which is topStart after the body applied
        // the default, together with the original defaults bits.
        c.endRestartGroup()?.updateBlock = BoxWithConstraintsRestart(modifier, contentAlignment, content, changed, defaults)
    }

    /**
     * Creates a dialog wrapper and keeps it while view, density, flags and window token stay
     * equal. Its layout gets a child composition of content under the parent composition context.
     * A disposable effect registers DialogDisposer for the wrapper, and a side effect runs
     * DialogUpdater with onDismiss, settings and layout direction.
     */
    @JvmStatic
    fun DialogHost(
        onDismiss: () -> Any?,
        settings: PopupSettings?,
        content: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer as Composer
        c.startRestartGroup(826668973)
        var dirty = if ((changed and 6) == 0) ((if (c.changedInstance(onDismiss)) 4 else 2) or changed) else changed
        val settingsDefault = defaults and 2
        var currentSettings = settings
        if (settingsDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.changed(settings)) 32 else 16)
        }
        val fullDirty = if ((changed and 0x180) == 0) (dirty or (if (c.changedInstance(content)) 256 else 128)) else dirty
        if (c.shouldExecute((fullDirty and 0x93) != 146, fullDirty and 1)) {
            if (settingsDefault != 0) {
                // With bit 2 of defaults, a new PopupSettings() replaces settings on every pass
                // that runs the body.
                currentSettings = PopupSettings()
            }
            val view = c.consume(AndroidLocals.localView) as View
            val density = c.consume(CompositionLocals.localDensity) as DensityInfo
            val layoutDirection = c.consume(CompositionLocals.localLayoutDirection) as LayoutDir
            val parentContext = ComposeInternals.rememberCompositionContext(c)
            // rememberUpdatedState lets the dialog's lambda read the newest content without
            // recreating the wrapper when only content changes.
            val currentContent = ComposeNodes.rememberUpdatedState(content, c)
            val keys = arrayOfNulls<Any>(0)
            var uuidFactory = c.rememberedValue()
            val empty = Composer.Empty
            if (uuidFactory === empty) {
                uuidFactory = NewUuid
                c.updateRememberedValue(uuidFactory)
            }
            // With no keys and NewUuid as the factory, the dialog id is produced once and then
            // kept through rememberSaveable.
            val dialogId = ComposeInternals.rememberSaveable(keys, uuidFactory as Function0<Any?>, c) as UUID
            val flags = currentSettings!!.flags
            val token = currentSettings.windowToken
            // Layout direction is not part of this key. A change of direction reaches the existing
            // wrapper through the updater below, not by recreating it.
            val viewChanged = c.changed(view) or c.changed(density) or c.changed(flags)
            val invalid = c.changed(token) or viewChanged
            var wrapperValue = c.rememberedValue()
            if (invalid || wrapperValue === empty) {
                val created = DialogWrapper(onDismiss, currentSettings, view, layoutDirection, density, dialogId)
                val dialogContent = DialogContent(currentContent)
                // The parent context, the content lambda and shouldCreateComposition are all set
                // on the layout before createComposition is called.
                val lambda = ComposableLambdaImpl(-1338939603, true, dialogContent)
                val layout = created.layout
                layout.setParentCompositionContext(parentContext)
                layout.content.setValue(lambda)
                layout.shouldCreateComposition = true
                layout.createComposition()
                c.updateRememberedValue(created)
                wrapperValue = created
            }
            val wrapper = wrapperValue as DialogWrapper
            val wrapperChanged = c.changedInstance(wrapper)
            var disposer = c.rememberedValue()
            if (wrapperChanged || disposer === empty) {
                disposer = DialogDisposer(wrapper)
                c.updateRememberedValue(disposer)
            }
            Effects.disposableEffect(wrapper, disposer as Function1<Any?, Any?>, c)
            // The updater is rebuilt when the wrapper instance changes, when the onDismiss or
            // settings slot reads changed (4 or 32), or when the direction's ordinal changes.
            val updateInvalid = c.changedInstance(wrapper) or ((fullDirty and 0xe) == 4) or ((fullDirty and 0x70) == 32) or
                c.changed(layoutDirection.ordinal)
            var updater = c.rememberedValue()
            if (updateInvalid || updater === empty) {
                updater = DialogUpdater(wrapper, onDismiss, currentSettings, layoutDirection)
                c.updateRememberedValue(updater)
            }
            Effects.sideEffect(updater as Function0<Unit>, c)
        } else {
            c.skipToGroupEnd()
        }
        c.endRestartGroup()?.updateBlock = DialogRestart(onDismiss, currentSettings, content, changed, defaults)
    }

    @JvmStatic
    fun newPathMeasurer(): PathMeasurer {
        // Each call wraps a new platform PathMeasure, so two measurers never share one.
        return PathMeasurer(PathMeasure())
    }

    /**
     * Remembers a state holder that starts as null and a RememberedWrapper for source. The wrapper
     * is provided through local, and modifier, holder, content and wrapper are composed inside
     * that provision.
     */
    @JvmStatic
    fun ProvideLauncher(
        modifier: Modifier,
        local: ValueLocal,
        source: LauncherSource,
        content: ComposableLambdaImpl,
        composer: Composer,
        changed: Int,
    ) {
        val c = composer as Composer
        c.startRestartGroup(-714464401)
        var dirty = if ((changed and 6) == 0) ((if (c.changed(modifier)) 4 else 2) or changed) else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.changed(local)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (c.changedInstance(source)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (c.changedInstance(content)) 2048 else 1024)
        }
        if (c.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            var stateValue = c.rememberedValue()
            if (stateValue === Composer.Empty) {
                val state = SnapshotStateImpl(null, StructuralEquality)
                c.updateRememberedValue(state)
                stateValue = state
            }
            val holder = stateValue as MutableStateHolder
            // (dirty shr 6) and 0xe moves source's slot from third to first, where rememberState
            // reads its own source argument.
            val wrapper = rememberState(source, c, (dirty shr 6) and 0xe)
            LocalProviders.provide(
                local.provides(wrapper),
                ComposeHelpers.composableLambda(274270255, ComposeBlock(modifier, holder, content, wrapper, 5), c),
                c, 56
            )
        } else {
            c.skipToGroupEnd()
        }
        c.endRestartGroup()?.updateBlock = RestartBlock(modifier, local, source, content, changed, 1)
    }

    /**
     * Forwards to ResultHostContent and moves content's slot from second to third, because
     * ResultHostContent keeps a fixed null slot between modifier and content. 0x30 fills that
     * middle slot.
     */
    @JvmStatic
    fun ResultHost(modifier: Modifier, content: ComposableLambdaImpl, composer: Composer, changed: Int) {
        val c = composer as Composer
        c.startRestartGroup(2064964257)
        var dirty = if ((changed and 6) == 0) ((if (c.changed(modifier)) 4 else 2) or changed) else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.changedInstance(content)) 32 else 16)
        }
        if (c.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            ResultHostContent(modifier, content, c, ((dirty shl 3) and 0x380) or ((dirty and 0xe) or 0x30))
        } else {
            c.skipToGroupEnd()
        }
        c.endRestartGroup()?.updateBlock = HostRestart(modifier, content, changed, 0)
    }

    /**
     * Remembers a holder that starts as null and a StateReader over it, and turns the reader into
     * a view-bound holder through rememberOnFill. That holder is provided through
     * HolderLocals.localHolder, and HostContent is composed with modifier, holder and content.
     */
    @JvmStatic
    fun ResultHostContent(modifier: Modifier, content: ComposableLambdaImpl, composer: Composer, changed: Int) {
        val c = composer as Composer
        c.startRestartGroup(771959668)
        var dirty = if ((changed and 6) == 0) ((if (c.changed(modifier)) 4 else 2) or changed) else changed
        if ((changed and 0x30) == 0) {
            // The second slot compares a fixed null rather than an argument.
            dirty = dirty or (if (c.changedInstance(null)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (c.changedInstance(content)) 256 else 128)
        }
        if (c.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val empty = Composer.Empty
            var stateValue = c.rememberedValue()
            if (stateValue === empty) {
                val state = SnapshotStateImpl(null, StructuralEquality)
                c.updateRememberedValue(state)
                stateValue = state
            }
            val holder = stateValue as MutableStateHolder
            var reader = c.rememberedValue()
            if (reader === empty) {
                reader = StateReader(holder, 0)
                c.updateRememberedValue(reader)
            }
            // rememberOnFill adds two more remembered slots, so its position after the two reads
            // above is part of this function's slot layout.
            val callbackHolder = rememberOnFill(reader as Function0<Any?>, c, 0)
            LocalProviders.provide(
                HolderLocals.localHolder.provides(callbackHolder),
                ComposeHelpers.composableLambda(-291176396, HostContent(modifier, holder, content, 2), c),
                c, 56
            )
        } else {
            c.skipToGroupEnd()
        }
        c.endRestartGroup()?.updateBlock = HostRestart(modifier, content, changed, 1)
    }

    @JvmStatic
    fun createTargetAnimation(
        spec: AnimationSpecSource,
        converter: ValueConverter,
        initialValue: Any?,
        targetValue: Any?,
        initialVelocity: Any?,
    ): TargetAnimation {
        // Only the initial velocity is converted here, through the converter's convertToVector;
        // the initial and target values are passed as given. converter must be a
        // ValueConverterImpl, or the cast throws.
        return TargetAnimation(
            spec, converter, initialValue, targetValue,
            (converter as ValueConverterImpl).convertToVector.invoke(initialVelocity) as AnimationVector
        )
    }

    /**
     * Shows the tooltip content in a popup placed by positioner, with a label from a fixed string
     * resource and a remembered dismiss handler built from state, scope and wasVisible.
     */
    @JvmStatic
    fun TooltipPopup(
        positioner: PopupPositioner,
        state: TooltipState,
        scope: UiCoroutineScope,
        focusable: Boolean,
        wasVisible: MutableStateHolder,
        content: ComposableLambdaImpl,
        composer: Composer,
        changed: Int,
    ) {
        val c = composer as Composer
        c.startRestartGroup(-1413720282)
        var dirty = if ((changed and 6) == 0) ((if (c.changed(positioner)) 4 else 2) or changed) else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (if ((changed and 0x40) == 0) c.changed(state) else c.changedInstance(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (c.changedInstance(null)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (c.changedInstance(scope)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (c.changed(focusable)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (c.changed(wasVisible)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (c.changedInstance(content)) 1048576 else 524288)
        }
        if (c.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
            val label = ComposeHelpers.stringResource(c, 2131952573)
            val nullChanged = (dirty and 0x380) == 256
            // The dismiss handler is rebuilt when state, the fixed null slot, scope or wasVisible
            // reads changed. focusable and content never force a rebuild.
            val invalid = ((dirty and 0x70) == 32 || (dirty and 0x40) != 0 && c.changedInstance(state)) or nullChanged or
                c.changedInstance(scope) or ((0x70000 and dirty) == 131072)
            var onDismiss = c.rememberedValue()
            if (invalid || onDismiss === Composer.Empty) {
                onDismiss = TooltipDismiss(state, scope, wasVisible, 0)
                c.updateRememberedValue(onDismiss)
            }
            PopupComposables.popup(
                positioner, onDismiss as Function0<Unit>, PopupOptions(focusable),
                ComposeHelpers.composableLambda(-1287705660, TooltipBody(label, content), c),
                c, (dirty and 0xe) or 0xc00, 0
            )
        } else {
            c.skipToGroupEnd()
        }
        c.endRestartGroup()?.updateBlock = TooltipPopupRestart(positioner, state, scope, focusable, wasVisible, content, changed)
    }

    /**
     * Wraps content in a box whose modifier stacks press and hover pointer input keyed on state, a
     * semantics element with a fixed label, a scope-based semantics action and a VisibilityTracker
     * tied to wasVisible.
     */
    @JvmStatic
    fun TooltipAnchor(
        state: TooltipState,
        wasVisible: MutableStateHolder,
        modifier: Modifier,
        content: ComposableLambdaImpl,
        composer: Composer,
        changed: Int,
    ) {
        val c = composer as Composer
        c.startRestartGroup(1873232064)
        // The first slot compares the fixed value true rather than an argument.
        var dirty = if ((changed and 6) == 0) ((if (c.changed(true)) 4 else 2) or changed) else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (if ((changed and 0x40) == 0) c.changed(state) else c.changedInstance(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (c.changed(wasVisible)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (c.changed(false)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (c.changed(modifier)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (c.changedInstance(content)) 131072 else 65536)
        }
        if (c.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            var scopeValue = c.rememberedValue()
            if (scopeValue === Composer.Empty) {
                scopeValue = Effects.createCompositionScope(EmptyCoroutineContext, c)
                c.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as UiCoroutineScope
            val label = ComposeHelpers.stringResource(c, 2131952574)
            val anchorModifier = PointerInputs.pointerInput(
                PointerInputs.pointerInput(modifier, state, AnchorPressHandler(state)), state, AnchorHoverHandler(state)
            )
            val semanticsBlock = CapturedBlock(label, scope, state, 4)
            val decorated = SemanticsModifiers.addTracker(
                SemanticsModifiers.addAction(anchorModifier.then(SemanticsElement(semanticsBlock)), ScopeAction(6, scope, state)),
                VisibilityTracker(state, wasVisible, false)
            )
            val measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false)
            val keyHash = ComposeInternals.currentCompositeKeyHash(c)
            val locals = c.currentCompositionLocalMap
            val materialized = ComposeNodes.materializeModifier(c, decorated)
            val factory = ComposeUiNode.Constructor
            if (c.applier == null) {
                ComposeInternals.invalidApplier()
                throw NullPointerException()
            }
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(factory)
            } else {
                c.useNode()
            }
            NodeUpdater.set(c, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(c, locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (c.inserting || c.rememberedValue() != keyHash) {
                ComposeGroups.setCompositeKeyHash(keyHash, c, keyHash, setKeyHash)
            }
            NodeUpdater.set(c, materialized, ComposeUiNode.SetModifier)
            // (dirty shr 15) and 0xe moves content's slot from sixth to first, the only slot
            // passed to the content lambda.
            content.invoke(c, Integer.valueOf((dirty shr 15) and 0xe))
            c.endNode()
        } else {
            c.skipToGroupEnd()
        }
        c.endRestartGroup()?.updateBlock = RestartBlock(state, wasVisible, modifier, content, changed, 2)
    }

    @JvmStatic
    fun SimpleLayout(modifier: Modifier?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        // Emits one layout node with FixedMeasurePolicy, which is remembered once, and calls
        // content inside it.
        val c = composer as Composer
        c.startRestartGroup(1090521195)
        val modifierDefault = defaults and 1
        // With defaults bit 1, the modifier argument is ignored; its slot is set to 6 and
        // Modifier is used.
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (c.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.changedInstance(content)) 32 else 16)
        }
        var actualModifier = modifier
        if (c.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier
            }
            var policyValue = c.rememberedValue()
            if (policyValue === Composer.Empty) {
                policyValue = FixedMeasurePolicy
                c.updateRememberedValue(policyValue)
            }
            val measurePolicy = policyValue as LayoutMeasurePolicy
            val keyHash = c.compositeKeyHashCode.hashCode()
            val locals = c.currentCompositionLocalMap
            val materialized = ComposeNodes.materializeModifier(c, actualModifier)
            val factory = ComposeUiNode.Constructor
            // After the later shr 6 and 0xe, nodeChanged reduces to content's slot ((dirty shr 3)
            // and 0xe) moved into the first position. The other terms are masked away.
            val nodeChanged = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
            if (c.applier == null) {
                ComposeInternals.invalidApplier()
                throw NullPointerException()
            }
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(factory)
            } else {
                c.useNode()
            }
            NodeUpdater.set(c, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(c, locals, ComposeUiNode.SetResolvedCompositionLocals)
            NodeUpdater.set(c, keyHash, ComposeUiNode.SetCompositeKeyHash)
            NodeUpdater.reconcile(c, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.set(c, materialized, ComposeUiNode.SetModifier)
            ComposeGroups.invokeContent((nodeChanged shr 6) and 0xe, content, c, true)
        } else {
            c.skipToGroupEnd()
        }
        c.endRestartGroup()?.updateBlock = SimpleLayoutRestart(actualModifier, content, changed, defaults)
    }

    @JvmStatic
    fun localBounds(coordinator: androidx.compose.ui.node.q, coordinates: LayoutCoords, rect: BoundsRect): BoundsRect {
        return rect.translate(coordinator.F(coordinates, false).topLeft())
    }

    @JvmStatic
    fun rememberState(source: LauncherSource, composer: Composer, changed: Int): RememberedWrapper {
        // The slot value in changed decides whether source is compared. A slot of 0 compares
        // source; 2 or 6 skip the comparison and keep the wrapper; 4 forces a new wrapper.
        val invalid = (((changed and 0xe) xor 6) > 4 && (composer as Composer).changed(source)) || (changed and 6) == 4
        val c = composer as Composer
        var wrapperValue = c.rememberedValue()
        if (invalid || wrapperValue === Composer.Empty) {
            wrapperValue = RememberedWrapper(source)
            c.updateRememberedValue(wrapperValue)
        }
        val wrapper = wrapperValue as RememberedWrapper
        val wrapperChanged = c.changed(wrapper)
        var disposer = c.rememberedValue()
        // The disposer is remade whenever the wrapper changes, so the disposable effect always
        // holds a DisposeCallback for the current wrapper.
        if (wrapperChanged || disposer === Composer.Empty) {
            disposer = DisposeCallback(wrapper, 6)
            c.updateRememberedValue(disposer)
        }
        Effects.disposableEffect(wrapper, disposer as Function1<Any?, Any?>, c)
        return wrapper
    }

    /**
     * Searches for the nearest ViewParentNode among ancestor nodes that carry kind bit 0x80000. It
     * starts above node in its own layout node and then continues through each node from
     * layoutNode.x(). If one is found, it asks that node to bring node's coordinator into view
     * using boundsProvider; a detached node or no match returns without effect.
     */
    @JvmStatic
    suspend fun runOnAncestors(node: NodeHandle, boundsProvider: () -> Any?) {
        if (!(node as NodeImpl).node.isAttached) {
            return
        }
        val impl = node as NodeImpl
        if (!impl.node.isAttached) {
            StateErrors.fail("visitAncestors called on an unattached node")
        }
        var current = impl.node.parent
        var layoutNode = ComposeInternals.requireLayoutNode(node)
        var found: NodeImpl? = null
        // Walks up the layout tree looking for the nearest ancestor node that can bring children into view.
        search@ while (layoutNode != null) {
            // aggregateChildKindSet lets a whole layout node be passed over when nothing in its
            // chain has the 0x80000 bit.
            if ((layoutNode.j1.head.aggregateChildKindSet and 0x80000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x80000) != 0) {
                        var candidate: NodeImpl? = current
                        var stack: NodeVector? = null
                        while (candidate != null) {
                            if (candidate is ViewParentNode) {
                                found = candidate
                                break@search
                            }
                            // A delegating node with the bit is searched through its delegates. A
                            // single match replaces candidate directly, while two or more matches
                            // are pushed with the current candidate onto a 16-slot stack and
                            // popped one at a time.
                            if ((candidate.kindSet and 0x80000) != 0 && candidate is DelegatingNodeImpl) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x80000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<NodeImpl>(16), 0)
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = ComposeInternals.pop(stack)
                        }
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.x()
            current = layoutNode?.j1?.tail
        }
        val parentNode = found as ViewParentNode?
        if (parentNode == null) {
            return
        }
        // The coordinator is requested only after a matching ancestor was found.
        val coordinator = ComposeInternals.requireCoordinator(node)
        parentNode.bringChildIntoView(coordinator, BoundsProvider(boundsProvider, coordinator))
    }

    /**
     * Walks name and all its dependents depth first. Each id that is not SUCCEEDED or FAILED is
     * marked through SetCancelledQuery, and its dependents are queued. Afterwards the processor
     * records only name as cancelled and cleans up its worker, the worker is interrupted, and
     * every scheduler cancels name.
     */
    @JvmStatic
    fun cancelWorkRecursively(workManager: CredentialSession, name: String) {
        val db = workManager.database
        val workSpecDao = db.w()
        val dependencyDao = db.r()
        val pending = arrayListOf(name)
        while (!pending.isEmpty()) {
            // removeLast makes the pending list a stack, so the most recently queued dependent is
            // handled first.
            val id = pending.removeLast()
            val specDao = workSpecDao as WorkSpecDaoImpl
            val state = specDao.getState(id)
            if (state != WorkState.SUCCEEDED && state != WorkState.FAILED) {
                (SharedSupport.performBlocking(specDao.db, false, true, SetCancelledQuery(id, 19)) as Number).toInt()
            }
            pending.addAll((dependencyDao as DependencyDaoImpl).getDependents(id))
        }
        val processor = workManager.processor
        // Both the cancelledIds entry and cleanUpWorker run while holding processor.lock.
        // interrupt runs after the lock is released, using the value that cleanUpWorker returned.
        val wrapper = synchronized(processor.lock) {
            WorkLogger.get().debug(WorkProcessor.TAG, "Processor cancelling $name")
            processor.cancelledIds.add(name)
            processor.cleanUpWorker(name)
        }
        WorkProcessor.interrupt(name, wrapper, 1)
        for (scheduler in workManager.schedulers) {
            scheduler.cancel(name)
        }
    }

    @JvmStatic
    fun cancelJob(job: Cancellable) {
        // Passes null as the cancellation cause.
        job.cancel(null)
    }

    @JvmStatic
    fun capitalize(raw: String): String {
        if (raw.isEmpty()) return raw
        val first = raw[0]
        // Only an ASCII lowercase first letter is uppercased ('{' follows 'z'). "abc" becomes
        // "Abc", while "élan" and "1st" come back unchanged, and an empty string is returned as
        // is.
        val upper = if ('a' <= first && first < '{') first.uppercaseChar() else first
        return upper + raw.substring(1)
    }

    @JvmStatic
    fun checkArgumentCount(callable: CallableRef, args: Array<Any?>) {
        // When the counts differ, ArgumentErrors.fail reports both. For example, 2 parameters with
        // 3 args gives "Callable expects 2 arguments, but 3 were provided."
        if (callable.getParameterTypes().size == args.size) {
            return
        }
        ArgumentErrors.fail(
            "Callable expects " + callable.getParameterTypes().size + " arguments, but " + args.size + " were provided."
        )
    }

    @JvmStatic
    fun copyState(state: AnimState, value: Float, velocity: Float, defaults: Int): AnimState {
        // Bit 1 of defaults keeps the current value from valueState, and bit 2 keeps the current
        // velocity from velocityVector. Converter, time stamps and running flag are always carried
        // over, so defaults 3 ignores both the value and velocity arguments.
        val newValue = if ((defaults and 1) != 0) (state.valueState.getValue() as Number).toFloat() else value
        val newVelocity = if ((defaults and 2) != 0) (state.velocityVector as Vector1D).value else velocity
        val lastFrameNanos = state.lastFrameNanos
        val finishedNanos = state.finishedNanos
        val running = state.isRunning
        return AnimState(state.converter, newValue, Vector1D(newVelocity), lastFrameNanos, finishedNanos, running)
    }

    @JvmStatic
    fun createAnnotationProxy(annotationClass: Class<*>, values: Map<*, *>, methods: List<*>): Any {
        // Both lazy values run their initializer on first use and reuse the result afterwards, so
        // hashCode and toString are computed at most once per proxy.
        val hashCodeValue = lazy(AnnotationHashCode(values))
        val toStringValue = lazy(AnnotationToString(annotationClass, values))
        // The proxy implements only annotationClass and is created with that class's own loader.
        // Member calls go to AnnotationInvocationHandler, together with values and methods.
        val proxy = Proxy.newProxyInstance(
            annotationClass.classLoader,
            arrayOf(annotationClass),
            AnnotationInvocationHandler(annotationClass, values, toStringValue, hashCodeValue, methods)
        )
        return proxy
    }

    @JvmStatic
    fun deserializeErrorMessage(serialName: String, decoder: SerialDecoder): String {
        // The message names the decoder's runtime class. simpleName is null for anonymous classes,
        // in which case the text contains "null".
        return "Cannot deserialize " + serialName + " with '" + decoder::class.simpleName +
            "'. This serializer can only be used with SavedStateDecoder. Use 'decodeFromSavedState' instead."
    }

    @JvmStatic
    fun serializeErrorMessage(serialName: String, encoder: SerialEncoder): String {
        // Mirrors the decoder message for encoders, naming the encoder's runtime class in the same
        // way.
        return "Cannot serialize " + serialName + " with '" + encoder::class.simpleName +
            "'. This serializer can only be used with SavedStateEncoder. Use 'encodeToSavedState' instead."
    }
}
