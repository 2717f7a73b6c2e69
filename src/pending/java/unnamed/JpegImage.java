/*
 * JPEG image settings whose color space and channel count are stored as fields but read and
 * written as one integer signature. getSignature and setSignature map the same four codes in both
 * directions, and rgb is the starting color space.
 */
package unnamed;

public final class JpegImage extends ImageBase {
    public ColorSpace colorSpace;

    public enum ColorSpace {
        rgb,
        cymk
    }

    public JpegImage(ImageParams imageParams, ImageOptions imageOptions) {
        super(imageParams, imageOptions);
        this.colorSpace = ColorSpace.rgb;
    }

    @Deprecated
    public JpegImage() {
        this(new ImageParams(), new ImageOptions());
    }

    @Override
    public final int getSignature() {
        ColorSpace current = this.colorSpace;
        ColorSpace rgb = ColorSpace.rgb;
        int channels = this.channels;
        // Any channel count other than 1 maps to the two-channel code: rgb with 3 channels gives
        // 18096, which setSignature reads back as 2 channels.
        return current == rgb ? channels == 1 ? 18080 : 18096 : channels == 1 ? 28192 : 28208;
    }

    @Override
    public final void setSignature(int i) {
        if (i == 18080) {
            this.channels = 1;
            this.colorSpace = ColorSpace.rgb;
            return;
        }
        if (i == 18096) {
            this.channels = 2;
            this.colorSpace = ColorSpace.rgb;
            return;
        }
        if (i == 28192) {
            this.channels = 1;
            this.colorSpace = ColorSpace.cymk;
        } else {
            if (i == 28208) {
                this.channels = 2;
                this.colorSpace = ColorSpace.cymk;
                return;
            }
            // Unknown signatures go to Errors.invalidValue, and this method leaves both fields as
            // they were.
            Errors.invalidValue(i, " is not a valid instance/signature value for JPEG");
        }
    }

    @Override
    public final ImageType getType() {
        return ImageType.JPEG;
    }
}
