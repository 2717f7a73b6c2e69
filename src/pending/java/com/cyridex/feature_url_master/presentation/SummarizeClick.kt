/*
 * Runs the summary request for the current link in the view model's coroutine scope and routes its
 * result into state and analytics. The status becomes loading first. The success and failure
 * handlers act only while it is still loading, so a text change or clear made during the request
 * makes them drop the result. A success stores the text id and sends a result action only if the
 * screen is active.
 */
package com.cyridex.feature_url_master.presentation

import androidx.lifecycle.viewModelScope
import app.urlupload.ErrorStatus
import app.urlupload.IdleStatus
import app.urlupload.LoadingStatus
import app.urlupload.ResultAction
import app.urlupload.SuccessStatus
import com.cyridex.feature_url_master.error.UrlProcessingException
import kotlinx.coroutines.launch
import url.result.UrlFailure
import url.result.UrlSuccess

/**
 * Запускает обработку введённой ссылки
 */
internal fun UploadFromUrlViewModel.onSummarizeClick() {
    viewModelScope.launch {
        updateState { it.copy(loadingState = LoadingStatus) }
        analytics.logEvent("url_master_continue_tap")
        val viewStateValue = viewState.value
        // A null or empty link stops here without a request being made, and the status goes back to
        // idle.
        val linkString: String = viewStateValue.link?.takeIf { it.isNotEmpty() } ?: run {
            updateState { it.copy(loadingState = IdleStatus) }
            return@launch
        }

        when (val result = processUrlUseCase.invoke(linkString)) {
            is UrlSuccess -> handleSuccess(result)
            is UrlFailure -> handleFailure(result.exception)
        }
    }
}

/**
 * Обрабатывает успешный результат обработки URL
 */
private fun UploadFromUrlViewModel.handleSuccess(result: UrlSuccess) {
    // Any status other than loading, such as idle after TextChangedUpdate or cleared after
    // ClearedTextUpdate, means the result is stale, so it is dropped without logging or a state
    // change.
    if (viewState.value.loadingState == LoadingStatus) {
        analytics.logEvent("url_master_loaded", "tokens" to result.originalTokens.toString())
        result.truncated.takeIf { it }?.run {
            analytics.logSimpleEvent("url_master_text_truncated")
        }
        updateState { it.copy(loadingState = SuccessStatus(result.textId)) }
        // While paused, SuccessStatus is still stored but no action is sent, and
        // ScreenResumedUpdate does not resend it.
        if (viewState.value.screenActive) {
            sendAction(ResultAction(result.textId))
        }
    }
}

/**
 * Обрабатывает ошибку при обработке URL
 */
private fun UploadFromUrlViewModel.handleFailure(error: UrlProcessingException) {
    if (viewState.value.loadingState == LoadingStatus) {
        // Only the invalid-url and empty-text errors carry a url, so the url is logged only for
        // those and other errors log just their key.
        val url = (error as? UrlProcessingException.InvalidUrlException)?.url
            ?: (error as? UrlProcessingException.EmptyTextException)?.url
        url?.let {
            analytics.logEvent("url_master_link_error", "url" to it, "error" to error.key)
        } ?: run {
            analytics.logEvent("url_master_link_error", "error" to error.key)
        }
        updateState { it.copy(loadingState = ErrorStatus(error)) }
    }
}
