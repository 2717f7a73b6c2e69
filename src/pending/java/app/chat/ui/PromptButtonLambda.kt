/*
 * Builds RowScope composable lambdas that fill a button with an icon from ButtonContent.iconRes
 * and, when textRes is set, a text label. The two builders differ in tint and in spacing: the
 * first adds a dimension-sized gap only when a label follows, while the compact one always adds a
 * fixed 2dp gap after the icon.
 */
package app.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.button.ButtonContent

/** Button content: the icon, then the optional label after a spacer. */
fun iconTextButtonContent(
	item: ButtonContent
): @Composable RowScope.() -> Unit = {
	Icon(
		painter = painterResource(item.iconRes),
		contentDescription = null,
		tint = colorResource(R.color.background_chat_users_3)
	)
	val remaining: Int? = item.textRes
	if (remaining != null) {
		// The spacer sits inside the null check, so an icon-only button has no trailing gap.
		Spacer(modifier = Modifier.width(dimensionResource(R.dimen.chat_available_customer_icon_size)))
		Text(
			text = stringResource(remaining),
			style = MaterialTheme.typography.body2.copy(
				color = colorResource(R.color.background_chat_users_3)
			)
		)
	}
}

/** Button content: the icon, a fixed narrow gap and the optional label. */
fun compactIconTextButtonContent(
	item: ButtonContent
): @Composable RowScope.() -> Unit = {
	Icon(
		painter = painterResource(item.iconRes),
		contentDescription = null,
		tint = colorResource(R.color.text_chat_file_description)
	)
	Spacer(modifier = Modifier.width(2.dp))
	val remaining: Int? = item.textRes
	if (remaining != null) {
		// The label appears only for a non-null textRes; the 2dp spacer above is added either way,
		// so an icon-only compact button still ends with that gap.
		Text(
			text = stringResource(remaining),
			style = MaterialTheme.typography.body2.copy(
				color = colorResource(R.color.text_input)
			)
		)
	}
}
