/*
 * Holds per-item settings that Gson reads from JSON under the serialized names: style and
 * strength, on/off flags, size, timeout and resize numbers, positive and negative prompts, input
 * images and examples. Every field is nullable, so callers must handle any key that is missing
 * from the response.
 */
package com.cyridex.lib_cms.data.network.model

import com.google.gson.annotations.SerializedName

data class CmsItemInfoResponse(
    @SerializedName("style") val style: String?,
    @SerializedName("strength") val strength: Float?,
    @SerializedName("premium") val premium: Boolean?,
    @SerializedName("is_face_swap") val isFaceSwap: Boolean?,
    @SerializedName("input_image_size") val inputImageSize: Int?,
    @SerializedName("is_ready_for_new_api") val isReadyForNewApi: Boolean?,
    @SerializedName("is_gender_selection_enabled") val isGenderSelectionEnabled: Boolean?,
    @SerializedName("custom_timeout") val customTimeout: Int?,
    @SerializedName("is_crop") val isCrop: Boolean?,
    @SerializedName("is_before_after_for_filter_result_hidden") val isBeforeAfterForFilterResultHidden: Boolean?,
    @SerializedName("is_video_button_hidden") val isVideoButtonHidden: Boolean?,
    @SerializedName("prompt") val prompt: CmsPromptResponse?,
    @SerializedName("negative_prompt") val negativePrompt: CmsPromptResponse?,
    @SerializedName("images") val images: List<CmsInputImageResponse>?,
    @SerializedName("examples") val examples: CmsExamplesResponse?,
    @SerializedName("resize_by_longer_side") val resizeByLongerSide: Int?,
    @SerializedName("title") val title: String? = null,
)
