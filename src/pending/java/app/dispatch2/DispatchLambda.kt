/*
 * Routes one two-argument callback to one of five bodies chosen by kind. Kinds 0, 2 and the
 * fallback forward their captured values, plus the composer in p1, to a composable renderer. Kind
 * 1 emits a Compose node tree for a code-interpreter call, and kinds 3 and 4 parse zip extra
 * fields into shared Ref holders. Each kind casts the four captured slots to its own types, so a
 * caller must pair the kind with values of matching types or invoke throws ClassCastException. For
 * the zip kinds, p1 is the field signature and p2 its byte size.
 */
package app.dispatch2

import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags

import androidx.compose.runtime.Composer

import app.chat.requests.CodeInterpreterState
import app.chat.ui.ChatMessageViews
import app.chat.ui.ClickActions
import app.chat3.BotMessageItem
import app.chat3.SuspendActions
import app.chat3.UserMessageItem
import app.checks.ArgumentChecks
import app.content.MarkdownNode
import app.corner.CornerShapes
import app.di2.TextStyleSpec
import app.dimen.DimenResources
import app.dispatch.CompositionLocals
import app.extras.RenderExtras
import app.graphics.Painters
import app.io.DataBuffer
import app.io.DataSource
import app.keys.CompositeKeys
import app.layout.Arrangements
import app.layout.BoxPolicies
import app.layout.ColumnPolicies
import app.layout.RowPolicies
import app.lazy.ListSpec
import app.markdown.defaults.MarkdownDefaults
import app.markdown.flavour.ParserConfig
import app.markdown.parser.MarkdownParser
import app.markdown.state.MarkdownState
import app.markdown.state.MarkdownStateSpec
import app.markdown.state.StateOptions
import app.markdown.views.MarkdownViews
import app.material.AppTypography
import app.material.IconViews
import app.material.TextViews
import app.material.TypographyLocals
import app.modifier.Alignments
import app.node.NodeUpdaters
import app.render.support.ColorResources
import app.shape.ShapeDefaults
import app.startup.MarkdownComponents
import app.support.UiSupport
import unnamed.ComposeUtils
import app.ui.EmptyValues
import app.ui.Composer as UiComposer
import androidx.compose.foundation.layout.LayoutWeightElement
import com.cyridex.lib_open_ai.client.CodeInterpreter
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Shared two-argument callback; [kind] selects which composable or zip extra-field reader runs.
 */
class DispatchLambda(
    @JvmField val fourth: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the kind 2 instance. The Function0 argument goes into the fourth slot, which the
     * primary constructor takes first, and the trailing Int is ignored.
     */
    constructor(
        first: UserMessageItem?,
        second: Function2<*, *, *>?,
        third: Function2<*, *, *>?,
        fourth: Function0<*>?,
        unused: Int
    ) : this(fourth, first, second, third, 2)

    /**
     * Keeps the primary constructor's slot order and drops the Int before kind, so only kind
     * decides the branch.
     */
    constructor(
        fourth: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        unused: Int,
        kind: Int
    ) : this(fourth, first, second, third, kind)

    /**
     * Always returns Unit; every branch runs only for its effects on the composer or on the Ref
     * holders.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Kinds 0, 2 and the fallback ignore p2 and pass updateChangedFlags(1) as the changed
            // mask instead of a value from the caller.
            0 -> {
                val pushToTalkAction = fourth as Function0<Unit>
                val parsedResult = first as Modifier?
                val controllerNavOptionsBuilder = second as LayoutSpec?
                val conversation = third as ListSpec?
                val stringsMap = p1 as Composer?
                renderLayout(
                    pushToTalkAction,
                    parsedResult,
                    controllerNavOptionsBuilder,
                    conversation,
                    stringsMap,
                    updateChangedFlags(1)
                )
            }

            // Nothing is read unless the signature equals 0x5455; any other signature returns
            // without reading from extra.
            3 -> {
                // Extended timestamp extra field: a flag byte, then one little-endian int per flagged time
                val extra = fourth as DataSource
                // The holders are filled only for flagged times, so unflagged ones keep whatever
                // value they held before.
                val tsz = first as Ref.ObjectRef<Any?>
                val accessedTime = second as Ref.ObjectRef<Any?>
                val createdTime = third as Ref.ObjectRef<Any?>
                val sig = p1 as Int
                val size = p2 as Long
                if (sig == 0x5455) {
                    // A zero-length field cannot hold even the flag byte.
                    if (size < 1) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // toInt sign-extends a byte whose high bit is set, but only the low three bits
                    // are tested below, so the sign does not change the result.
                    val flags = extra.readByte().toInt()
                    val hasModified = (flags and 1) == 1
                    val hasAccessed = (flags and 2) == 2
                    val hasCreated = (flags and 4) == 4
                    // The required size is 1 for the flag byte plus 4 per flagged time. For flags
                    // 0b101 (modified and created), required starts at 5, accessed adds nothing,
                    // and the check below demands a size of at least 9.
                    var required = if (hasModified) 5L else 1L
                    if (hasAccessed) {
                        required += 4L
                    }
                    // Only a field that is too short fails; bytes beyond the flagged times are
                    // accepted and not read here.
                    if (size < (if (hasCreated) required + 4L else required)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Times are read in the fixed order modified, accessed, created, and tsz
                    // receives the modified time.
                    if (hasModified) {
                        tsz.element = extra.readIntLe()
                    }
                    if (hasAccessed) {
                        accessedTime.element = extra.readIntLe()
                    }
                    if (hasCreated) {
                        createdTime.element = extra.readIntLe()
                    }
                }
            }

            // Only attribute tag 1 is handled; any other tag returns without reading from frag.
            4 -> {
                // NTFS extra field, attribute tag 1: three little-endian longs
                val modifiedTime = fourth as Ref.ObjectRef<Any?>
                val frag = first as DataBuffer
                val accessedTime = second as Ref.ObjectRef<Any?>
                val createdTime = third as Ref.ObjectRef<Any?>
                val sig = p1 as Int
                val size = p2 as Long
                if (sig == 0x0001) {
                    // A non-null modifiedTime means an earlier tag 1 has already filled the
                    // holders, so a second occurrence is rejected.
                    if (modifiedTime.element != null) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    }
                    // The attribute must be exactly 24 bytes, three 8-byte values; a shorter or
                    // longer one is rejected rather than partly read.
                    if (size != 24L) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    }
                    // The order is modified, accessed, created, each a little-endian long.
                    modifiedTime.element = frag.readLongLe()
                    accessedTime.element = frag.readLongLe()
                    createdTime.element = frag.readLongLe()
                }
            }

            // Builds a code-interpreter card: a column with a header row, then the code as
            // markdown when it is non-empty, then a result or error section chosen by the call's
            // state. fourth is the code text and first the call, while second and third feed the
            // click handler.
            1 -> {
                val sandboxPath = fourth as String
                val interpreterCall = first as CodeInterpreter
                val interpreterViewModel = third as BotMessageItem?
                val widthBuffer2 =
                    second as Function1<MutableList<Float>, Float>
                // p1 is the composer and p2 the changed mask passed down by the caller.
                val preSpaceWidths = p1 as Composer
                val scan = p2 as Int
                // The body is skipped through skipToGroupEnd when shouldExecute declines. Its
                // first argument is true unless the low two bits of the mask equal 0b10, and bit 0
                // is passed as the second.
                if (preSpaceWidths.shouldExecute(scan and 0b11 != 0b10, scan and 0b1)) {
                    // Outer column
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val columnPolicy = ColumnPolicies.measurePolicy(Alignments.columnAlignment, preSpaceWidths, 0)
                    val columnKeyHash = preSpaceWidths.compositeKeyHashCode.hashCode()
                    val columnLocals = preSpaceWidths.currentCompositionLocalMap
                    val columnModifier = UiSupport.materialize(preSpaceWidths, fillWidth)
                    val nodeFactory = NodeUpdaters.factory
                    // Every node below follows the same sequence: start a reusable node, create it
                    // on first insertion or reuse the existing one, then update measure policy,
                    // composition locals, key hash and modifier. Each started node must be closed
                    // by a matching endNode.
                    preSpaceWidths.startReusableNode()
                    if (preSpaceWidths.inserting) {
                        preSpaceWidths.createNode(nodeFactory)
                    } else {
                        preSpaceWidths.useNode()
                    }
                    val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                    ComposeUtils.update(preSpaceWidths, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeUpdaters.setLocals
                    ComposeUtils.update(preSpaceWidths, columnLocals, setLocals)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    // The key hash is stored only when inserting or when the remembered value
                    // differs from the current hash, so an unchanged hash costs no store on
                    // recomposition.
                    if (preSpaceWidths.inserting || preSpaceWidths.rememberedValue() != columnKeyHash) {
                        CompositeKeys.store(columnKeyHash, preSpaceWidths, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeUpdaters.setModifier
                    ComposeUtils.update(preSpaceWidths, columnModifier, setModifier)

                    // Header row
                    val headerHeight = androidx.compose.foundation.layout.c_2.b(fillWidth, 36.0f)
                    val headerColor = ColorResources.color(2131099766, preSpaceWidths)
                    val shape = ShapeDefaults.defaultShape
                    val headerBackground = androidx.compose.foundation.a_2.a(headerHeight, headerColor, shape)
                    val rowAlignment = Alignments.rowAlignment
                    val rowArrangement = Arrangements.start
                    // The header row stays open after the title, so the action row started below
                    // is its child. Both close at the two endNode calls after the action text.
                    val headerPolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, preSpaceWidths, 48)
                    val headerKeyHash = preSpaceWidths.compositeKeyHashCode.hashCode()
                    val headerLocals = preSpaceWidths.currentCompositionLocalMap
                    val headerModifier = UiSupport.materialize(preSpaceWidths, headerBackground)
                    preSpaceWidths.startReusableNode()
                    if (preSpaceWidths.inserting) {
                        preSpaceWidths.createNode(nodeFactory)
                    } else {
                        preSpaceWidths.useNode()
                    }
                    ComposeUtils.update(preSpaceWidths, headerPolicy, setMeasurePolicy)
                    ComposeUtils.update(preSpaceWidths, headerLocals, setLocals)
                    if (preSpaceWidths.inserting || preSpaceWidths.rememberedValue() != headerKeyHash) {
                        CompositeKeys.store(headerKeyHash, preSpaceWidths, headerKeyHash, setKeyHash)
                    }
                    ComposeUtils.update(preSpaceWidths, headerModifier, setModifier)
                    val title = UiSupport.string(2132017360, preSpaceWidths)
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero")
                    }
                    // The title takes weight 1.0 with fill true, so it absorbs the width left in
                    // the row beside the action row that follows it.
                    val titleModifier = androidx.compose.foundation.layout.a_2.k(
                        LayoutWeightElement(1.0f, true),
                        DimenResources.dimen(2131165399, preSpaceWidths), 0.0f, 0.0f, 0.0f, 14
                    )
                    val typographyLocal = TypographyLocals.local
                    TextViews.text(
                        title, titleModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        TextStyleSpec.copyWith(
                            (preSpaceWidths.consume(typographyLocal) as AppTypography).primaryStyle,
                            ColorResources.color(2131099757, preSpaceWidths), 0L, null, null, null, 0L,
                            0L, 0L, null, 16777214
                        ), preSpaceWidths, 0, 0, 65532
                    )

                    // Clickable action row
                    val fillHeight = androidx.compose.foundation.layout.c_2.b
                    // The click handler is rebuilt when widthBuffer2 reports a change, when
                    // interpreterViewModel is a different instance, or on first composition, when
                    // the slot still holds the empty sentinel. Otherwise the remembered instance
                    // is reused, so the clickable modifier keeps the same callback.
                    val clickChanged = preSpaceWidths.changed(widthBuffer2) or
                        preSpaceWidths.changedInstance(interpreterViewModel)
                    var onClick = preSpaceWidths.rememberedValue()
                    val empty = EmptyValues.empty
                    if (clickChanged || onClick === empty) {
                        onClick = ClickActions(widthBuffer2, interpreterViewModel, 4)
                        preSpaceWidths.updateRememberedValue(onClick)
                    }
                    val actionModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.a_2.d(fillHeight, false, onClick as Function0<Unit>, 15),
                        DimenResources.dimen(2131165397, preSpaceWidths), 0.0f, 2
                    )
                    val actionPolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, preSpaceWidths, 48)
                    val actionKeyHash = preSpaceWidths.compositeKeyHashCode.hashCode()
                    val actionLocals = preSpaceWidths.currentCompositionLocalMap
                    val actionMaterialized = UiSupport.materialize(preSpaceWidths, actionModifier)
                    preSpaceWidths.startReusableNode()
                    if (preSpaceWidths.inserting) {
                        preSpaceWidths.createNode(nodeFactory)
                    } else {
                        preSpaceWidths.useNode()
                    }
                    ComposeUtils.update(preSpaceWidths, actionPolicy, setMeasurePolicy)
                    ComposeUtils.update(preSpaceWidths, actionLocals, setLocals)
                    if (preSpaceWidths.inserting || preSpaceWidths.rememberedValue() != actionKeyHash) {
                        CompositeKeys.store(actionKeyHash, preSpaceWidths, actionKeyHash, setKeyHash)
                    }
                    ComposeUtils.update(preSpaceWidths, actionMaterialized, setModifier)
                    IconViews.icon(
                        Painters.painter(2131231375, preSpaceWidths), null,
                        ColorResources.color(2131099750, preSpaceWidths), preSpaceWidths, 48, 4
                    )
                    android.support.v4.media.session.a_2.a(
                        preSpaceWidths,
                        androidx.compose.foundation.layout.c_2.f(DimenResources.dimen(2131165407, preSpaceWidths))
                    )
                    TextViews.text(
                        UiSupport.string(2132017266, preSpaceWidths), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        TextStyleSpec.copyWith(
                            (preSpaceWidths.consume(typographyLocal) as AppTypography).primaryStyle,
                            ColorResources.color(2131099750, preSpaceWidths), 0L, null, null, null, 0L,
                            0L, 0L, null, 16777214
                        ), preSpaceWidths, 0, 0, 65534
                    )
                    // Closes the action row, then the header row.
                    preSpaceWidths.endNode()
                    preSpaceWidths.endNode()

                    // Code rendered as markdown
                    if (sandboxPath.length > 0) {
                        // Present and absent content open replace groups with different keys, so
                        // the composer can tell the two cases apart. The absent branch still opens
                        // a group, which lets endReplaceGroup always close one.
                        preSpaceWidths.startReplaceGroup(-1308243950)
                        // The parser config and the options are each created once and then kept.
                        // The parser is rebuilt only when changed reports the config as changed.
                        var configValue = preSpaceWidths.rememberedValue()
                        if (configValue === empty) {
                            configValue = ParserConfig()
                            preSpaceWidths.updateRememberedValue(configValue)
                        }
                        val parserConfig = configValue as ParserConfig
                        val configChanged = preSpaceWidths.changed(parserConfig)
                        var parserValue = preSpaceWidths.rememberedValue()
                        if (configChanged || parserValue === empty) {
                            parserValue = MarkdownParser(parserConfig)
                            preSpaceWidths.updateRememberedValue(parserValue)
                        }
                        val parser = parserValue as MarkdownParser
                        var optionsValue = preSpaceWidths.rememberedValue()
                        if (optionsValue === empty) {
                            optionsValue = StateOptions()
                            preSpaceWidths.updateRememberedValue(optionsValue)
                        }
                        val options = optionsValue as StateOptions
                        // inspectionMode is read at every composition but matters only on the call
                        // that first creates the state.
                        val inspectionMode = preSpaceWidths.consume(CompositionLocals.inspectionMode) as Boolean
                        // The spec is rebuilt when the code text, the constant true flag, config,
                        // parser or options change. With the same config and new text, only the
                        // text check fires.
                        val specChanged = preSpaceWidths.changed(sandboxPath) or preSpaceWidths.changedFlag(true) or
                            preSpaceWidths.changed(parserConfig) or preSpaceWidths.changed(parser) or
                            preSpaceWidths.changed(options)
                        var specValue = preSpaceWidths.rememberedValue()
                        if (specChanged || specValue === empty) {
                            val newSpec = MarkdownStateSpec(sandboxPath, parserConfig, parser, options, true)
                            preSpaceWidths.updateRememberedValue(newSpec)
                            specValue = newSpec
                        }
                        val spec = specValue as MarkdownStateSpec
                        // The state is created once, from the first spec, and is not recreated
                        // here when the spec later changes; a newer spec goes to the effect below
                        // instead.
                        var stateValue = preSpaceWidths.rememberedValue()
                        if (stateValue === empty) {
                            val newState = MarkdownState(spec)
                            stateValue = newState
                            // Previews get the parsed content immediately
                            if (inspectionMode) {
                                newState.parseNow()
                            }
                            preSpaceWidths.updateRememberedValue(stateValue)
                        }
                        val markdownState = stateValue as MarkdownState
                        val stateChanged = preSpaceWidths.changed(spec)
                        var effectValue = preSpaceWidths.rememberedValue()
                        // The effect block is rebuilt whenever the spec changes, and
                        // launchedEffect receives the spec as its key together with that block.
                        if (stateChanged || effectValue === empty) {
                            effectValue = SuspendActions(markdownState, spec, null, 26)
                            preSpaceWidths.updateRememberedValue(effectValue)
                        }
                        ComposeUtils.launchedEffect(preSpaceWidths, spec, effectValue as Function2<*, *, *>)
                        MarkdownViews.markdown(
                            markdownState, MarkdownDefaults.colors(preSpaceWidths),
                            MarkdownDefaults.typography(preSpaceWidths), fillWidth, null, null, null, null, null,
                            null, null, null, null, null, null, preSpaceWidths, 3072
                        )
                    } else {
                        preSpaceWidths.startReplaceGroup(-1332152855)
                    }
                    preSpaceWidths.endReplaceGroup()

                    // State is compared for equality with SUCCESS here and with ERROR below, so at
                    // most one of the two sections emits content. Any other state shows neither.
                    if (interpreterCall.state == CodeInterpreterState.SUCCESS) {
                        preSpaceWidths.startReplaceGroup(-1307705976)
                        val resultTitle = UiSupport.string(2132017361, preSpaceWidths)
                        val resultTitleStyle = TextStyleSpec.copyWith(
                            (preSpaceWidths.consume(typographyLocal) as AppTypography).secondaryStyle,
                            ColorResources.color(2131099757, preSpaceWidths), 0L, null, null,
                            null, 0L, 0L, 0L, null, 16777214
                        )
                        val resultTitleBackground = androidx.compose.foundation.a_2.a(
                            fillWidth, ColorResources.color(2131099766, preSpaceWidths), shape
                        )
                        val startPadding = DimenResources.dimen(2131165397, preSpaceWidths)
                        val endPadding = DimenResources.dimen(2131165397, preSpaceWidths)
                        TextViews.text(
                            resultTitle,
                            androidx.compose.foundation.layout.a_2.k(
                                resultTitleBackground, startPadding,
                                DimenResources.dimen(2131165399, preSpaceWidths), endPadding, 0.0f, 8
                            ), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, resultTitleStyle, preSpaceWidths, 0, 0, 65532
                        )
                        // A null result is shown as an empty string, so the section still renders
                        // its title above an empty body.
                        val result = interpreterCall.result
                        val resultText = result ?: ""
                        val resultStyle = TextStyleSpec.copyWith(
                            (preSpaceWidths.consume(typographyLocal) as AppTypography).primaryStyle,
                            ColorResources.color(2131099750, preSpaceWidths), 0L, null, null,
                            null, 0L, 0L, 0L, null, 16777214
                        )
                        val resultBackground = androidx.compose.foundation.a_2.a(
                            fillWidth, ColorResources.color(2131099766, preSpaceWidths), shape
                        )
                        val topPadding = DimenResources.dimen(2131165407, preSpaceWidths)
                        TextViews.text(
                            resultText,
                            androidx.compose.foundation.layout.a_2.j(
                                resultBackground, DimenResources.dimen(2131165397, preSpaceWidths), topPadding,
                                DimenResources.dimen(2131165397, preSpaceWidths),
                                DimenResources.dimen(2131165399, preSpaceWidths)
                            ), 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, resultStyle, preSpaceWidths, 0, 0, 65532
                        )
                    } else {
                        preSpaceWidths.startReplaceGroup(-1332152855)
                    }
                    preSpaceWidths.endReplaceGroup()

                    if (interpreterCall.state == CodeInterpreterState.ERROR) {
                        preSpaceWidths.startReplaceGroup(-1305724611)
                        val errorBoxModifier = androidx.compose.foundation.layout.a_2.i(
                            androidx.compose.foundation.a_2.a(
                                fillWidth, ColorResources.color(2131099720, preSpaceWidths), shape
                            ), 1.0f, 0.0f, 2
                        )
                        // The error box is a separate node inside the column and is closed by its
                        // own endNode before its group ends.
                        val boxPolicy = BoxPolicies.measurePolicy(Alignments.boxAlignment, false)
                        val boxKeyHash = preSpaceWidths.compositeKeyHashCode.hashCode()
                        val boxLocals = preSpaceWidths.currentCompositionLocalMap
                        val boxModifier = UiSupport.materialize(preSpaceWidths, errorBoxModifier)
                        preSpaceWidths.startReusableNode()
                        if (preSpaceWidths.inserting) {
                            preSpaceWidths.createNode(nodeFactory)
                        } else {
                            preSpaceWidths.useNode()
                        }
                        ComposeUtils.update(preSpaceWidths, boxPolicy, setMeasurePolicy)
                        ComposeUtils.update(preSpaceWidths, boxLocals, setLocals)
                        if (preSpaceWidths.inserting || preSpaceWidths.rememberedValue() != boxKeyHash) {
                            CompositeKeys.store(boxKeyHash, preSpaceWidths, boxKeyHash, setKeyHash)
                        }
                        ComposeUtils.update(preSpaceWidths, boxModifier, setModifier)
                        val error = interpreterCall.error
                        // A null error becomes an empty string.
                        val errorText = error ?: ""
                        val errorStyle = TextStyleSpec.copyWith(
                            (preSpaceWidths.consume(typographyLocal) as AppTypography).secondaryStyle,
                            ColorResources.color(2131099757, preSpaceWidths), 0L, null, null,
                            null, 0L, 0L, 0L, null, 16777214
                        )
                        TextViews.text(
                            errorText,
                            androidx.compose.foundation.layout.a_2.h(
                                androidx.compose.foundation.a_2.a(
                                    fillWidth,
                                    ColorResources.color(2131099766, preSpaceWidths),
                                    CornerShapes.rounded(
                                        0.0f, 0.0f, DimenResources.dimen(2131165338, preSpaceWidths),
                                        DimenResources.dimen(2131165338, preSpaceWidths), 3
                                    )
                                ),
                                DimenResources.dimen(2131165397, preSpaceWidths),
                                DimenResources.dimen(2131165399, preSpaceWidths)
                            ), 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, errorStyle, preSpaceWidths, 0, 0, 65532
                        )
                        preSpaceWidths.endNode()
                    } else {
                        preSpaceWidths.startReplaceGroup(-1332152855)
                    }
                    preSpaceWidths.endReplaceGroup()
                    // Closes the outer column opened at the start of this branch.
                    preSpaceWidths.endNode()
                } else {
                    // Skipping leaves the nodes and remembered values from the previous
                    // composition in place.
                    preSpaceWidths.skipToGroupEnd()
                }
            }

            // Kind 2 is the kind fixed by the secondary constructor that takes typed arguments.
            2 -> {
                val parsedResult = first as UserMessageItem
                val controllerPopBoth = second as Function2<String, Map<String, Any>, Unit>
                val reloadDefault = third as Function2<String, String?, Unit>
                val messageContent4 = fourth as Function0<Unit>
                val settingsController = p1 as Composer?
                ChatMessageViews.messageContent(
                    parsedResult,
                    controllerPopBoth,
                    reloadDefault,
                    messageContent4,
                    settingsController,
                    updateChangedFlags(1)
                )
            }

            else -> {
                // Any kind other than 0 to 4 lands here. fourth is the text, first the markdown
                // node, second the style and third the optional extras.
                val popAction = fourth as String
                val markdownPopBoth = first as MarkdownNode
                val stringsMap = second as TextStyleSpec
                val conversation = third as RenderExtras?
                val controllerNavOptionsBuilder = p1 as Composer?
                MarkdownComponents.render(
                    popAction,
                    markdownPopBoth,
                    stringsMap,
                    conversation,
                    controllerNavOptionsBuilder,
                    updateChangedFlags(1)
                )
            }
        }
        return Unit
    }
}
