/*
 * Builds the record for a text-recognition request when zza is called, using only the fields
 * captured at construction. It first fills an image request from a context record (timestamp,
 * model type, SDK version), the frame's format and byte size, and the recognizer's language. It
 * then wraps that request in an options record tagged TYPE_THICK or TYPE_THIN by whether the
 * recognizer is bundled, and passes the options to zzuf.zzf.
 */
package unnamed;

import android.media.Image;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_text_common.zzoa;
import com.google.android.gms.internal.mlkit_vision_text_common.zzob;
import com.google.android.gms.internal.mlkit_vision_text_common.zzoh;
import com.google.android.gms.internal.mlkit_vision_text_common.zzot;
import com.google.android.gms.internal.mlkit_vision_text_common.zzou;
import com.google.android.gms.internal.mlkit_vision_text_common.zzow;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsa;
import com.google.android.gms.internal.mlkit_vision_text_common.zztr;
import com.google.android.gms.internal.mlkit_vision_text_common.zzub;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuf;

public final class ImageMetadataProvider implements zzub {
    public final TextRecognizerTask frameHolder;
    public final long timestamp;
    public final zzou modelType;
    public final InputFrame image;
    public ImageMetadataProvider(
            final TextRecognizerTask frameHolder,
            final long timestamp,
            final zzou modelType,
            final InputFrame image) {
        this.frameHolder = frameHolder;
        this.timestamp = timestamp;
        this.modelType = modelType;
        this.image = image;
    }

    @Override
    public final zztr zza() {
        final TextRecognizerTask frameHolder = this.frameHolder;
        final long timestamp = this.timestamp;
        final zzou modelType = this.modelType;

        final InputFrame image = this.image;

        final zzrx imageBuilder = new zzrx();
        final zzoh contextBuilder = new zzoh();
        contextBuilder.zzc(timestamp);
        contextBuilder.zzd(modelType);
        contextBuilder.zze(TextRecognizerTask.SDK_VERSION);
        contextBuilder.zza(true);
        contextBuilder.zzb(true);
        imageBuilder.zzd(contextBuilder.zzf());

        // format uses the Android ImageFormat codes, with -1 marking a frame backed by a Bitmap
        // rather than a buffer.
        int format = image.format;


        final zzoa infoBuilder = new zzoa();
        // Any format not matched below, such as 256, is reported as UNKNOWN_FORMAT rather than
        // rejected.
        infoBuilder.zza(
                format == -1
                        ? zzob.BITMAP
                        : (format == 17
                        ? zzob.NV21
                        : (format == 16
                        ? zzob.NV16
                        : (format == 842094169
                        ? zzob.YV12
                        : (format == 35
                        ? zzob.YUV_420_888
                        : zzob.UNKNOWN_FORMAT)))));

        // The size depends on how the frame is stored. A bitmap reports its allocation size, NV21
        // and YV12 report their buffer's limit, and YUV_420_888 takes the first plane's limit
        // times 3/2, adding half for the subsampled chroma. For example, a plane limit of 307200
        // gives 921600 / 2 = 460800. NV16 and unknown formats report 0. checkNotNull throws
        // NullPointerException if the expected bitmap, buffer or image is missing.
        int usedBytes =
                format == -1
                        ? Preconditions.checkNotNull(image.bitmap)
                        .getAllocationByteCount()
                        : (format == 17 || format == 842094169
                        ? Preconditions.checkNotNull(
                        image.byteBuffer)
                        .limit()
                        : (format == 35
                        ? ((Image.Plane[])
                        Preconditions.checkNotNull(
                                image.mediaImage == null ? null : image.mediaImage.image.getPlanes()))[0]
                        .getBuffer()
                        .limit()
                        * 3
                        / 2
                        : 0));

        infoBuilder.zzb(usedBytes);
        imageBuilder.zzc(infoBuilder.zzd());
        final zzsa imageAdditionalBuilder = new zzsa();
        // The recognizer's language option goes through LanguageMapper before being attached to
        // the request.
        imageAdditionalBuilder.zza(LanguageMapper.map(frameHolder.options.getLanguage()));

        imageBuilder.zze(imageAdditionalBuilder.zzc());
        final zzrz imageRequest = imageBuilder.zzf();
        final zzow builderForOptions = new zzow();
        // A bundled recognizer is tagged TYPE_THICK; any other is tagged TYPE_THIN.
        builderForOptions.zze(frameHolder.options.isBundled() ? zzot.TYPE_THICK : zzot.TYPE_THIN);
        builderForOptions.zzh(imageRequest);

        return zzuf.zzf(builderForOptions);
    }
}
