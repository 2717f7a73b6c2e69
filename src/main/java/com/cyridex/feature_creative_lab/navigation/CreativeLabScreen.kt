package com.cyridex.feature_creative_lab.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.cyridex.feature_creative_lab.R
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import unnamed.CreativeLabNavigator
import unnamed.CreativeLabViewModel
import unnamed.CreativeLabViewModel.CreativeLabViewState
import unnamed.sendImageRequestCoroutine

/**
 * The creative lab's create tab: the prompt, the attached pictures' count, Generate, and the feed of
 * generations (newest first) with each one's state and, once it is done, its picture.
 */
@Composable
internal fun CreativeLabScreen(navigator: CreativeLabNavigator) {
    val viewModel: CreativeLabViewModel = koinViewModel()
    val state by viewModel.state.collectAsState()
    val labState = state as CreativeLabViewState
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextField(
            value = labState.promptText,
            onValueChange = { text -> viewModel.updateState { (this as CreativeLabViewState).copy(promptText = text) } },
            placeholder = { Text(stringResource(R.string.creative_lab_prompt_hint)) },
            modifier = Modifier.fillMaxWidth(),
        )
        if (labState.attachedImageUris.isNotEmpty()) {
            Text(stringResource(R.string.creative_lab_attached, labState.attachedImageUris.size))
        }
        Button(
            onClick = {
                scope.launch {
                    sendImageRequestCoroutine(
                        viewModel,
                        labState.selectedTab,
                        labState.attachedImageUris,
                        labState.promptText,
                        labState.selectedAspectRatio,
                        labState.selectedModel,
                    )
                }
            },
            enabled = labState.promptText.isNotBlank(),
        ) {
            Text(stringResource(R.string.creative_lab_generate))
        }
        LazyColumn {
            items(labState.feedItems, key = { it.id }) { item ->
                Column(Modifier.padding(vertical = 8.dp)) {
                    Text(item.prompt)
                    Text(item.errorMessage ?: item.status)
                    if (item.status == "SUCCESS") {
                        AsyncImage(model = item.localImagePath ?: item.resultImageUrl, contentDescription = item.prompt)
                    }
                }
            }
        }
    }
}
