/*
 * Sits downstream of a flow of CreativeLabItemEntity and turns each item into one InteriumResult,
 * which it forwards to the wrapped collector. Each item first gets an aspect ratio from its actual
 * image sizes or its requested aspect name. That aspect is logged, the image path becomes an
 * ImageSource, and the preset params JSON is parsed through the repository's cmsJsonProvider.
 * Backend keys are then matched against enum entries to get labels. Image dimensions come from the
 * repository's sourceHolder.
 */
package com.cyridex.feature_interium.data.repository.impl

import android.net.Uri
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each creative-lab item to an interium result (image sources, resolved aspect,
 * room type and style labels) and logs the resolved aspect.
 */
class MappingCollector(
    private val collector: FlowCollector<InteriumResult>,
    private val impl: InteriumRepositoryImpl,
) : FlowCollector<CreativeLabItemEntity> {

    override suspend fun emit(value: CreativeLabItemEntity) {
        val localImagePath = value.localImagePath
        val originalImageUri = value.originalImageUri
        val aspect = resolveAspect(
            localImagePath,
            originalImageUri,
            value.aspectRatio,
            impl.sourceHolder.imageDimensions,
        )
        logMapping(value, aspect)
        // The local file is preferred over the remote URL. If both are null, the !! throws
        // NullPointerException out of emit.
        val image = toImageSource(localImagePath ?: value.resultImageUrl!!)
        val presetParams = value.presetParams?.let {
            impl.cmsJsonProvider.parse(InteriumRepositoryImpl.PresetParamsJson::class.java, it)
        }
        val originalImage = originalImageUri?.let { toImageSource(it) }
        val ratio = aspect?.ratio
        val roomTypeKey = presetParams?.roomType
        // A missing or unknown roomType key gives a null label.
        val roomTypeLabel = RoomType.entries.firstOrNull { it.backendKey == roomTypeKey }?.label
        // An event key takes precedence over style1. If event is set but matches no EventType, the
        // label is null even when style1 would match.
        val styleLabel = when {
            presetParams?.event != null ->
                EventType.entries.firstOrNull { it.backendKey == presetParams.event }?.label

            presetParams?.style1 != null ->
                InteriorStyle.entries.firstOrNull { it.backendKey == presetParams.style1 }?.label

            else -> null
        }
        collector.emit(
            InteriumResult(
                image,
                originalImage,
                ratio,
                roomTypeLabel,
                styleLabel,
                value.signature,
                value.description,
                value.prompt,
            )
        )
    }

    // Resolve the aspect ratio once and share it between the emitted value and
    // the diagnostic log below, so the two can never diverge.
    private fun resolveAspect(
        localImagePath: String?,
        attachedImageUri: String?,
        aspectRatioName: String?,
        dimensions: ImageDimensions,
    ): AspectInfo? {
        // Precedence is result file size, then original image size, then requested aspect name.
        // Each size step falls through when the size can't be read or fromSize returns null.
        if (localImagePath != null) {
            dimensions.sizeOfFile(localImagePath)?.let { (w, h) ->
                AspectRatio.fromSize(w, h)?.let {
                    // The text names the source and dimensions for the diagnostic log.
                    return AspectInfo(it.ratio, "result_file(${w}x${h} -> $it)")
                }
            }
        }

        if (attachedImageUri != null) {
            dimensions.sizeOfUri(attachedImageUri)?.let { (w, h) ->
                AspectRatio.fromSize(w, h)?.let {
                    return AspectInfo(it.ratio, "original_image(${w}x${h} -> $it)")
                }
            }
        }

        if (aspectRatioName != null) {
            // Only these three names map. Any other non-null name returns null at once.
            val ec = when (aspectRatioName) {
                "SQUARE" -> AspectRatio.SQUARE
                "LANDSCAPE" -> AspectRatio.LANDSCAPE_16_9
                "PORTRAIT" -> AspectRatio.PORTRAIT_9_16
                else -> null
            }
            return ec?.let { AspectInfo(it.ratio, "requested_aspect($it)") }
        }

        return null
    }

    // Paths whose scheme is a known remote one stay strings, everything else is parsed as a Uri.
    private fun toImageSource(path: String): ImageSource {
        val scheme = path.substringBefore("://", "").lowercase(Locale.ROOT)
        return if (REMOTE_SCHEMES.contains(scheme)) {
            ImageSource.Remote(path)
        } else {
            ImageSource.Local(Uri.parse(path))
        }
    }

    // Diagnostic logging probe.
    private fun logMapping(
        item: CreativeLabItemEntity,
        aspect: AspectInfo?,
    ) {
        AppLogger.log("InteriumFormat")
        // Ratio and source print "n/a" when no aspect resolved. The local path itself is not
        // logged, only whether it is present.
        AppLogger.info(
            "id=%s requestedAspect=%s ratio=%s source=%s localPath=%s resultUrl=%s",
            item.id,
            item.aspectRatio,
            aspect?.ratio ?: "n/a",
            aspect?.text ?: "n/a",
            if (item.localImagePath != null) "present" else "null",
            item.resultImageUrl,
        )
    }
}
