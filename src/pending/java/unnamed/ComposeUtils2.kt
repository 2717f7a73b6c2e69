/*
 * Holds static helpers of several kinds. There are modifier builders that each append one element
 * to a modifier chain, and composable functions that follow the Compose restart-group protocol.
 * Each composable opens a restart group, packs per-parameter change bits into a flags word, and
 * either emits content or skips to the group end. It then registers a restart lambda that holds
 * the values it resolved. Four of them emit a layout node by reusing or creating it, then run the
 * same sequence of NodeUpdater writes. The rest are plain utilities: read-only collection copies,
 * serialization error builders, network-request introspection with SDK fallbacks, bitmap sizing,
 * recursive deletion and a binary search. Shared empty arrays and objects are held as fields and
 * reused rather than reallocated.
 */
package unnamed

import androidx.compose.ui.Modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.invalidApplier

import android.graphics.Bitmap
import android.net.NetworkRequest
import android.os.Build
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap

object ComposeUtils2 {
    @JvmField
    val CODE_TRIPLE: IntArray = intArrayOf(13, 15, 14)

    /**
     * Zero-length, so a single instance can be returned to any number of callers; no caller can
     * store anything in it.
     */
    @JvmField
    val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

    @JvmField
    val EMPTY_STACK_TRACE_SECOND: Array<StackTraceElement> = arrayOf()

    @JvmField
    val EMPTY_STACK_TRACE_THIRD: Array<StackTraceElement> = arrayOf()

    /**
     * Returned by toDescriptorArray for null or empty input instead of allocating a new empty
     * array each time.
     */
    @JvmField
    val EMPTY_DESCRIPTORS: Array<TypeDescriptor> = arrayOf()

    @JvmField
    val EMPTY_TYPE_ARGUMENTS: Array<TypeArgumentRef> = arrayOf()

    @JvmField
    val LOCK: Any = Any()

    @JvmField
    val EMPTY_STACK_TRACE_FOURTH: Array<StackTraceElement> = arrayOf()

    @JvmField
    val SIZED_TABLE: SizedTable = SizedTable(16)

    @JvmField
    val SECOND_LOCK: Any = Any()

    /**
     * Passed unchanged into every AnchorElement built by anchored.
     */
    @JvmField
    val DEFAULT_TOKEN: IndexedToken = IndexedToken(0)

    @JvmField
    val EMPTY_BYTES: ByteArray = ByteArray(0)

    @JvmStatic
    fun toImmutableMap(map: Map<*, *>): Map<*, *> {
        val size = map.size
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableMap(LinkedHashMap(map))
            }
            // Size is exactly 1 here, so first() cannot fail.
            val entry = map.entries.first()
            return Collections.singletonMap(entry.key, entry.value)
        }
        return EmptyMapObject.INSTANCE
    }

    @JvmStatic
    fun toggleable(
        modifier: Modifier,
        value: Boolean,
        interactionSource: InteractionSourceHandle?,
        indication: IndicationHandle?,
        enabled: Boolean,
        role: RoleHandle?,
        onValueChange: Function1<*, *>
    ): Modifier {
        val element: Modifier
        // Whether indication is set or null, the result is a single ToggleElement carrying value,
        // interactionSource, enabled, role and onValueChange with its fourth argument false. Only
        // the non-null case also hands indication to it.
        if (indication != null) {
            element = ToggleElement(value, interactionSource, indication, false, enabled, role, onValueChange, null)
        } else if (indication == null) {
            element = ToggleElement(value, interactionSource, null, false, enabled, role, onValueChange, null)
        } else if (interactionSource != null) {
            element = IndicationModifiers.withIndication(Modifier, interactionSource, indication)
                .then(ToggleElement(value, interactionSource, null, false, enabled, role, onValueChange, null))
        } else {
            val factory = ToggleFactory(indication, value, enabled, role, onValueChange)
            element = ModifierMaterializer.composed(Modifier, InspectorInfoDefaults.NONE, factory)
        }
        return modifier.then(element)
    }

    @JvmStatic
    fun simpleToggleable(modifier: Modifier, value: Boolean, role: RoleHandle?, onValueChange: Function1<*, *>): Modifier {
        // Builds a ToggleElement with no interaction source or indication, always enabled, and
        // with its fourth argument true, unlike toggleable.
        return modifier.then(ToggleElement(value, null, null, true, true, role, onValueChange, null))
    }

    @JvmStatic
    fun unsupported() {
        // Has no normal return; every call ends in UnsupportedOperationException.
        throw UnsupportedOperationException()
    }

    @JvmStatic
    fun anchored(modifier: Modifier, spec: AnchorSpec): Modifier {
        return modifier.then(AnchorElement(spec, InspectorInfoDefaults.NONE, DEFAULT_TOKEN))
    }

    @JvmStatic
    fun removableImage(
        model: Any,
        onRemove: Function0<*>,
        modifier: Modifier?,
        composerArg: Composer,
        changed: Int,
        defaults: Int
    ) {
        val composer = composerArg as Composer
        // The group key is a fixed constant so the composer can match this group to the same call
        // site across recompositions.
        composer.startRestartGroup(-2012560095)
        // Each parameter owns a pair of bits, set to its higher value when the composer reports a
        // change and its lower value otherwise. For example, a new model with an unchanged
        // onRemove adds 4 and 16.
        val baseFlags = changed or (if (composer.changedInstance(model)) 4 else 2) or
            (if (composer.changedInstance(onRemove)) 32 else 16)
        val modifierDefault = defaults and 4
        val flags: Int
        var current: Modifier?
        if (modifierDefault != 0) {
            // Modifier left at its default: both of its bits (128 and 256) are set, so the
            // modifier slot always counts as unchanged.
            flags = baseFlags or 0x180
            current = modifier
        } else {
            current = modifier
            flags = baseFlags or (if (composer.changed(modifier)) 256 else 128)
        }
        // Mask 0x93 keeps bit 1 and the unchanged bits of all three slots (2, 16, 128). A result
        // of exactly 146 means every slot is unchanged and bit 1 is clear, so the composer may
        // skip. Example: 2|16|0x180 masks to 146, so skipping is allowed. Flipping model to
        // changed adds 4, the mask gives 148, and the body runs.
        if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
            if (modifierDefault != 0) {
                // The default is resolved only inside the executing branch. The skip branch keeps
                // whatever was passed, and that value is what the restart lambda captures.
                current = Modifier
            }
            val shapes = composer.consume(ShapeLocals.LOCAL) as AppShapes
            val spacing = composer.consume(SpacingLocals.LOCAL) as AppSpacing
            val shape = CornerShapes.of(shapes.corner)
            // The box fills the width, gets a fixed preview height and is clipped to the theme's
            // corner shape. The modifier must be non-null by this point.
            val widthModifier = current!!.then(SizeModifiers.FILL_MAX_WIDTH)
            val boxModifier = ComposeHelpers.clip(SizeModifiers.height(widthModifier, ImageSizes.PREVIEW_HEIGHT), shape)
            val measurePolicy = BoxKit.measurePolicy(Alignments.BOX_DEFAULT, false)
            // Emit the layout node and apply its measure policy, locals, key hash and modifier.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, boxModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // A node can only be emitted under an applier. With none, the error helper runs and
            // the NullPointerException ends composition.
            if (composer.applier == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first insertion a fresh node is created from the factory. During recomposition
            // the existing node at this position is reused instead.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
            NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
            val boxScope = BoxScopeImpl.INSTANCE
            val scale = ContentScales.IMAGE_SCALE
            val empty = Modifier
            val fillSize = SizeModifiers.FILL_MAX_SIZE
            empty.then(fillSize)
            // flags and 0xe forwards model's own change bits into the image's first slot, so the
            // image can skip when the model is unchanged.
            ImageComposables.image(model, null, fillSize, null, scale, composer, (flags and 0xe) or 0x1801b0, 1976)
            // Shifting right by 3 moves onRemove's bits (16 and 32) down to 2 and 4, the slot the
            // button reads for its callback.
            DismissButton.render(
                (flags shr 3) and 0xe, 4, composer,
                LayoutModifiers.paddingAll(boxScope.align(empty, Alignments.BUTTON_CORNER), spacing.rowGap), null, onRemove
            )
            // Closes the node group opened by startReusableNode.
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda receives the modifier as resolved above, so a recomposition
            // restarted from this scope reuses the same value.
            scope.updateScope(RestartLambda(model, onRemove, current, changed, defaults, 13))
        }
    }

    @JvmStatic
    fun borderedColumn(
        modifier: Modifier,
        padding: InsetValues?,
        content: ComposableLambdaHandle,
        composerArg: Composer,
        changed: Int,
        defaults: Int
    ) {
        val composer = composerArg as Composer
        composer.startRestartGroup(1468067037)
        // The modifier's change bits are always computed. The padding bits below are computed only
        // when the caller has not already supplied them.
        var flags = (if (composer.changed(modifier)) 4 else 2) or changed
        if ((changed and 0x30) == 0) {
            // A defaulted padding (defaults bit 2) is marked unchanged (16) without comparing the
            // passed value. Otherwise the composer compares it and sets 32 on change.
            flags = flags or (if ((defaults and 2) == 0 && composer.changed(padding)) 32 else 16)
        }
        var currentPadding = padding
        if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
            composer.startDefaults()
            // When the caller flags its defaults as already computed and the composer still holds
            // them, default evaluation is skipped. Padding then keeps the passed value.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
            } else if ((defaults and 2) != 0) {
                // Default padding is a uniform inset taken from the theme's content padding.
                currentPadding = LayoutModifiers.uniformPadding(
                    (composer.consume(SpacingLocals.LOCAL) as AppSpacing).contentPadding
                )
            }
            composer.endDefaults()
            val spacing = composer.consume(SpacingLocals.LOCAL) as AppSpacing
            val shapes = composer.consume(ShapeLocals.LOCAL) as AppShapes
            val metrics = composer.consume(MetricsLocals.LOCAL) as AppMetrics
            // The modifier is built in layers: fill width, clip to the corner shape, fill the
            // background, draw the border, then apply padding. Because the padding comes last, the
            // content sits inside the border. The padding must be non-null here, either passed in
            // or resolved from the default.
            val columnModifier = LayoutModifiers.paddingBy(
                BorderKit.border(
                    LayoutModifiers.background(
                        ComposeHelpers.clip(modifier.then(SizeModifiers.FILL_MAX_WIDTH), CornerShapes.of(shapes.corner)),
                        ResourceColors.color(composer, 2131099731), PlainShapes.RECTANGLE
                    ),
                    metrics.borderWidth, ResourceColors.color(composer, 2131099711), CornerShapes.of(shapes.corner)
                ),
                currentPadding!!
            )
            // Children are spaced vertically by the same theme content padding.
            val arrangement = Arrangements.spacedBy(spacing.contentPadding)
            val measurePolicy = ColumnKit.measurePolicy(arrangement, Alignments.COLUMN_HORIZONTAL, composer, 0)
            // Emit the layout node and apply its measure policy, locals, key hash and modifier.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, columnModifier)
            val nodeFactory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
            NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
            // Content is invoked in column scope with 54 as its flags word.
            content.invoke(ColumnScopeImpl.INSTANCE, composer, 54)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        // The captured padding is the resolved value, so a restart does not compute the default
        // again.
        val finalPadding = currentPadding
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ColumnRestartLambda(modifier, finalPadding, content, changed, defaults))
        }
    }

    @JvmStatic
    fun countedTextField(
        text: String,
        onTextChange: Function1<*, *>,
        modifier: Modifier,
        onClear: Function0<*>?,
        composerArg: Composer,
        changed: Int
    ) {
        val composer = composerArg as Composer
        composer.startRestartGroup(-493638299)
        // Five slots are packed here, with onClear's bits at 65536 and 131072. The third slot
        // compares a fixed integer rather than a parameter.
        val flags = changed or (if (composer.changed(text)) 4 else 2) or
            (if (composer.changedInstance(onTextChange)) 32 else 16) or
            (if (composer.changed(2131952140)) 256 else 128) or
            (if (composer.changed(modifier)) 2048 else 1024) or
            (if (composer.changedInstance(onClear)) 131072 else 65536)
        // Mask 0x12493 keeps the unchanged bits of all five slots plus bit 1. The value 74898
        // means nothing changed, so the composer may skip.
        if (composer.shouldExecute((0x12493 and flags) != 74898, flags and 1)) {
            val spacing = composer.consume(SpacingLocals.LOCAL) as AppSpacing
            val shapes = composer.consume(ShapeLocals.LOCAL) as AppShapes
            val metrics = composer.consume(MetricsLocals.LOCAL) as AppMetrics
            // rememberedValue returns Composer.Empty only on first composition. The interaction
            // source is created once there and reused afterwards.
            val remembered = composer.rememberedValue()
            val interactionSource = (if (remembered === Composer.Empty) {
                MiscHelpers.createInteractionSource(composer)
            } else {
                remembered
            }) as InteractionSourceHandle
            // Texts longer than 500 characters are shown in the warning colour.
            val tooLong: Boolean
            // The limit is strict: 500 characters keeps the normal colour, while 501 switches to
            // the warning colour.
            if (text.length > 500) {
                tooLong = true
            } else {
                tooLong = false
            }
            val textColor = if (tooLong) {
                SharedHelpers.colorInGroup(composer, -10081111, 2131099707, composer, false)
            } else {
                SharedHelpers.colorInGroup(composer, -10023575, 2131099710, composer, false)
            }
            val accentColor = ResourceColors.color(composer, 2131099717)
            val limitColor = ResourceColors.color(composer, 2131099707)
            // The chosen text colour fills two slots, so both follow the same warning or normal
            // choice. The other colour slots are passed as 0L.
            val colors = TextFieldStyles.colors(
                0L, 0L, 0L, 0L, 0L, 0L, accentColor, 0L, textColor, textColor, limitColor, composer, 2147460863
            )
            val measurePolicy = BoxKit.measurePolicy(Alignments.BOX_DEFAULT, false)
            // Emit the layout node and apply its measure policy, locals, key hash and modifier.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val nodeFactory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
            NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
            val boxScope = BoxScopeImpl.INSTANCE
            val textStyle = TextStyleKit.bodyStyle(TypographyLocal.read(composer), composer)
            val cursorBrush = SolidBrush(ResourceColors.color(composer, 2131099717), null)
            val empty = Modifier
            val fillWidth = SizeModifiers.FILL_MAX_WIDTH
            // The decoration lambda captures tooLong and the theme values, so it redraws with the
            // field's current warning state.
            val decoration = ComposeHelpers.composableLambda(
                907924200,
                FieldDecoration(text, interactionSource, tooLong, colors, spacing, shapes, metrics),
                composer
            )
            // The field fills the width. Its flags pass through the text and onTextChange bits
            // (0xe and 0x70) unchanged.
            TextFieldKit.field(
                text, onTextChange, fillWidth, false, false, textStyle, null, null, false, 8, 4, null, null,
                interactionSource, cursorBrush, decoration, composer,
                (flags and 0xe) or 0x30000180 or (flags and 0x70), 199686, 6616
            )
            val counterPadding = spacing.contentPadding
            // The character counter is aligned to a corner of the box and overlays the field
            // rather than being laid out after it.
            CharCounter.show(
                text.length, 48, composer,
                LayoutModifiers.paddingDefault(
                    boxScope.align(empty, Alignments.COUNTER_CORNER), counterPadding, 0.0f, 0.0f, counterPadding, 6
                )
            )
            // The clear button appears only when there is text and a handler. Clearing is
            // therefore never offered for an empty field or without an onClear callback.
            if (text.length > 0 && onClear != null) {
                // Each branch uses its own replace-group key, so the slot table keeps the two
                // states apart. The else branch opens and closes an empty group so that toggling
                // the button does not shift later groups.
                composer.startReplaceGroup(-1356090463)
                val inset = spacing.edgeInset
                val buttonModifier = LayoutModifiers.paddingDefault(
                    boxScope.align(empty, Alignments.BUTTON_CORNER), 0.0f, inset, inset, 0.0f, 9
                )
                // Shifting right by 15 moves onClear's bits (65536 and 131072) down to 2 and 4,
                // the first slot of the icon button.
                IconButtonKit.iconButton(
                    onClear, buttonModifier, false, null, null, ClearIconContent.CLEAR_ICON, composer,
                    ((flags shr 15) and 0xe) or 0x180000, 60
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-1355485033)
                composer.endGroup(false)
            }
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TextFieldRestartLambda(text, onTextChange, modifier, onClear, changed, 20))
        }
    }

    @JvmStatic
    fun selectableGrid(
        items: List<*>,
        selection: SelectionModel?,
        modifier: Modifier,
        onItemAction: Function1<*, *>,
        onItemSecondaryAction: Function1<*, *>,
        contentPadding: InsetValues,
        scrollTrigger: Boolean,
        composerArg: Composer,
        changed: Int
    ) {
        val composer = composerArg as Composer
        composer.startRestartGroup(2061022117)
        // Seven slots are packed in pairs from 2/4 up to 524288/1048576, with scrollTrigger in the
        // highest pair.
        val flags = changed or (if (composer.changed(items)) 4 else 2) or
            (if (composer.changed(selection)) 32 else 16) or
            (if (composer.changed(modifier)) 256 else 128) or
            (if (composer.changedInstance(onItemAction)) 2048 else 1024) or
            (if (composer.changedInstance(onItemSecondaryAction)) 16384 else 8192) or
            (if (composer.changed(contentPadding)) 131072 else 65536) or
            (if (composer.changed(scrollTrigger)) 1048576 else 524288)
        // 599186 is the unchanged bit of every slot with bit 1 clear. Any changed slot makes the
        // masked value differ, so the body runs.
        if (composer.shouldExecute((0x92493 and flags) != 599186, flags and 1)) {
            val spacing = composer.consume(SpacingLocals.LOCAL) as AppSpacing
            val gridState = GridStates.remember(composer)
            val metrics = composer.consume(MetricsLocals.LOCAL) as AppMetrics
            val effectKey: Any = scrollTrigger
            // The effect lambda is rebuilt when scrollTrigger's bits show a change or the grid
            // state instance differs. Launching it keyed on scrollTrigger restarts the effect each
            // time the trigger value flips.
            val effectChanged = ((flags and 0x380000) == 1048576) or composer.changed(gridState)
            var effect = composer.rememberedValue()
            if (effectChanged || effect === Composer.Empty) {
                effect = ScrollEffect(scrollTrigger, gridState, null)
                composer.updateRememberedValue(effect)
            }
            Effects.launched(composer, effectKey, effect as Function2<*, *, *>)
            // Items are laid out in exactly two columns.
            val cells = FixedColumns(2)
            val gridModifier = modifier.then(SizeModifiers.FILL_MAX_SIZE)
            val horizontal = spacing.contentPadding
            val gap = spacing.itemGap
            val top = spacing.edgeInset
            // The bottom edge adds the caller's bottom inset to the theme padding. For example, an
            // inset of 48 and a padding of 16 give 64.
            val bottom = contentPadding.calculateBottom() + spacing.contentPadding
            val paddingValues = LayoutModifiers.sidePadding(horizontal, top, horizontal, bottom)
            val firstSpacing = Arrangements.spacedBy(gap)
            val secondSpacing = Arrangements.spacedBy(gap)
            // Grid content is rebuilt only for changes to items, selection, either action
            // callback, or the metrics instance. Changes to modifier, contentPadding or
            // scrollTrigger alone keep the remembered content.
            val contentChanged = ((flags and 0x1c00) == 2048) or
                (((flags and 0xe) == 4) or ((flags and 0x70) == 32)) or
                ((flags and 0xe000) == 16384) or composer.changedInstance(metrics)
            var gridContent = composer.rememberedValue()
            if (contentChanged || gridContent === Composer.Empty) {
                val created = GridContent(items, selection, onItemAction, onItemSecondaryAction, metrics, 6)
                composer.updateRememberedValue(created)
                gridContent = created
            }
            // Both spacing arguments use the same itemGap, so rows and columns have equal gaps.
            ComposeHelpers.lazyGrid(
                cells, gridModifier, gridState, paddingValues, secondSpacing, firstSpacing, null, false, null,
                gridContent as Function1<*, *>, composer, 0, 912
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(GridRestartLambda(
                items, selection, modifier, onItemAction, onItemSecondaryAction, contentPadding, scrollTrigger, changed
            ))
        }
    }

    @JvmStatic
    fun optionsFlow(
        options: OptionsModel,
        onSelect: Function1<*, *>,
        modifier: Modifier?,
        columns: Int,
        composerArg: Composer,
        changed: Int
    ) {
        val composer = composerArg as Composer
        composer.startRestartGroup(939212077)
        // 0xd80 sets both bits of the modifier slot (128 and 256) and the columns slot (1024 and
        // 2048). Neither slot can cause re-execution, so only options and onSelect matter.
        val flags = changed or (if (composer.changedInstance(options)) 4 else 2) or
            (if (composer.changedInstance(onSelect)) 32 else 16) or 0xd80
        val finalModifier: Modifier?
        var finalColumns = columns
        // 1170 is the unchanged pattern for all four slots with bit 1 clear.
        if (composer.shouldExecute((flags and 0x493) != 1170, flags and 1)) {
            val empty = Modifier
            val spacing = composer.consume(SpacingLocals.LOCAL) as AppSpacing
            val bottomInset = spacing.bottomInset
            val padding = spacing.contentPadding
            val fillSize = SizeModifiers.FILL_MAX_SIZE
            // The flow fills the size and scrolls vertically. The last padding value is
            // bottomInset plus three paddings, for example 24 + 3 × 16 = 72.
            val flowModifier = LayoutModifiers.paddingSides(
                ScrollKit.verticalScroll(fillSize, ScrollKit.rememberScroll(composer), 14),
                padding, 38.0f, padding, bottomInset + 3.0f * padding
            )
            FlowKit.flow(
                flowModifier, Arrangements.spacedBy(padding), Arrangements.spacedBy(padding), null, 3, 0,
                ComposeHelpers.composableLambda(-467035096, OptionsContent(17, options, onSelect), composer),
                composer, 1597440, 40
            )
            // After executing, the restart lambda records the plain Modifier and 3 in place of the
            // passed modifier and columns. When skipped, it gets the passed modifier and columns
            // as they were.
            finalModifier = empty
            finalColumns = 3
        } else {
            composer.skipToGroupEnd()
            finalModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RestartLambda(options, onSelect, finalModifier, finalColumns, changed))
        }
    }

    @JvmStatic
    fun progressSegments(total: Int, filled: Int, modifier: Modifier?, composerArg: Composer, changed: Int) {
        val composer = composerArg as Composer
        composer.startRestartGroup(357827231)
        // The modifier slot is forced to both bits (0x180), so only total and filled can cause
        // re-execution.
        val flags = (if (composer.changed(total)) 4 else 2) or changed or
            (if (composer.changed(filled)) 32 else 16) or 0x180
        var currentModifier = modifier
        if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
            // From here on the passed modifier is replaced by the plain Modifier, which is also
            // what the restart lambda captures.
            currentModifier = Modifier
            val spacing = composer.consume(SpacingLocals.LOCAL) as AppSpacing
            val fillWidth = SizeModifiers.FILL_MAX_WIDTH
            currentModifier.then(fillWidth)
            // The row fills the width, with the theme's content padding and item gap as its
            // symmetric padding.
            val rowModifier = LayoutModifiers.paddingSymmetric(fillWidth, spacing.contentPadding, spacing.itemGap)
            val arrangement = Arrangements.spacedBy(spacing.rowGap)
            val measurePolicy = RowKit.measurePolicy(arrangement, Alignments.ROW_VERTICAL, composer, 0)
            // Emit the layout node and apply its measure policy, locals, key hash and modifier.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, rowModifier)
            val nodeFactory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
            NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
            val rowScope = RowScopeImpl.INSTANCE
            // The replace group wraps the loop, so a change in segment count stays inside this
            // group.
            composer.startReplaceGroup(1480402441)
            // One segment is drawn per index, and a total of 0 or less draws none. Example: total
            // 4 and filled 2 gives indices 0 and 1 filled, with 2 and 3 pending. A filled value at
            // or above total fills every segment.
            for (index in 0 until total) {
                val isFilled = index < filled
                val groupKey: Int
                val colorRes: Int
                // Each colour branch has its own group key, so the colour lookup's group is keyed
                // by state and not only by position.
                if (isFilled) {
                    groupKey = 1641306889
                    colorRes = 2131099703
                } else {
                    groupKey = 1641382405
                    colorRes = 2131099729
                }
                val color = SharedHelpers.colorInGroup(composer, groupKey, colorRes, composer, false)
                // The test tags let UI tests count filled and pending segments separately.
                val tag = if (isFilled) "wizard-progress-segment-filled" else "wizard-progress-segment-pending"
                // Every segment takes an equal weight of the row and is 4 high. Corners at 50%
                // turn each segment into a pill.
                val weighted = rowScope.weighted(Modifier)
                val segment = SizeModifiers.height(weighted, 4.0f)
                val corner = PercentCorner(50.0f)
                BoxKit.emptyBox(
                    testTag(
                        LayoutModifiers.background(
                            ComposeHelpers.clip(segment, CornerShape(corner, corner, corner, corner)),
                            color, PlainShapes.RECTANGLE
                        ),
                        tag
                    ),
                    composer, 0
                )
            }
            // Closes the loop's replace group. The following endGroup(true) closes the row node.
            composer.endGroup(false)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val finalModifier = currentModifier
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SegmentsRestartLambda(total, filled, changed, 4, finalModifier))
        }
    }

    @JvmStatic
    fun thenBiCallback(modifier: Modifier, callback: Function2<*, *, *>): Modifier {
        // Appends one BiCallbackElement holding callback to the chain.
        return modifier.then(BiCallbackElement(callback))
    }

    @JvmStatic
    fun elementNames(descriptor: TypeDescriptor): Set<*> {
        // A descriptor that already caches its names answers directly. Otherwise a set is built
        // from each element name, sized to the element count, and duplicate names collapse into
        // one entry.
        if (descriptor is CachedNamesDescriptor) {
            return descriptor.names()
        }
        val set = HashSet<Any?>(descriptor.elementCount())
        val count = descriptor.elementCount()
        for (i in 0 until count) {
            set.add(descriptor.elementName(i))
        }
        return set
    }

    @JvmStatic
    fun toDescriptorArray(list: List<*>?): Array<TypeDescriptor> {
        // Null and empty input share one path, which returns the shared EMPTY_DESCRIPTORS.
        var source = list
        if (source == null || source.isEmpty()) {
            source = null
        }
        if (source != null) {
            @Suppress("UNCHECKED_CAST")
            return (source as List<TypeDescriptor>).toTypedArray()
        }
        return EMPTY_DESCRIPTORS
    }

    /** Deletes everything below [directory], rethrowing the first failure after trying all children. */
    @JvmStatic
    fun deleteContents(directory: FsPath, fileSystem: FsAccess) {
        // A missing directory is treated as having nothing to delete, so the call returns quietly.
        val children: List<FsPath> = try {
            fileSystem.list(directory)
        } catch (e: FileNotFoundException) {
            return
        }
        var firstError: IOException? = null
        for (child in children) {
            try {
                // Recursing first empties a subdirectory before the delete call for it is made.
                if (fileSystem.metadata(child).isDirectory) {
                    deleteContents(child, fileSystem)
                }
                fileSystem.delete(child)
            } catch (e: IOException) {
                // Only the first failure is kept and later ones are dropped.
                if (firstError == null) {
                    firstError = e
                }
            }
        }
        if (firstError != null) {
            throw firstError
        }
    }

    @JvmStatic
    fun findChildOfType(node: AstNode, type: NodeType): AstNode? {
        val iterator = node.children.iterator()
        while (iterator.hasNext()) {
            val child = iterator.next()
            if ((child as AstNodeImpl).type == type) {
                return child
            }
        }
        return null
    }

    @JvmStatic
    fun bitmapByteSize(bitmap: Bitmap): Int {
        // A recycled bitmap cannot be measured. The exception message includes its dimensions and
        // config.
        if (bitmap.isRecycled) {
            val message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.width + " x " +
                bitmap.height + "] + " + bitmap.config
            throw IllegalStateException(message)
        }
        try {
            return bitmap.allocationByteCount
        } catch (e: Exception) {
            // This is a fallback estimate of width times height times bytes per pixel. For
            // example, 100 × 50 in RGB_565 gives 5000 × 2 = 10000. A config outside the listed
            // ones, including null, counts as 4 bytes.
            val width = bitmap.width
            val pixels = bitmap.height * width
            val config = bitmap.config
            return pixels * (if (config == Bitmap.Config.ALPHA_8) {
                1
            } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
                2
            } else if (config == Bitmap.Config.RGBA_F16) {
                8
            } else {
                4
            })
        }
    }

    @JvmStatic
    fun capabilitiesOf(request: NetworkRequest): IntArray {
        // From API 31 the platform returns the capability array directly.
        if (Build.VERSION.SDK_INT >= 31) {
            return request.capabilities
        }
        // Older platforms cannot list capabilities, so probe each known one.
        val candidates = intArrayOf(
            17, 5, 2, 10, 29, 19, 3, 32, 7, 4, 12, 36, 23, 0, 33, 20, 11, 13, 18, 21, 15, 35, 34, 8, 1, 25, 14,
            16, 6, 9
        )
        val list = ArrayList<Int>()
        // The bound matches the 30 candidates, so each is probed once. Results follow candidate
        // order, not numeric order.
        for (i in 0 until 30) {
            val capability = candidates[i]
            if (request.hasCapability(capability)) {
                list.add(capability)
            }
        }
        return list.toIntArray()
    }

    @JvmStatic
    fun textOf(node: AstNode, text: CharSequence): CharSequence {
        // Returns the slice of text between the node's start and end offsets. Offsets outside text
        // make subSequence throw.
        return text.subSequence((node as AstNodeImpl).startOffset, node.endOffset)
    }

    @JvmStatic
    fun transportTypesOf(request: NetworkRequest): IntArray {
        // From API 31 the platform returns the transport array directly.
        if (Build.VERSION.SDK_INT >= 31) {
            return request.transportTypes
        }
        // Older platforms cannot list transports, so probe each known one.
        val candidates = intArrayOf(2, 0, 3, 6, 10, 9, 8, 4, 1, 5)
        val list = ArrayList<Int>()
        // Each of the 10 candidates is probed once, and matches keep candidate order.
        for (i in 0 until 10) {
            val transport = candidates[i]
            if (request.hasTransport(transport)) {
                list.add(transport)
            }
        }
        return list.toIntArray()
    }

    @JvmStatic
    fun classRefOf(type: SerialTypeRef): ClassRef? {
        // A class classifier is returned as is. A type parameter is rejected, because it is erased
        // at runtime and cannot yield a serializer.
        val classifier = type.classifier()
        if (classifier is ClassRef) {
            return classifier
        }
        if (classifier is TypeParamClassifier) {
            throw IllegalArgumentException(
                "Captured type parameter " + classifier +
                    " from generic non-reified function. Such functionality cannot be supported because " + classifier +
                    " is erased, either specify serializer explicitly or make calling function inline with reified " +
                    classifier + "."
            )
        }
        // Any other classifier is reported through failWith. Null is returned only if that call
        // comes back normally.
        Failures.failWith(classifier, "Only KClass supported as classifier, got ")
        return null
    }

    @JvmStatic
    fun thenInspectedCallback(modifier: Modifier, callback: Function1<*, *>): Modifier {
        // The element is built with callback, true and an inspector holding the same callback.
        return modifier.then(InspectedCallbackElement(callback, true, CallbackInspector(callback, 13)))
    }

    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float): Modifier {
        // The element holds x, y and true, plus an inspector with the same offsets.
        return modifier.then(ShiftElement(x, y, true, ShiftInspector(x, y), null))
    }

    @JvmStatic
    fun offsetY(modifier: Modifier, y: Float): Modifier {
        // Shifts only vertically, with x fixed at 0.
        return offset(modifier, 0.0f, y)
    }

    @JvmStatic
    fun thenCallback(modifier: Modifier, callback: Function1<*, *>): Modifier {
        // Appends one CallbackElement holding callback.
        return modifier.then(CallbackElement(callback))
    }

    /** Binary search for [index] + 1 in the table's offsets; returns the match or the insertion point. */
    @JvmStatic
    fun indexAfter(table: OffsetTable, index: Int): Int {
        val offsets = table.offsets
        val target = index + 1
        // The search range comes from entries.size, so offsets must have at least that many
        // values.
        val length = table.entries.size
        var high = length - 1
        var low = 0
        var mid = 0
        while (true) {
            if (low > high) {
                // Encodes the insertion point as -low-1, which the final inv turns back into low.
                mid = -low - 1
                break
            }
            mid = (low + high) ushr 1
            val value = offsets[mid]
            if (value < target) {
                low = mid + 1
                continue
            }
            // Only equality reaches this break with mid at the match.
            if (value <= target) {
                break
            }
            high = mid - 1
        }
        if (mid >= 0) {
            return mid
        }
        // Example with offsets [2, 5, 9] and index 6: the target is 7, mid 1 gives 5 so low
        // becomes 2, and mid 2 gives 9 so high becomes 1. The search exits with -3, and inv
        // returns 2. With index 4 the target 5 matches at 1.
        return mid.inv()
    }

    @JvmStatic
    fun serializerNotFound(classRef: ClassRef) {
        val name = classRef.simpleName()
        throw SerializationFailure(
            MiscHelpers.concat3(
                "Serializer for class '",
                name ?: "<local class name not available>",
                "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
            )
        )
    }

    @JvmStatic
    fun thenSecondBiCallback(modifier: Modifier, callback: Function2<*, *, *>): Modifier {
        // Appends one SecondBiCallbackElement holding callback.
        return modifier.then(SecondBiCallbackElement(callback))
    }

    @JvmStatic
    fun testTag(modifier: Modifier, tag: String): Modifier {
        // Appends a TagElement, which progressSegments uses to tag each segment.
        return modifier.then(TagElement(tag))
    }

    @JvmStatic
    fun polymorphicSerializerNotFound(baseClass: ClassRef, serialName: String?) {
        val scope = "in the polymorphic scope of '" + baseClass.simpleName() + "'"
        val message: String
        if (serialName == null) {
            message = SharedHelpers.joinWithSuffix(
                '.', "Class discriminator was missing and no default serializers were registered ", scope
            )
        } else {
            val builder = MiscHelpers.builderOf(
                "Serializer for subclass '", serialName, "' is not found ", scope,
                ".\nCheck if class with serial name '"
            )
            MiscHelpers.appendAll(
                builder, serialName,
                "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
                serialName, "' has to be '@Serializable', and the base class '"
            )
            message = builder.append(baseClass.simpleName()).append("' has to be sealed and '@Serializable'.").toString()
        }
        throw SerializationFailure(message)
    }

    @JvmStatic
    fun toImmutableList(list: List<*>): List<*> {
        val size = list.size
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableList(ArrayList(list))
            }
            return Collections.singletonList(list.first())
        }
        return EmptyListObject.INSTANCE
    }
}
