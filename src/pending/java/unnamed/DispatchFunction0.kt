/*
 * Maps a fixed Int id to one of many zero-argument actions so that a single Function0 class can
 * serve as many different callbacks. invoke casts target to the type that id expects, then runs an
 * action, reads a value or builds an object; target and id are fixed at construction. Two branches
 * rebuild navigation argument objects from a SavedStateHandle: chat-settings args for id 5, and
 * HTML web-view args for the fallback. Branch 8 decodes an image stream in stages: it peeks the
 * bounds and EXIF orientation, picks a config and sample size, scales through densities, decodes,
 * then redraws the bitmap to apply any flip or rotation.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Parcelable
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.navigation.fragment.findNavController
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_chat_settings_dialog.presentation.BaseChatSettingsViewModel
import com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsFragmentArgs
import com.cyridex.feature_creative_lab.navigation.CreativeLabHostFragment
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_html_banners.presentation.AlriRelFragment
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragmentArgs
import com.cyridex.feature_settings.presentation.ContextAdSettingsFragment
import com.cyridex.feature_theme.presentation.AppThemeFragment
import com.cyridex.lib_api_core.client.LLM
import com.cyridex.lib_api_core.client.ModelUnavailabilityReason
import java.io.Serializable
import kotlin.time.AbstractLongTimeSource

// Runs one of several zero-argument actions on [target], selected by [id].
class DispatchFunction0 (
    val target : Any?,
    val id : Int
) : Function0<Any?> {
    /**
     * Each id expects a different target type, and a mismatched target throws ClassCastException.
     * Every id other than 0 to 28 is treated as an AlriRelFragment. Action branches return
     * Unit, and branches whose argument checks fail return null.
     */
    override fun invoke() : Any? {
        // The result type depends on the branch, so a caller must know which id it built the
        // instance with to interpret the returned value.
        return when (id) {
            0 -> (target as AbstractLongTimeSource).b()
            1 -> {
                // The helper's own return value is discarded and Unit is returned in its place.
                CommonFunctions.process(target as ActionTarget)
                Unit
            }
            2 -> (target as ValueHolder).produce()
            3 -> {
                (target as AppThemeFragment).findNavController().c()
                Unit
            }
            4 -> ArrayConverters.convert(target as Array<*>)
            5 -> {
                // Reads the chat-settings arguments one key at a time; only llmModel is required,
                // and every other key becomes null when it is absent.
                val baseChatSettingsViewModel = target as BaseChatSettingsViewModel
                val savedStateHandle = baseChatSettingsViewModel.savedStateHandle
                val rectF : RectF?
                if (savedStateHandle.contains("anchorRect")) {
                    // This test looks at the RectF class, not at the stored value, so its outcome
                    // is the same on every call; RectF implements Parcelable, so the read below is
                    // the path taken.
                    rectF = if (!Parcelable::class.java.isAssignableFrom(RectF::class.java) && !Serializable::class.java.isAssignableFrom(RectF::class.java)) {
                        ArgumentErrors.unsupportedType((RectF::class.java.name + " must implement Parcelable or Serializable or must be an Enum."))
                        return null
                    } else {
                        // A key that is present but holds null still gives a null rectF, which the
                        // args object accepts as optional.
                        savedStateHandle.get<Any>("anchorRect") as RectF?
                    }
                } else {
                    rectF = null
                }
                val bitmap : Bitmap?
                if (savedStateHandle.contains("anchorBitmap")) {
                    bitmap = if (!Parcelable::class.java.isAssignableFrom(Bitmap::class.java) && !Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
                        ArgumentErrors.unsupportedType((Bitmap::class.java.name + " must implement Parcelable or Serializable or must be an Enum."))
                        return null
                    } else {
                        savedStateHandle.get<Any>("anchorBitmap") as Bitmap?
                    }
                } else {
                    bitmap = null
                }
                if (savedStateHandle.contains("llmModel")) {
                    if (!Parcelable::class.java.isAssignableFrom(LLM::class.java) && !Serializable::class.java.isAssignableFrom(LLM::class.java)) {
                        ArgumentErrors.unsupportedType((LLM::class.java.name + " must implement Parcelable or Serializable or must be an Enum."))
                        return null
                    }
                    // llmModel must be both present and non-null; when either condition fails,
                    // control reaches an illegalArgument call instead of building the args.
                    val llm = savedStateHandle.get<Any>("llmModel") as LLM?
                    if (llm != null) {
                        val llmArray : Array<LLM>?
                        if (savedStateHandle.contains("unavailableModelsKeys")) {
                            // The array is stored as Parcelable[], so each element is cast one by
                            // one; an element of another type throws ClassCastException, while a
                            // null array stays null.
                            val kArray = savedStateHandle.get<Any>("unavailableModelsKeys") as Array<Parcelable>?
                            llmArray = kArray?.map { it as LLM }?.toTypedArray()
                        } else {
                            llmArray = null
                        }
                        val modelUnavailabilityReason : Array<ModelUnavailabilityReason>?
                        if (savedStateHandle.contains("unavailableModelsValues")) {
                            // Values are unpacked the same way as the keys; nothing here checks
                            // that the two arrays have equal length.
                            val vArray = savedStateHandle.get<Any>("unavailableModelsValues") as Array<Parcelable>?
                            modelUnavailabilityReason = vArray?.map { it as ModelUnavailabilityReason }?.toTypedArray()
                        } else {
                            modelUnavailabilityReason = null
                        }
                        // return fragment arguments as a class
                        return ChatSettingsFragmentArgs(llm, rectF, bitmap, llmArray, modelUnavailabilityReason)
                    }
                    // Reached only when the key exists but holds null; if the error helper returns
                    // normally, the branch ends with the null on the last line.
                    ArgumentErrors.illegalArgument("Argument \"llmModel\" is marked as non-null but was passed a null value")
                } else {
                    ArgumentErrors.illegalArgument("Required argument \"llmModel\" is missing and does not have an android:defaultValue")
                }
                null
            }
            6 -> (target as StateSource).current()
            7 -> target as AnnotatedText?
            8 -> {
                // The decoder supplies the request (decodeOptions), the image source and the EXIF
                // policy that the rest of this branch reads.
                val decoder = target as BitmapStreamDecoder

                val options = BitmapFactory.Options()
                val request = decoder.decodeOptions
                val imageSource = decoder.imageSource.source()
                // Remembers any exception thrown while reading, since BitmapFactory swallows it.
                val peekBody = BitmapStreamDecoder.ErrorCatchingSource(imageSource)
                // Bounds and EXIF are read through peek() views, and the final decode reads
                // simBuffer itself, so the image is parsed three times from one buffered stream.
                val simBuffer = BufferedInput(peekBody)
                // In bounds-only mode BitmapFactory fills outWidth, outHeight, outMimeType and
                // outConfig without allocating any pixels.
                options.inJustDecodeBounds = true
                // Read only the bounds and MIME type from a peeked copy of the stream.
                BitmapFactory.decodeStream(InputStreamAdapter(simBuffer.peek()), null, options)
                // BitmapFactory hides read errors behind a null result, so the stored exception is
                // checked and rethrown after every pass over the stream.
                val boundsException = peekBody.exception
                if (boundsException != null) {
                    throw boundsException
                }
                options.inJustDecodeBounds = false
                val abr = decoder.exifPolicy
                // EXIF is parsed only for MIME types the policy accepts; other images get
                // OrientationInfo.NONE and skip the flip and rotation step later.
                val img = if (abr.supports(options.outMimeType)) {
                    val exif = ExifReader(ExifInputStream(InputStreamAdapter(simBuffer.peek())))
                    val orientation = exif.readOrientation(1)
                    // EXIF orientations 2, 4, 5 and 7 are the mirrored variants; for example,
                    // orientation 5 sets isFlipped and keeps whatever rotation rotationDegrees
                    // reports.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    OrientationInfo(isFlipped, exif.rotationDegrees())
                } else {
                    OrientationInfo.NONE
                }
                val exifException = peekBody.exception
                if (exifException != null) {
                    throw exifException
                }
                // Decode the bitmap.
                options.inMutable = false
                val colorSpace = ExtrasAccess.get(request, BitmapOptionKeys.colorSpace) as ColorSpace?
                val ctx = request.context
                // The preferred color space is set only when the request carries one; otherwise
                // BitmapFactory keeps its default.
                if (colorSpace != null) {
                    val key = BitmapOptionKeys.colorSpace
                    options.inPreferredColorSpace = ExtrasAccess.get(request, key) as ColorSpace?
                }
                // The value is cast to a non-null Boolean, so a null extra throws here.
                val pair1 = ExtrasAccess.get(request, BitmapOptionKeys.premultipliedAlpha) as Boolean
                options.inPremultiplied = pair1
                var config = ExtrasAccess.get(request, BitmapOptionKeys.bitmapConfig) as Bitmap.Config?
                val pair2 = img.isFlipped
                val pair3 = img.rotationDegrees
                // Hardware bitmaps cannot be transformed afterwards.
                if ((pair2 || pair3 > 0) && (config == null || config === Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                val bool = ExtrasAccess.get(request, BitmapOptionKeys.allowRgb565) as Boolean
                // RGB_565 is used only when the request allows it, the config is ARGB_8888 and the
                // source is JPEG, a format that carries no alpha.
                if (bool) {
                    if (config === Bitmap.Config.ARGB_8888) {
                        if (options.outMimeType == "image/jpeg") {
                            config = Bitmap.Config.RGB_565
                        }
                    }
                }
                // A source reported as RGBA_F16 keeps F16 unless HARDWARE was chosen; for example,
                // an F16 source with an ARGB_8888 config is decoded as RGBA_F16.
                config = if (options.outConfig !== Bitmap.Config.RGBA_F16 || config === Bitmap.Config.HARDWARE) config else Bitmap.Config.RGBA_F16
                options.inPreferredConfig = config
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                // Bounds of zero or less mean the size is unknown, so the else branch decodes at
                // full size with no scaling.
                if (outWidth > 0 && outHeight > 0) {
                    // For 90 and 270 degrees the dimensions are swapped so that sizing uses the
                    // displayed orientation; a 4000x3000 source rotated 90 degrees is treated as
                    // 3000x4000.
                    val width = if (pair3 == 90 || pair3 == 270) outHeight else outWidth
                    val height = if (pair3 == 90 || pair3 == 270) outWidth else outHeight
                    // request.scale, held in srcHeight, is the ScaleMode that the when blocks
                    // below compare against FILL and FIT.
                    val srcWidth = request.size
                    val srcHeight = request.scale
                    val key = SizeOptionKeys.maxBitmapSize
                    // Target width and height packed into the high and low 32 bits.
                    val outSize = SizeCalculator.computeDstSize(width, height, srcWidth, srcHeight, ExtrasAccess.get(request, key) as ImageSize)
                    // For example, outSize = (200L shl 32) or 150L unpacks to widthJVM 200 and
                    // heightJVM 150.
                    val widthJVM = (outSize shr 32 and 4294967295L).toInt()
                    val heightJVM = (outSize and 4294967295L).toInt()
                    // highestOneBit turns each integer ratio into a power of two; 3000/200 = 15
                    // gives 8, and 4000/150 = 26 gives 16.
                    val widthFactor = Integer.highestOneBit(width / widthJVM)
                    val heightFactor = Integer.highestOneBit(height / heightJVM)
                    val primaryFactor = when (srcHeight) {
                        // FILL takes the smaller factor (8 in the example) so the sampled image
                        // still covers the target; FIT takes the larger (16) so it fits inside the
                        // target.
                        ScaleMode.FILL -> Math.min(widthFactor, heightFactor)
                        ScaleMode.FIT -> Math.max(widthFactor, heightFactor)
                        else ->  {
                            DecodeFailures.noWhenBranch()
                            return null
                        }
                    }.let { if (it < 1) 1 else it }
                    options.inSampleSize = primaryFactor
                    // Size after sampling; with factor 8 the example is 375 by 500.
                    val div1 = width / primaryFactor.toDouble()
                    val div2 = height / primaryFactor.toDouble()
                    val sampledSize = ExtrasAccess.get(request, key) as ImageSize
                    // The scale still needed after sampling: 200/375 ≈ 0.533 and 150/500 = 0.3;
                    // FILL keeps the larger value, 0.533, and FIT keeps the smaller.
                    val newSampledWidth = widthJVM / div1
                    val newSampledHeight = heightJVM / div2
                    var scale = when (srcHeight) {
                        ScaleMode.FILL -> Math.max(newSampledWidth, newSampledHeight)
                        ScaleMode.FIT -> Math.min(newSampledWidth, newSampledHeight)
                        else ->  {
                            DecodeFailures.noWhenBranch()
                            return null
                        }
                    }
                    val pixelWidth = sampledSize.width
                    // A pixel limit in maxBitmapSize caps the scale; with px 300 and div1 375, any
                    // scale above 0.8 is reduced to 0.8.
                    if (pixelWidth is PixelDimension) {
                        val maxWidth = pixelWidth.px / div1
                        if (scale > maxWidth) {
                            scale = maxWidth
                        }
                    }
                    val pixelHeight = sampledSize.height
                    if (pixelHeight is PixelDimension) {
                        val maxHeight = pixelHeight.px / div2
                        if (scale > maxHeight) {
                            scale = maxHeight
                        }
                    }
                    // INEXACT requests never upscale, so a scale above 1 is reduced to 1 and the
                    // decode stays at the sampled size.
                    if (request.precision === PrecisionMode.INEXACT && scale > 1.0) {
                        scale = 1.0
                    }
                    // Only an exact 1.0 turns density scaling off; any other value sets inScaled.
                    val scalingExact = scale == 1.0
                    options.inScaled = !scalingExact
                    // Express the scale as a density ratio so BitmapFactory scales while decoding.
                    if (!scalingExact) {
                        if (scale > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity, and building
                            // that ratio from Int.MAX_VALUE keeps the rounding error small; a
                            // scale of 2.0 gives inDensity ≈ 1073741824.
                            options.inDensity = MathUtils.roundToInt(Int.MAX_VALUE / scale)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            // For example, a scale of 0.533 gives inTargetDensity ≈ 1144595332
                            // over inDensity 2147483647.
                            options.inTargetDensity = MathUtils.roundToInt(scale * Int.MAX_VALUE)
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                // use closes the buffered source once the full decode finishes, whether it
                // succeeds or throws.
                var bubbleRead : Bitmap? = simBuffer.use {
                    BitmapFactory.decodeStream(InputStreamAdapter(it), null, options)
                }
                val bubbleException = peekBody.exception
                if (bubbleException != null) {
                    throw bubbleException
                }

                // A null bitmap with no stored exception means the data could not be decoded, and
                // it is reported as an illegal state.
                if (bubbleRead == null) {
                    DecodeFailures.illegalState("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                    return  null
                }
                // Giving the bitmap the display's density makes the BitmapDrawable draw it at its
                // decoded pixel size instead of rescaling it again.
                bubbleRead.density = ctx.resources.displayMetrics.densityDpi

                // Apply the EXIF flip and rotation.
                if (pair2 || pair3 > 0) {
                    val matrix = Matrix()
                    // The flip and rotation pivot on the center, which can push the bounds off the
                    // origin; for a 400x300 image rotated 90 degrees, the mapped rect runs from
                    // (50, -50) to (350, 350).
                    val pivotX = bubbleRead.width / 2.0f
                    val pivotY = bubbleRead.height / 2.0f
                    if (pair2) {
                        matrix.postScale(-1.0f, 1.0f, pivotX, pivotY)
                    }
                    if (pair3 > 0) {
                        matrix.postRotate(pair3.toFloat(), pivotX, pivotY)
                    }

                    val rectF = RectF(0.0f, 0.0f, bubbleRead.width.toFloat(), bubbleRead.height.toFloat())
                    matrix.mapRect(rectF)
                    val dx = rectF.left
                    val dy = rectF.top
                    // Translating by the mapped top-left (here by -50 and +50) moves the result
                    // back to start at (0, 0) inside the output bitmap.
                    if (dx != 0.0f || dy != 0.0f) {
                        matrix.postTranslate(-dx, -dy)
                    }

                    // The output bitmap swaps width and height for 90 and 270 degrees so the
                    // rotated image fits exactly.
                    val bubbleOutput = if (pair3 == 90 || pair3 == 270) {
                        val _width = bubbleRead.height
                        val _height = bubbleRead.width
                        // config can be null for some decoded bitmaps, so ARGB_8888 is used as the
                        // fallback for the new bitmap.
                        val _config = bubbleRead.config ?: Bitmap.Config.ARGB_8888
                        Bitmap.createBitmap(_width, _height, _config)
                    } else {
                        val _width = bubbleRead.width
                        val _height = bubbleRead.height
                        val _config = bubbleRead.config ?: Bitmap.Config.ARGB_8888
                        Bitmap.createBitmap(_width, _height, _config)
                    }

                    val canvas = Canvas(bubbleOutput)
                    canvas.drawBitmap(bubbleRead, matrix, ExifSupport.paint)
                    // The source bitmap is recycled once it has been drawn, so only the
                    // transformed copy survives the branch.
                    bubbleRead.recycle()
                    bubbleRead = bubbleOutput
                }
                val resources = ctx.resources
                val drawable = BitmapDrawable(resources, bubbleRead)
                val cc = CommonFunctions.wrapDrawable(drawable)
                // The flag is true whenever sampling or density scaling changed the size, meaning
                // the result is not at the source's full resolution.
                return  DecodeOutput(cc, options.inSampleSize > 1 || options.inScaled)
            }
            9 -> target as StoredResult?
            10 -> (target as Iterable<*>).iterator()
            11 -> {
                val callback = (target as CallbackOwner).onInvoke
                // A null callback runs nothing, yet the branch still returns true.
                callback?.invoke()
                true
            }
            12 -> {
                (target as ContextAdSettingsFragment).findNavController().c()
                Unit
            }
            13 -> (target as ResultSupplier).supply()
            14 -> {
                // Each invoke builds a new OwnerState, so repeated calls never share an instance.
                OwnerState(target as StateOwner)
            }
            15 -> CreateDigitalCredentialController.`$r8$lambda$oEITb7BsTfA8aCvvb7LhtES9DOA`(target as CreateDigitalCredentialController)
            16 -> ScopeFunctions.compute(target as ComputeScope)
            17 -> {
                (target as TaskQueue).flush()
                Unit
            }
            // Returns the item count as an Int rather than performing an action.
            18 -> ((target as TaskQueue.Batch).items).size
            19 -> (target as ScreenState).model.data.snapshot()
            20 -> {
                val actions = target as CreativeLabHostFragment.NavigationActions
                actions.`this$0`.findNavController().d()
                Unit
            }
            21 -> CredentialProviderBeginSignInController.`$r8$lambda$OYhwB46TeeE95vp_UZIRG4p_SnE`(target as CredentialProviderBeginSignInController)
            22 -> CredentialProviderCreatePasswordController.`$r8$lambda$GFlJXL_70gAT0nTUSI_7R5m2R5o`(target as CredentialProviderCreatePasswordController)
            23 -> CredentialProviderCreatePublicKeyCredentialController.`$r8$lambda$GvK00uElfYLpBvi_bqSrzcaE3Io`(target as CredentialProviderCreatePublicKeyCredentialController)
            24 -> CredentialProviderGetSignInIntentController.`$r8$lambda$0CceaXcXO808hVbG1PFwXNfQChw`(target as CredentialProviderGetSignInIntentController)
            25 -> (target as LazyFactory).create()
            // The handle is closed each time invoke runs with this id.
            26 -> {
                (target as ClosableHandle).close()
                Unit
            }
            27 -> {
                val container = target as Container
                Container.Entry(container)
            }
            28 -> (target as Resolver).resolve()
            else -> {
                // Rebuilds the web-view arguments: placement is required, folderName and
                // authNavSource are optional, and source has a default.
                val firstInitialized = target as AlriRelFragment
                val savedStateHandle = firstInitialized.savedStateHandle
                // A String needs no Parcelable check, so a present key is read directly and may
                // still hold null.
                val folderName : String? = if (savedStateHandle.contains("folderName"))
                    savedStateHandle.get<Any>("folderName") as String?
                else
                    null

                // placement must be present and non-null; each failure is reported and makes the
                // branch return null before the args are built.
                val placement = if (savedStateHandle.contains("placement")) {
                    if (!Parcelable::class.java.isAssignableFrom(Placement::class.java) && !Serializable::class.java.isAssignableFrom(
                            Placement::class.java
                        )
                    ) {
                        ArgumentErrors.unsupportedType((Placement::class.java.name + " must implement Parcelable or Serializable or must be an Enum."))
                        return null
                    } else {
                        val placeMentB = savedStateHandle.get<Any>("placement") as Placement?
                        if (placeMentB != null) {
                            placeMentB
                        } else {
                            ArgumentErrors.illegalArgument("Argument \"placement\" is marked as non-null but was passed a null value")
                            return null
                        }
                    }
                } else {
                    ArgumentErrors.illegalArgument("Required argument \"placement\" is missing and does not have an android:defaultValue")
                    return null
                }
                // authNavSource is optional, so a missing key and a stored null both give null.
                val analyticsSource = if (savedStateHandle.contains("authNavSource")) {
                    if (!Parcelable::class.java.isAssignableFrom(AuthNavSource::class.java) && !Serializable::class.java.isAssignableFrom(
                            AuthNavSource::class.java
                        )
                    ) {
                        ArgumentErrors.unsupportedType((AuthNavSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum."))
                        return null
                    } else {
                        savedStateHandle.get<Any>("authNavSource") as AuthNavSource?
                    }
                } else {
                    null
                }
                // An absent source falls back to "remote_config", but a source key that is present
                // and holds null is treated as an error.
                val source = if (savedStateHandle.contains("source")) {
                    val source = savedStateHandle.get<Any>("source") as String?
                    if (source != null) {
                        source
                    } else {
                        ArgumentErrors.illegalArgument("Argument \"source\" is marked as non-null but was passed a null value")
                        return null
                    }
                } else {
                    "remote_config"
                }
                HtmlWebViewFragmentArgs(placement, folderName, analyticsSource, source)
            }
        }
    }
}
