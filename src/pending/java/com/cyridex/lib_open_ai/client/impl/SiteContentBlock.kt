/*
 * Fetches a page for getSiteContent by sending its url as Base64 and collecting the response flow
 * into a UrlContentCollector that receives the body, text, header, status and result refs. Errors
 * of the response flow go to SiteContentErrorHandler.
 */
package com.cyridex.lib_open_ai.client.impl

import app.flow.TransformingFlow
import java.util.Base64
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import chat.stream.UrlContentCollector

// Coroutine body of getSiteContent: fetches the Base64-encoded url and collects its content
internal class SiteContentBlock(
    private val client: OpenAiClientImpl,
    private val url: String,
    private val errorRef: Ref.ObjectRef<Throwable?>,
    private val bodyRef: Ref.ObjectRef<*>,
    private val textRef: Ref.ObjectRef<*>,
    private val headerRef: Ref.ObjectRef<*>,
    private val statusRef: Ref.ObjectRef<*>,
    private val resultRef: Ref.ObjectRef<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The url is encoded as UTF-8 and then as standard Base64 with padding, so "a" is sent as
        // "YQ==".
        val response = client.openAiApi.fetchUrlContent(
            base64Url = Base64.getEncoder().encodeToString(url.toByteArray(Charsets.UTF_8)),
        )

        // SiteContentErrorHandler only records the error in errorRef and throws nothing, so a
        // failed fetch shows up there rather than as an exception from this block.
        TransformingFlow(
            response,
            SiteContentErrorHandler(errorRef),
            1,
        )
            .collect(
                UrlContentCollector(
                    bodyRef,
                    textRef,
                    headerRef,
                    statusRef,
                    resultRef,
                ),
            )
    }
}
