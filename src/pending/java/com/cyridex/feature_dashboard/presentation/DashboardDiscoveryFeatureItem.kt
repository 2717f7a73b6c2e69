/*
 * Lists the dashboard discovery tiles, and each entry ties a Feature value to its title string,
 * icon drawable and the name used for analytics. Entry names, Feature values and analytics names
 * do not always match, so look an entry up by the field you need rather than by its enum name.
 */
package com.cyridex.feature_dashboard.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cyridex.feature_dashboard.R
import unnamed.Feature

enum class DashboardDiscoveryFeatureItem(
    val controllableFeature: Feature,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    val analyticsName: String,
) {
    VIDEO_GEN(
        controllableFeature = Feature.VIDEO_GEN,
        titleRes = R.string.dashboard_video_gen_item_title,
        iconRes = R.drawable.ic_dashboard_video_gen,
        analyticsName = "video_gen",
    ),
    /**
     * Maps to Feature.CREATIVE_STUDIO and takes its title from the common_utils module rather than
     * from this feature's resources.
     */
    IMAGE_LAB(
        controllableFeature = Feature.CREATIVE_STUDIO,
        titleRes = com.cyridex.common_utils.R.string.creative_lab_title,
        iconRes = R.drawable.ic_dashboard_feature_image_lab,
        analyticsName = "image_lab",
    ),
    INTERIUM(
        controllableFeature = Feature.INTERIUM,
        titleRes = R.string.dashboard_feature_interium_title,
        iconRes = R.drawable.ic_dashboard_feature_interium,
        analyticsName = "interium",
    ),
    IMAGE_UPLOAD(
        controllableFeature = Feature.IMAGE_UPLOAD,
        titleRes = R.string.dashboard_feature_image_upload_title,
        iconRes = R.drawable.ic_dashboard_feature_image_upload,
        analyticsName = "image_upload",
    ),
    /**
     * The enum name differs from both its Feature (DOC_MASTER) and its analytics name
     * "doc_master", so renaming this entry leaves both of those unchanged.
     */
    FILE_MASTER(
        controllableFeature = Feature.DOC_MASTER,
        titleRes = R.string.dashboard_doc_master_item_title,
        iconRes = R.drawable.ic_dashboard_feature_file_master,
        analyticsName = "doc_master",
    ),
    /**
     * Reports just "youtube" to analytics, not the enum name.
     */
    YOUTUBE_SUMMARISER(
        controllableFeature = Feature.YOUTUBE_SUMMARY,
        titleRes = R.string.dashboard_youtube_summary_item_title,
        iconRes = R.drawable.ic_dashboard_feature_youtube,
        analyticsName = "youtube",
    ),
    TRANSLATOR(
        controllableFeature = Feature.TRANSLATOR,
        titleRes = R.string.dashboard_translator_item_title,
        iconRes = R.drawable.ic_dashboard_feature_translator,
        analyticsName = "translator",
    ),
    TRANSFORM_STYLES(
        controllableFeature = Feature.PHOTO_TRANSFORM,
        titleRes = R.string.dashboard_photo_transform_item_title,
        iconRes = R.drawable.ic_dashboard_feature_transform_styles,
        analyticsName = "transform_styles",
    ),
}
