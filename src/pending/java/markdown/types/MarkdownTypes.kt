/*
 * Keeps one Compose lambda per markdown element as companion values, plus a factory for
 * MarkdownTypesImpl. Each value is built once, when the companion is first used, and every caller
 * shares it.
 */
package markdown.types

import androidx.compose.runtime.internal.composableLambdaInstance
import app.chat.ui.ComposeSlotLambda

abstract class MarkdownTypes {
    companion object {
        /**
         * Returns a new MarkdownTypesImpl on each call; nothing is cached.
         */
        fun createMarkdownTypes(): MarkdownTypesImpl {
            return MarkdownTypesImpl()
        }

        // Composable lambdas, one per markdown element
        val text = composableLambdaInstance(1752436318, false, ComposeSlotLambda(5))
        val eol = composableLambdaInstance(242326187, false, ComposeSlotLambda(7))

        val codeFence = composableLambdaInstance(-899602067, false, ComposeSlotLambda(8))
        val codeBlock = composableLambdaInstance(1604122825, false, ComposeSlotLambda(9))
        val heading1 = composableLambdaInstance(-852522976, false, ComposeSlotLambda(10))
        val heading2 = composableLambdaInstance(278263649, false, ComposeSlotLambda(11))
        val heading3 = composableLambdaInstance(1409050274, false, ComposeSlotLambda(12))
        val heading4 = composableLambdaInstance(-1755130397, false, ComposeSlotLambda(13))
        val heading5 = composableLambdaInstance(-624343772, false, ComposeSlotLambda(14))
        val heading6 = composableLambdaInstance(506442853, false, ComposeSlotLambda(15))
        val setextHeading1 = composableLambdaInstance(572024191, false, ComposeSlotLambda(16))
        val setextHeading2 = composableLambdaInstance(1702810816, false, ComposeSlotLambda(17))
        val blockQuote = composableLambdaInstance(-1690655072, false, ComposeSlotLambda(18))
        val paragraph = composableLambdaInstance(-1981090537, false, ComposeSlotLambda(19))
        val orderedList = composableLambdaInstance(-1079294572, false, ComposeSlotLambda(20))
        val unorderedList = composableLambdaInstance(-1794801381, false, ComposeSlotLambda(21))
        val image = composableLambdaInstance(1659920708, false, ComposeSlotLambda(22))
        val horizontalRule = composableLambdaInstance(1027552049, false, ComposeSlotLambda(23))

        val table = composableLambdaInstance(-700682889, false, ComposeSlotLambda(24))

        /**
         * checkbox is declared last but takes argument 6, which falls between text and eol, so the
         * arguments do not follow declaration order.
         */
        val checkbox = composableLambdaInstance(-1347673484, false, ComposeSlotLambda(6))
    }
}
