/*
 * Declares the AI backend calls as suspend functions. One-shot calls return Result, so failures
 * come back as values instead of thrown exceptions. Image generation and completions return a Flow
 * that the caller collects for successive messages.
 */
package com.cyridex.lib_open_ai.client

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

/** The AI backend as the app's features use it: chat answers, images, site texts and speech. */
interface OpenAiClient {
    suspend fun getImage(id: String): Result<Message.BotAnswer.Visualization>

    suspend fun generateImage(
        prompt: String,
        userId: String,
        style: String?,
        quality: String?,
    ): Flow<Message.BotAnswer.Visualization>

    suspend fun getSiteContent(url: String): Result<UrlContentResult>

    suspend fun getCompletionFlow(
        maxTokens: Int,
        messages: List<Message>,
        model: String,
        stream: Boolean,
        webSearchEnabled: Boolean,
        systemPrompt: String?,
        userLanguage: String?,
        userId: String,
    ): Flow<Message>

    /**
     * The raw ResponseBody is handed to the caller, who must read and close it.
     */
    suspend fun tts(text: String): Result<ResponseBody>

    suspend fun uploadImage(fileUri: Uri): Result<ImageUploadData>
}
