package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.chat.prompt.PromptSuggestion
import app.chat3.PromptsMessageItem

/**
 * Content of the prompts box: the prompts flow in rows of three buttons, each one a third
 * of the available width after the two gaps of [spacing].
 */
@OptIn(ExperimentalLayoutApi::class)
fun promptFlowContent(
	spacing: Dp,
	prompts: java.util.ArrayList<PromptSuggestion>,
	onPromptClicked: (PromptSuggestion, PromptsMessageItem) -> Unit,
	item: PromptsMessageItem
): @Composable BoxWithConstraintsScope.() -> Unit = {
	val width: Dp = (maxWidth - 2 * spacing) / 3
	FlowRow(
		modifier = Modifier.fillMaxWidth(),
		horizontalArrangement = Arrangement.spacedBy(spacing),
		verticalArrangement = Arrangement.spacedBy(spacing),
		maxItemsInEachRow = 3
	) {
		// Each button gets the same computed width, so three buttons and two gaps fill maxWidth
		// exactly: at 360 dp with 8 dp spacing each is (360 - 16) / 3 ≈ 114.7 dp.
		for (prompt in prompts) {
			// The click lambda captures both the chosen prompt and the whole item, so the handler
			// knows which message the prompt came from.
			PromptButton(prompt, { onPromptClicked(prompt, item) }, width)
		}
	}
}
