/*
 * Renders LaTeX as a Compose component in three stages. RenderUtils parses the text into a BList
 * plus a ParseError. layoutDisplay loads and sizes the font, typesets the list and computes the
 * component size. drawLayout then hands the result to a MathCanvasDrawer inside a Canvas. Each
 * stage caches its result with remember, keyed on its inputs, so unchanged inputs skip reparsing
 * and retypesetting.
 */
package app.mathview

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import parser.BList
import parser.ErrorCode
import parser.LineStyle
import parser.MathListParser
import parser.ParseError
import render.DisplayList
import render.FontCache
import render.FontLoader
import typesetter.Typesetter
import units.pt

// ---------------------------------------------------------------------------
// 主组件
// ---------------------------------------------------------------------------

val defaultSize = 20.pt()

/**
 * 渲染数学公式
 * @param latex LaTeX 文本
 * @param textColor 文本颜色
 */
@Composable
fun RenderUtils(
    latex: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit,
    textColor: Color,
    mode: MathViewMode = MathViewMode.KMTMathViewModeDisplay,
    textAlignment: MathTextAlignment = MathTextAlignment.KMTTextAlignmentLeft,
    displayErrorInline: Boolean = true,
    errorFontSize: TextUnit = defaultSize,
) {
    // Remembered once, not keyed on latex, and written inside the block below; empty latex
    // resets it to no error.
    val parseError = remember { mutableStateOf(ParseError()) }
    // Keyed on textColor as well, so a color change reparses the same text. The block returns null
    // for empty text or a failed parse.
    val mathList = remember(latex, textColor) {
        var mathList: BList? = null
        if (latex.isNotEmpty()) {
            val parsed = parseLatexLayout(latex)
            mathList = parsed.first
            parseError.value = parsed.second
        } else {
            parseError.value = ParseError()
        }
        mathList
    }
    // Reading parseError.value here ties this composable to that state, so a new parse result
    // recomposes it.
    layoutDisplay(
        mathList = mathList,
        modifier = modifier,
        parseResult = parseError.value,
        fontSize = fontSize,
        textColor = textColor,
        viewMode = mode,
        textAlignment = textAlignment,
        displayErrorInline = displayErrorInline,
        errorFontSize = errorFontSize
    )
}

/**
 * LaTeX 解析为数学列表，同时返回解析错误
 */
private fun parseLatexLayout(latex: String): Pair<BList?, ParseError> {
    // RenderUtils already skips empty text, so this guard only matters for other callers.
    if (latex.isEmpty()) return Pair(null, ParseError())
    val parseResult = ParseError()
    var mathList: BList? = null
    val listParser = MathListParser(latex)
    var tempList: BList? = listParser.parse('\u0000', false)

    // Input left unconsumed after parsing is reported as MismatchBraces, with the whole source in
    // the message, and the list is dropped.
    if (listParser.hasCharacters()) {
        listParser.setError(ErrorCode.MismatchBraces, "Mismatched braces: $latex")
        tempList = null
    }
    // The parser's error code and message are copied into a fresh ParseError rather than returning
    // the parser's own object.
    if (listParser.error != null) {
        listParser.error?.let {
            parseResult.errorCode = it.errorCode
            parseResult.message = it.message
        }
        tempList = null
    }
    // A non-null list is only ever returned together with ErrorNone.
    if (parseResult.errorCode == ErrorCode.ErrorNone) {
        mathList = tempList
    }
    return Pair(mathList, parseResult)
}

/**
 * 排版数学列表并计算组件尺寸
 */
@Composable
fun layoutDisplay(
    mathList: BList?,
    modifier: Modifier,
    parseResult: ParseError?,
    fontSize: TextUnit,
    textColor: Color,
    viewMode: MathViewMode,
    textAlignment: MathTextAlignment,
    displayErrorInline: Boolean,
    errorFontSize: TextUnit,
) {
    // The caller's mode picks the line style below: display mode gives KMTLineStyleDisplay, any
    // other mode KMTLineStyleText.
    val mode = viewMode
    val density = LocalDensity.current
    val textMeasurer = rememberTextMeasurer()
    // Color and alignment are applied at draw time, so they are not keys here and changing them
    // does not retypeset.
    val state = remember(mathList, parseResult, fontSize, mode, displayErrorInline) {
        // The font is loaded once and stored in the shared FontLoader map. A cached entry of
        // another size is replaced here by a size-20 copy that is not stored back.
        val fonts = FontLoader.fonts
        var font = fonts["latinmodern-math"]
        if (font == null) {
            font = FontCache("latinmodern-math")
            fonts["latinmodern-math"] = font
        } else if (font.fontSize != 20.0F) {
            font = font.copyWithSize(20.0F)
        }
        // The requested size is converted to pixels; for example, 16.sp at density 2 with font
        // scale 1 gives 32 px.
        val sizedFont = font.copyWithSize(with(density) { fontSize.toPx() })

        val displayList: DisplayList? = if (mathList != null) {
            val lineStyle = when (mode) {
                MathViewMode.KMTMathViewModeDisplay -> LineStyle.KMTLineStyleDisplay
                else -> LineStyle.KMTLineStyleText
            }
            Typesetter.createLine(mathList, sizedFont, lineStyle)
        } else {
            null
        }

        // One pixel of slack is added to each dimension. For example, a width of 120.5 px at
        // density 2 becomes 121.5 px, or 60.75 dp.
        val (width, height) = if (displayList != null) {
            Pair(
                with(density) { (displayList.width + 1).toDp() },
                with(density) { (displayList.ascent + displayList.descent + 1).toDp() }
            )
        } else if (parseResult != null && parseResult.errorCode != ErrorCode.ErrorNone && displayErrorInline) {
            // 按错误文字的字号估算显示区域
            val lineHeight = with(density) { errorFontSize.toDp() }
            // Rough text box estimate: with a line height of 20 dp, a 10-character message gets
            // 120 dp by 24 dp.
            Pair(lineHeight * parseResult.message.length * 0.6F, lineHeight * 1.2F)
        } else {
            // Covers no formula and no error, and also an error when displayErrorInline is false,
            // so the Canvas takes up no space.
            Pair(0.dp, 0.dp)
        }
        MTMathViewState(displayList, width, height, parseResult)
    }
    // The computed size is chained after the caller's modifier.
    drawLayout(
        parseResult = state.parseError,
        displayList = state.displayList,
        modifier = modifier.size(state.calculatedWidth, state.calculatedHeight),
        textColor = textColor,
        textAlignment = textAlignment,
        errorFontSize = errorFontSize,
        textMeasurer = textMeasurer
    )
}

/**
 * 绘制公式或错误信息
 */
@Composable
fun drawLayout(
    parseResult: ParseError?,
    displayList: DisplayList?,
    modifier: Modifier,
    textColor: Color,
    textAlignment: MathTextAlignment,
    errorFontSize: TextUnit,
    textMeasurer: TextMeasurer,
) {
    // 使用自定义的 MathCanvasDrawer 来处理绘制逻辑
    val drawer = remember(parseResult, errorFontSize, textMeasurer, displayList, textColor, textAlignment) {
        // Any change in these inputs builds a new drawer, which gives the Canvas a new onDraw
        // lambda and triggers a redraw.
        MathCanvasDrawer(
            parseResult = parseResult,
            errorFontSize = errorFontSize,
            textMeasurer = textMeasurer,
            displayList = displayList,
            currentTextColor = textColor,
            textAlignment = textAlignment
        )
    }
    Canvas(modifier = modifier, onDraw = drawer)
}
