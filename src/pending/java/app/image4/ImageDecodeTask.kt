/*
 * Runs one image decode as a suspend call while holding a permit from a shared
 * CancellableResource. The constructor that is used sets a state, and that state picks one of two
 * paths. The ImageSource path runs through ContextRunner. The ImageDecoder path decodes a bitmap,
 * wraps it with the sampling flag, and closes the given resource. On both paths the permit is
 * released in finally, so a failed or cancelled decode does not leak it.
 */
package app.image4

import android.graphics.ImageDecoder
import app.billing.SuspendBlock
import app.collections.Callback
import app.concurrent.ContextRunner
import app.images.BitmapChatOptions
import app.request.ImageRequest
import app.sync.CancellableResource
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

class ImageDecodeTask {

    /**
     * Limits how many decodes run at once; acquire may suspend until a permit is free.
     */
    val dispatcher: CancellableResource
    /**
     * An ImageResource or an AutoCloseable, depending on the constructor.
     */
    private val resource: Any
    val request: ImageRequest
    /**
     * An ImageSource in state 0, an ImageDecoder.Source otherwise.
     */
    private val source: Any
    private val state: Int

    /**
     * Selects the ImageSource path by setting state 0.
     */
    constructor(imageSource: ImageSource, imageRequest: ImageRequest, cancellableResource: CancellableResource, imageResource: ImageResource) {
        this.state = 0
        this.source = imageSource
        this.request = imageRequest
        this.dispatcher = cancellableResource
        this.resource = imageResource
    }

    // Holds a permit of the dispatcher for the whole decode; state 0 decodes an
    // ImageSource, any other state decodes through ImageDecoder.
    suspend fun decode(): DecodeResult {
        when (state) {
            0 -> {
                dispatcher.acquire()
                try {
                    // The cast assumes the block yields a DecodeResult.
                    return ContextRunner.withContext(EmptyCoroutineContext, SuspendBlock(Callback(this, 14), null, 7)) as DecodeResult
                } finally {
                    dispatcher.release()
                }
            }
            else -> {
                dispatcher.acquire()
                try {
                    // use closes the resource after decoding, even when decodeBitmap throws.
                    return (resource as AutoCloseable).use {
                        // Starts false, and the header listener sets it while decodeBitmap runs,
                        // so it is read only after that call returns.
                        val isSampled = Ref.BooleanRef()
                        val bitmap = ImageDecoder.decodeBitmap(source as ImageDecoder.Source, HeaderDecodedListener(this, isSampled))
                        DecodeResult(BitmapChatOptions(bitmap), isSampled.element)
                    }
                } finally {
                    dispatcher.release()
                }
            }
        }
    }

    /**
     * Selects the ImageDecoder path by setting state 1; the AutoCloseable is closed after the
     * decode.
     */
    constructor(source: ImageDecoder.Source, autoCloseable: AutoCloseable, imageRequest: ImageRequest, cancellableResource: CancellableResource) {
        this.state = 1
        this.source = source
        this.resource = autoCloseable
        this.request = imageRequest
        this.dispatcher = cancellableResource
    }
}
