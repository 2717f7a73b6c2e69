/*
 * Sits between a flow of stored entities and a downstream collector of UI items. Each emitted list
 * is filtered, converted entity by entity, and passed on as one new list.
 */
package unnamed

import android.net.Uri

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps stored creative lab items to UI items, skipping interim and animated ones.
 */
class ChatMessageMapper(
    private val downstream: FlowCollector<List<ChatMessageItem>>,
    private val mapper: MessageMapperProvider,
) : FlowCollector<List<CreativeLabItemEntity>> {
    override suspend fun emit(value: List<CreativeLabItemEntity>) {
        downstream.emit(
            value.filter {
                // An entity is kept only if all three checks pass: no interim flow, an origin
                // other than "interium", and a type other than "image/animate".
                it.interiumFlow == null && it.origin != "interium" && it.type != "image/animate"
            }.map { entity ->
                ChatMessageItem(
                    entity.id,
                    entity.prompt,
                    GenerationType.fromValue(entity.type) ?: GenerationType.CREATE,
                    entity.style,
                    entity.imageUri?.let { Uri.parse(it) },
                    AspectRatio.valueOf(entity.aspectRatio),
                    when (entity.status) {
                        "LOADING" -> LoadState.Loading
                        "SUCCESS" -> LoadState.Success
                        else -> LoadState.Error
                    },
                    entity.model,
                    entity.resultUrl,
                    entity.thumbnailUrl,
                    entity.createdAt,
                    entity.chatId,
                    entity.messageId,
                    entity.isFavorite,
                    ItemSource.of(entity.sourceType, entity.sourceValue),
                    entity.parentId,
                )
            }
        )
    }
}
