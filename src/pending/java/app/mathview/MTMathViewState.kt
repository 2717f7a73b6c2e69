/*
 * Bundles the typeset display list, its computed width and height in Dp, and any parse error for
 * later drawing.
 */
package app.mathview

import androidx.compose.ui.unit.Dp
import parser.ParseError
import render.DisplayList

data class MTMathViewState(
    val displayList: DisplayList?,
    val calculatedWidth: Dp,
    val calculatedHeight: Dp,
    val parseError: ParseError?
)
