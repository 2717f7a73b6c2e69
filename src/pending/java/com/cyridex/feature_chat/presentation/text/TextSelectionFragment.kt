package com.cyridex.feature_chat.presentation.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppTextSelectionContainer
import unnamed.BackPressFragment
import unnamed.ImageRepository

class TextSelectionFragment : BackPressFragment() {

    override val viewModel by viewModel<TextSelectionViewModel>()
    private val textCopier by inject<ImageRepository>()

    @Composable
    override fun renderContent() {
        LaunchedEffect(Unit) {
            // The Unit key starts collecting actions once, when the content enters composition,
            // not on every recomposition.
            viewModel.action.observeAndHandleBackPress()
        }
        // The container shows the state's title and copy button, which both come from the screen
        // type. Copy always sends the whole state text through the view model.
        with(viewModel.state.collectAsStateWithLifecycle().value) {
            AppTextSelectionContainer(
                text = text,
                titleRes = titleRes,
                copyButtonVisible = copyButtonVisible,
                textCopier = textCopier,
                onBackPressed = ::onBackPressed,
                onCopy = { viewModel.obtainAction.copy(text) },
            )
        }
    }
}
