/*
 * Draws either a parse error message or a typeset formula onto a Compose canvas, and is used
 * directly as a Canvas onDraw lambda because it implements (DrawScope) -> Unit. An error with a
 * code other than ErrorNone takes precedence and is drawn as red text filling the canvas.
 * Otherwise the display list is recolored, given a position from the canvas size and alignment,
 * and drawn through a vertically flipped canvas. The display list is mutated on each draw, so its
 * color and position must be set before its draw call.
 */
package app.mathview

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.TextUnit
import parser.ErrorCode
import parser.ParseError
import render.DisplayList

// ---------------------------------------------------------------------------
// 带错误处理的 Canvas 绘制器
// ---------------------------------------------------------------------------
class MathCanvasDrawer(
    val parseResult: ParseError?,
    val errorFontSize: TextUnit,
    val textMeasurer: TextMeasurer,
    val displayList: DisplayList?,
    val currentTextColor: Color,
    val textAlignment: MathTextAlignment
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // 检查是否存在且包含错误
        if (parseResult != null && parseResult.errorCode != ErrorCode.ErrorNone) {
            // 将错误信息作为文本绘制
            drawScope.drawText(
                textMeasurer = textMeasurer,
                text = parseResult.message,
                style = TextStyle(
                    color = Color.Red,
                    fontSize = errorFontSize
                ),
                size = drawScope.size
            )
        } else if (displayList != null) {
            displayList.setTextColor(currentTextColor)
            // Full vertical extent of the formula, above plus below the baseline.
            val totalVisualHeight = displayList.ascent + displayList.descent
            val canvasHeight = drawScope.size.height

            // 计算垂直位置：公式总高度不足画布一半时，按画布一半高度居中
            val contentHeight = if (totalVisualHeight < canvasHeight / 2) {
                drawScope.size.height / 2
            } else {
                totalVisualHeight
            }
            // Example with a canvas height of 100: a formula 30 high is below half, so
            // contentHeight is 50 and y is 25 plus descent; a formula 80 high gives 10 plus
            // descent. Because of the flip below, a drawing y ends up at canvas height minus y.
            val y = (drawScope.size.height - contentHeight) / 2 + displayList.descent

            // Left alignment starts at 0; center and right place the formula within the canvas width.
            displayList.position.x = when (textAlignment) {
                // Example with a canvas 300 wide and a formula 100 wide: center gives 100 and
                // right gives 200. A formula wider than the canvas gets a negative x.
                MathTextAlignment.KMTTextAlignmentCenter -> (drawScope.size.width - displayList.width) / 2
                MathTextAlignment.KMTTextAlignmentRight -> drawScope.size.width - displayList.width
                else -> 0F
            }
            displayList.position.y = y

            // 核心：执行画布矩阵变换（翻转 Y 轴）
            drawScope.scale(1.0f, -1.0f, drawScope.center) {
                // drawContext.canvas carries the flip transform, so the display list draws in the
                // mirrored coordinates.
                displayList.draw(drawContext.canvas)
            }
        }
    }
}
