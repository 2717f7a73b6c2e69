package app.chat3

/**
 * Действие для открытия галереи.
 * @param contentType Тип контента для фильтрации в галерее
 */
data class OpenGalleryAction(
    val contentType: String,
) : ChatAction()
