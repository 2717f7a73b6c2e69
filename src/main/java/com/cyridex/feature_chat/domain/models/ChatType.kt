/*
 * Lists the chat kinds, each carrying the fixed string it reports as its analytics source.
 */
package com.cyridex.feature_chat.domain.models

enum class ChatType(val analyticSource: String) {
    EMPTY_FREE_CHAT("free_question"),
    ASSISTANT("assistant"),
    HISTORY("history"),
    DOC_MASTER("doc_master"),
    YOUTUBE("youtube"),
    URL_MASTER("url_master"),
    IMAGE_UPLOAD("image_upload"),
    TRANSLATOR("translator"),
}
