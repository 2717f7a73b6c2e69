/*
 * Applies a request's list of transformations to a loaded image and returns a new Loaded result,
 * or the input untouched when there is nothing to do.
 */
package unnamed

import kotlin.coroutines.coroutineContext

abstract class ImageTransformer {
    companion object {
        suspend fun applyTransformations(
            input: LoadResult.Loaded,
            request: PurchaseRequest,
            requestContext: RequestContext,
            sentinel: Sentinel
        ): LoadResult.Loaded {
            @Suppress("UNCHECKED_CAST")
            val transformations = OptionReader.read(request, OptionKeys.TRANSFORMATIONS) as List<Transformation>

            if (transformations.isEmpty()) {
                return input
            }

            // Work happens only if the image is already a BitmapImage or the request's
            // ALLOW_CONVERSION option is true; otherwise the input is returned unchanged.
            val needsTransformations =
                input.image is BitmapImage || OptionReader.read(request, OptionKeys.ALLOW_CONVERSION) as Boolean
            if (!needsTransformations) {
                return input
            }

            val initialBitmap = DatabaseHelper.createBitmap(input.image, requestContext, transformations)

            // Each transformation runs on the previous result; cancellation is checked after every step.
            val transformedBitmap = transformations.fold(initialBitmap) { bitmap, transformation ->
                transformation.transform(bitmap, requestContext.size).also {
                    ComposeUtils.ensureActive(coroutineContext)
                }
            }

            val newImage = ImageFactory.fromBitmap(transformedBitmap)

            // Only the image is replaced; enabled, source and key carry over from the input.
            return LoadResult.Loaded(newImage, input.enabled, input.source, input.key)
        }
    }
}
