/*
 * Draws the language picker: a back text, a title and a lazy list with one row per entry of
 * state.languageItems. A tap on a row only hands its AppLanguage to onItemClick. The check mark
 * therefore moves only when a new state with changed isSelected values arrives.
 */
package com.cyridex.feature_language.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.language2.AppLanguage
import com.cyridex.feature_language.R
import unnamed.ImageRepository

/** The language screen: its title with a back row, and the list of languages (the lowered form stands in LanguageListComposablesKt.java). */
@Composable
fun LanguageSection(
    state: LanguageListViewModel.LanguageListState,
    service: ImageRepository,
    onItemClick: (AppLanguage) -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier?,
) {
    // When a modifier is passed, it replaces fillMaxSize rather than adding to it.
    Column(modifier ?: Modifier.fillMaxSize()) {
        // The back row is plain text made clickable.
        Text(stringResource(R.string.settings_back), Modifier.clickable(onClick = onBackClick).padding(16.dp))
        Text(stringResource(R.string.settings_language), Modifier.padding(horizontal = 16.dp))
        LazyColumn(Modifier.fillMaxSize()) {
            items(state.languageItems) { LanguageItem(it, onItemClick) }
        }
    }
}

/** One language: its name (right-aligned for right-to-left languages) and a check on the chosen one. */
@Composable
fun LanguageItem(item: AppLanguage, onItemClick: (AppLanguage) -> Unit) {
    Row(Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // Matched by exact equality on the tag, so "he", "ar" and "iw" align right. A regional tag
        // such as "ar-EG" does not match and stays left-aligned.
        val rightToLeft = item.tag in listOf("he", "ar", "iw")
        // Right and Left are absolute, not Start and End, so the alignment does not follow the
        // layout direction.
        Text(item.label, Modifier.weight(1f), textAlign = if (rightToLeft) TextAlign.Right else TextAlign.Left)
        // Only the selected item gets the 24 dp check image.
        if (item.isSelected) Image(painterResource(R.drawable.ic_check), null, Modifier.size(24.dp))
    }
}
