/*
 * Decodes SVG image sources, and its factory decides for each fetch result whether to create a
 * decoder. A result typed image/svg+xml is accepted outright. Otherwise the content must start
 * with the header marker and contain the tag marker within its first 1024 bytes. If either check
 * fails, the factory returns null so another decoder can be used. Each class has a secondary
 * constructor that picks the density or default scale function from a flag.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runInterruptible

public class SvgAwareDecoder(
    val request: ImageSourceHandle,
    val options: RequestContext,
    val size: SizeMode = SizeMode.DEFAULT,
    val scaleFunction: (Context) -> Float = defaultScale,
    val useDensity: Boolean = true,
    val strict: Boolean = true,
) : SourceDecoder {

    /**
     * When scaleToDensity is true, densityScale is used, otherwise defaultScale, and size is
     * always DEFAULT.
     */
    public constructor(
        request: ImageSourceHandle,
        options: RequestContext,
        useDensity: Boolean = true,
        strict: Boolean = true,
        scaleToDensity: Boolean = false,
    ) : this(
        request = request,
        options = options,
        size = SizeMode.DEFAULT,
        scaleFunction = if (scaleToDensity) densityScale else defaultScale,
        useDensity = useDensity,
        strict = strict,
    )

    // The decoding work runs in an interruptible block so cancellation interrupts it.
    override suspend fun decode() = runInterruptible(EmptyCoroutineContext, SwitchAction(this, 5))

    public class Factory(
        val size: SizeMode = SizeMode.DEFAULT,
        val scaleFunction: (Context) -> Float = defaultScale,
        val useDensity: Boolean = true,
        val strict: Boolean = true,
    ) : DecoderFactory {

        public constructor(
            useDensity: Boolean = true,
            strict: Boolean = true,
            scaleToDensity: Boolean = false,
        ) : this(
            size = SizeMode.DEFAULT,
            scaleFunction = if (scaleToDensity) densityScale else defaultScale,
            useDensity = useDensity,
            strict = strict,
        )

        override fun create(
            data: SourceFetchResult,
            options: RequestContext,
        ): SourceDecoder? {
            // Without an SVG MIME type, sniff the content for the SVG markers.
            if (data.mimeType != "image/svg+xml") {
                val source = data.imageSource.source()
                // A result of -1 from indexWithin counts as the tag not found, so content with a
                // matching header but no tag in range is rejected.
                if (!source.rangeMatches(0L, SvgMarkers.header) || source.indexWithin(1024L, SvgMarkers.tag) == -1L) {
                    return null
                }
            }
            // Every decoder built by one factory receives that factory's size, scale function and
            // flags.
            return SvgAwareDecoder(
                request = data.imageSource,
                options = options,
                size = size,
                scaleFunction = scaleFunction,
                useDensity = useDensity,
                strict = strict,
            )
        }
    }

    public companion object {
        @JvmField
        public val defaultScale = SwitchFunction(15)

        @JvmField
        public val densityScale = SwitchFunction(16)
    }
}
