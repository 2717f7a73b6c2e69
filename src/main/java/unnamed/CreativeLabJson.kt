package unnamed

import com.cyridex.feature_creative_lab.domain.model.CreativeLabPresetParams
import com.cyridex.lib_api_web.network.model.request.PresetParamsDto
import com.cyridex.lib_api_web.network.model.response.CreativeLabGenerationPresetParams
import json.JsonParser

/** The JSON that the lab's rows keep (picture addresses, preset parameters). */
val creativeLabJson = JsonParser()

/** URI schemes of pictures on the device; a row's input stored under one of them stays local. */
val LOCAL_URI_SCHEMES = setOf("content", "file", "android.resource")

/** A row's input pictures: its JSON list when it has one, else its first two addresses. */
fun decodeInputUrls(json: String?, first: String?, second: String?): List<String> =
    creativeLabJson.fromJson(Array<String>::class.java, json)?.toList() ?: listOfNotNull(first, second)

fun toPresetParamsDto(params: CreativeLabPresetParams) = PresetParamsDto(
    params.style1, params.style2, params.style3, params.style4, params.roomType, params.color, params.event,
    params.decor, params.background, params.userInput, params.description, params.placement, params.style, params.size,
)

fun toPresetParams(params: CreativeLabGenerationPresetParams) = CreativeLabPresetParams(
    params.style1, params.style2, params.style3, params.style4, params.roomType, params.color, params.event,
    params.decor, params.background, params.userInput, params.description, params.placement, params.style, params.size,
)

/** Matches the server's rows of a history sync to the local rows that have no server id yet. */
class LocalRowMatcher(items: List<CreativeLabItemEntity>) {
    private val unlinked = items.filter { it.backendId == null }.toMutableList()
    val seenIds = mutableSetOf<String>()

    /** The unlinked row created nearest to [createdAtMs] (within a minute), taken once. */
    fun findByCreatedAt(createdAtMs: Long): CreativeLabItemEntity? =
        unlinked.filter { kotlin.math.abs(it.createdAt - createdAtMs) <= 60_000 }
            .minByOrNull { kotlin.math.abs(it.createdAt - createdAtMs) }
            ?.also { unlinked.remove(it) }
}
