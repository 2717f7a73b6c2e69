/*
 * Bundles many unrelated one-argument callbacks into a single function object. The constructor
 * captures a target and an integer kind, and each call to invoke casts the target and the argument
 * to the types that kind expects, then runs that branch. Callers must pair each kind with a
 * matching target and argument, because any mismatch fails at the cast with a ClassCastException.
 * Some branches return a computed value, while others perform a side effect and return Unit.
 * ArgFunction itself holds only its two vals, so any state lives in the target.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Paint
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatViewState
import com.cyridex.feature_chat.presentation.compare.ModelsCompareBottomSheetFragment
import com.cyridex.feature_chat.presentation.compare.ModelsCompareViewModel
import com.cyridex.feature_chat.presentation.interaction.InteractionListBottomSheetFragment
import com.cyridex.feature_chat.presentation.interaction.InteractionListViewModel
import com.cyridex.feature_interium.navigation.entry.handleLandingResult
import com.cyridex.feature_text_recognition.presentation.recognition.RecognitionFragment
import com.cyridex.lib_api_core.client.LLM
import java.lang.Float.intBitsToFloat
import kotlin.math.abs
import kotlinx.coroutines.launch

class ArgFunction(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Only the target is kept, and kind is fixed at 21, the branch that turns a pixel distance
     * into an item-index move.
     */
    constructor(target: Sizer, options: SizerOptions) : this(target, 21)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // A kind outside 0 to 28 reaches the else branch, which treats the target as a mutable
        // map.
        when (kind) {
            0 -> {
                target as BottomBorderNode
                o as BorderCacheScope

                // Border width in pixels is density times the dp value, so density 2.5 with a 4 dp
                // border gives 10 px.
                val borderWidth = o.density * (target.borderWidth.value as DpValue).value
                val strokePath = PathFactory.newPath()
                var shape = target.shape
                // With no explicit shape, a fallback shape is read from the shape set provided
                // through the node's locals.
                if (shape == null) {
                    val shapes = NodeLocals.readLocal(target, ShapeTheme.localShapes) as ShapeSet
                    shape = ShapeTheme.shapeFor(shapes, ShapeKey.fallback)
                }
                // The outline is computed for the current packed size and layout direction, and
                // whichever form it takes is added to strokePath.
                when (val outline = shape.outlineOf(o.params.size(), o.params.layoutDirection, o)) {
                    is ShapeOutline.Rectangular -> PathOps.appendRect(strokePath, outline.rect)
                    is ShapeOutline.RoundedRect -> PathOps.appendRoundRect(strokePath, outline.roundRect)
                    is ShapeOutline.Freeform -> PathOps.appendPath(strokePath, outline.path)
                }
                // Strip of the border's width along the bottom edge, combined with the shape outline
                val path = PathFactory.newPath()
                // The high 32 bits of size() are read as float bits for right and the low 32 bits
                // for top and bottom. A 100 by 40 size with a 10 px border therefore gives the
                // strip (0, 30) to (100, 40).
                PathOps.appendRect(
                    path,
                    BoundsRect(
                        left = 0f,
                        top = intBitsToFloat((o.params.size() and 0xffffffffL).toInt()) - borderWidth,
                        right = intBitsToFloat((o.params.size() shr 32).toInt()),
                        bottom = intBitsToFloat((0xffffffffL and o.params.size()).toInt())
                    )
                )
                val borderPath = PathFactory.newPath()
                // The result is the part of the bottom strip inside the shape outline.
                borderPath.combine(
                    path,
                    strokePath,
                    PathCombineOp.Intersect
                )
                // Drawing is not done here; a DrawAction carrying the intersected path and the
                // node is handed to the cache scope and its result returned.
                return o.onDrawWith(DrawAction(8, borderPath, target))
            }

            1 -> {
                target as Payload
                o as ChatViewState
                // The state is not mutated: a copy with target appended to inputPayload is
                // returned, and the caller must publish that copy.
                return o.copy(
                    inputPayload = o.inputPayload + target
                )
            }

            2 -> {
                target as InteractionListBottomSheetFragment
                o as MessageAction
                val viewModel = target.viewModel.value
                // The chosen message action travels inside Close, so the view model receives both
                // the close request and the selection.
                viewModel.dispatch(
                    InteractionListViewModel.InteractionAction.Close(o)
                )
                return Unit
            }

            3 -> {
                target as DesignViewModel
                // A null throwable is accepted, in which case the logged text comes from wrapping
                // a null message.
                o as Throwable?
                target.analytics.logGenerationFailed(
                    InteriumFeature.DESIGN,
                    ErrorLogger.wrap(o?.message).render()
                )
                return Unit
            }

            4 -> {
                target as LandingViewModel
                o as Unit
                return handleLandingResult(target, o)
            }

            5 -> {
                // The pair is unpacked into the two parameters of a two-argument function, whose
                // result is dropped.
                target as Function2<Any?, Any?, Any?>
                o as ArgumentPair
                target.invoke(o.first, o.second)
                return Unit
            }

            6 -> {
                target as PickerItems
                o as Int
                return PickerSupport.itemAt(target, o)
            }

            7 -> {
                target as DragState
                o as Float
                val owner = target.owner
                val listener = target.listener
                val notifyOnDrag = target.notifyOnDrag
                // The input is negated here, and the return negates the consumed amount again, so
                // the caller sees consumption in its own sign.
                var delta = -o
                var consumed = 0f
                // Only drags towards a direction that can still move are consumed
                if ((!(delta < 0f) || target.canMoveBackward()) && (!(delta > 0f) || target.canMoveForward())) {
                    // pendingDelta is expected to be settled, within 0.5, when a drag starts;
                    // otherwise this is reported and the drag still proceeds.
                    if (!(abs(target.pendingDelta) <= 0.5f)) {
                        InternalChecks.report("entered drag with non-zero pending scroll")
                    }
                    target.isDragging = true
                    target.pendingDelta += delta
                    // The selection moves only after the accumulated amount exceeds half a step,
                    // and it moves by the rounded step count. For example, pending 1.7 gives 2
                    // steps, while -0.4 gives none.
                    if (abs(target.pendingDelta) > 0.5f) {
                        val pending = target.pendingDelta
                        val steps = Math.round(pending)
                        // shiftedBy receives the inverse of isReversed as its flag, and a null
                        // result means no new selection is applied.
                        var newSelection: PickerSelection? =
                            (target.selectionState.value as PickerSelection).shiftedBy(steps, !target.isReversed)
                        if (newSelection != null) {
                            val anchor = target.anchor
                            // An existing anchor must shift by the same steps; if it cannot, the
                            // new selection is discarded so that anchor and selection stay
                            // together.
                            if (anchor != null) {
                                val newAnchor = anchor.shiftedBy(steps, true)
                                if (newAnchor != null) {
                                    target.anchor = newAnchor
                                } else {
                                    newSelection = null
                                }
                            }
                        }
                        if (newSelection != null) {
                            target.applySelection(
                                newSelection,
                                target.isReversed,
                                true
                            )
                            Invalidation.notify(target.signal)
                            // overflow is pending before the call minus pendingDelta after
                            // applySelection, which is the share that applying the selection took
                            // out.
                            val overflow = pending - target.pendingDelta
                            if (notifyOnDrag) {
                                listener.onDragged(
                                    owner,
                                    overflow,
                                    newSelection
                                )
                            }
                        } else {
                            // With no usable selection, m() is called on the attached layout node,
                            // and listeners receive the unchanged current selection.
                            val layoutNode = target.layoutNode
                            if (layoutNode != null) {
                                (layoutNode as androidx.compose.ui.node.d).m()
                            }
                            val overflow = pending - target.pendingDelta
                            val selection = target.currentSelection()
                            if (notifyOnDrag) {
                                listener.onDragged(owner, overflow, selection)
                            }
                        }
                    }

                    // Any leftover pending amount beyond half a step is not consumed and is
                    // cleared. For example, delta 3 with 0.8 left pending consumes 2.2.
                    if (!(abs(target.pendingDelta) <= 0.5f)) {
                        delta -= target.pendingDelta
                        target.pendingDelta = 0f
                    }
                    consumed = delta
                }
                // A drag toward a direction that cannot move skips the block and returns 0.
                return -consumed
            }

            8 -> {
                target as CmsContentCategory
                o as CmsItem
                // Pairs the category with the item.
                return target to o
            }

            9 -> {
                target as AnnotatedTextHolder
                o as TextSpanBuilder
                TextOnlyPanel.appendContent(
                    o,
                    target.text
                )
                return Unit
            }

            10 -> {
                target as IndexedValues
                o as Int
                return target.valueAt(o)
            }

            11 -> {
                target as DislikeSheetState
                o as ChatViewState
                val activeSheet = o.dislikeSheet
                // With no sheet open, effectiveId is null, and the state comes back unchanged
                // unless target's id is null too.
                val effectiveId = if (activeSheet != null) activeSheet.botAnswerId else null
                return if (effectiveId != target.botAnswerId) {
                    o
                } else {
                    // Feedback is recorded only when the open sheet belongs to this bot answer, by
                    // adding a FEEDBACK_SENT entry under its id.
                    o.copy(
                        feedbackRows = o.feedbackRows + (target.botAnswerId to FeedbackStatus.FEEDBACK_SENT)
                    )
                }
            }

            12 -> {
                target as AnimatableValue
                o as GraphicsLayerState
                val animatedPercent = (target.value as Number).toFloat()
                val offsetPx =
                    ColorDataMath.offsetFor(o, animatedPercent)
                val limitPx =
                    ColorDataMath.limitFor(o, animatedPercent)
                // Scale is offsetPx divided by limitPx, with 1 used when limitPx is 0 to avoid
                // dividing by zero. For example, 30 and 60 give 0.5.
                val scaleFactor: Float = if (limitPx == 0f) 1f else {
                    val fullDistance: Float =
                        offsetPx
                    val offsetFraction: Float =
                        limitPx
                    fullDistance / offsetFraction
                }

                // The same argument is cast again to ReusableLayer to reach its setters.
                val layer = o as ReusableLayer
                layer.setScaleY(scaleFactor)
                layer.setBackgroundColor(
                    ColorDataMath.background
                )
                return Unit
            }

            13 -> {
                target as PopupDialog
                o as EventSource
                target.show()
                // Only the dialog is used: it is shown at once, and a RemoveOnDismiss wrapping it
                // is returned.
                return RemoveOnDismiss(target)
            }

            14 -> {
                target as ModelsCompareBottomSheetFragment
                o as LLM
                val viewModel = target.viewModel.value
                viewModel.dispatch(
                    ModelsCompareViewModel.ModelsCompareAction.Close(o)
                )
                return Unit
            }

            15 -> {
                target as Refresher
                o as Boolean
                // The boolean argument does not affect the call, so every invocation refreshes.
                target.refresh()
                return Unit
            }

            16 -> {
                target as ExclusionFilter
                o as String
                // Returns true for strings that are not excluded, so the branch acts as a
                // keep-filter; excludedItems() is queried on each call.
                return !target.excludedItems().contains(o)
            }

            17 -> {
                target as StateHolderHolder
                o as ViewStateValue
                target.state.value = o
                return Unit
            }

            18 -> {
                target as Key
                o as Lookup
                // True when the lookup's key equals the captured key.
                return o.key() == target
            }

            19 -> {
                target as AnnotatedDescriptor
                o as DescriptorBuilder
                // Copies the captured annotations onto the builder, replacing whatever it held.
                o.annotations = target.annotations
                return Unit
            }

            20 -> {
                target as ShadowCardStyle
                o as ShadowDrawScope

                val canvas = o.drawContext().canvas()
                val paintWrapper = PaintWrapper()
                val paint: Paint = PaintAccess.frameworkPaint(paintWrapper)
                // toPx scales the 48 blur radius by density, so it becomes 144 px at density 3,
                // and the zero offsets centre the shadow.
                paint.setShadowLayer(
                    o.toPx(48f),
                    0f,
                    0f,
                    ColorConversions.toArgb(target.shadowColor)
                )
                // The round rect covers the full packed size, with width from the high bits and
                // height from the low bits, and uses 14 corner radii. It is drawn with the wrapper
                // so the shadow layer applies.
                canvas.drawRoundRect(
                    0f,
                    0f,
                    intBitsToFloat((o.size() shr 32).toInt()),
                    intBitsToFloat((o.size() and 0xffffffffL).toInt()),
                    o.toPx(14f),
                    o.toPx(14f),
                    paintWrapper
                )
                return Unit
            }

            21 -> {
                target as Sizer
                o as Float
                val primaryState = target.state
                // Converts pixels to items by dividing by item size, using 0 when the size is 0.
                // For example, 300 px over 100 px items gives 3.
                val growthFactor = primaryState.let { if (it.itemSize() != 0) o / it.itemSize() else 0f }
                val incrementedSize = growthFactor
                val normalized = RoundingUtils.round(incrementedSize)
                // The new target is the current index plus the rounded steps, clamped by
                // coerceIndex.
                val updatedSize =
                    primaryState.coerceIndex(primaryState.scrollPosition.index.current() + normalized)
                primaryState.targetIndex.update(updatedSize)
                return Unit
            }

            22 -> {
                target as ElementDescriptor
                o as Int
                // Formats element o as "name: typeName".
                return "${target.nameAt(o)}: ${target.descriptorAt(o).typeName()}"
            }

            23 -> {
                target as PolymorphicHolder
                o as DescriptorBuilder
                // Builds a two-element descriptor: a string "type" element, then a contextual
                // "value" element named after the base type.
                DescriptorBuilder.element(
                    o,
                    "type",
                    StringDescriptor.descriptor
                )
                DescriptorBuilder.element(
                    o,
                    "value",
                    DescriptorFactory.build(
                        "kotlinx.serialization.Polymorphic<${target.baseType.displayName()}>",
                        SpecialKind.Contextual.kind,
                        arrayOf<ElementDescriptor>()
                    )
                )
                o.annotations = target.annotations
                return Unit
            }

            24 -> {
                target as PromoEventStyleSection
                o as ScopeBuilder
                val items = target.items
                val keyFunction = KeyFunction(6)
                val contentType = IndexOf
                // The count passed must match items.size, because keys and content types are
                // produced per index from the same list.
                o.addItems(
                    items.size,
                    ItemKeys(keyFunction, items),
                    ItemTypes(contentType, items),
                    ComposableBlock(
                        802480018,
                        true,
                        ItemContent(items)
                    )
                )
                return Unit
            }

            25 -> {
                target as RecognitionFragment
                o as Bitmap?
                o?.let { bitmap ->
                    val viewModel = target.viewModel.value
                    viewModel.viewModelScope.launch(
                        context = viewModel.dispatcher
                    ) {
                        viewModel.recognize(bitmap)
                    }
                }
                return Unit
            }

            26 -> {
                target as Listener
                o as EditCommand
                target.onCommand(o)
                return Unit
            }

            27 -> {
                target as ConnectionHolder
                o as DatabaseConnection
                target.connection = o
                return Unit
            }

            28 -> {
                target as ValueSink
                // The argument, null included, is forwarded unchanged.
                target.accept(o)
                return Unit
            }

            else -> {
                // Removes the argument as a key, and a missing key leaves the map unchanged.
                target as MutableMap<Any?, Any?>
                target.remove(o)
                return Unit
            }
        }
    }
}
