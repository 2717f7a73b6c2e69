/*
 * A singleton serializer for android.util.Size that works only with Bundle-backed encoders and
 * decoders. It writes or reads the value under the encoder's or decoder's current key. Any other
 * encoder or decoder raises an error whose message is built from the descriptor's serial name.
 */
package unnamed;

import android.os.Bundle;
import android.util.Size;

/**
 * Serializer that reads and writes {@link Size} values through a {@link Bundle}.
 */
public final class SizeSerializer implements KSerializer {
    public static final SizeSerializer instance = new SizeSerializer();
    private SizeSerializer() {
    }

    /**
     * The descriptor has the serial name android.util.Size and no element descriptors.
     */
    public static final ClassDescriptor descriptor = SerialDescriptors.build("android.util.Size", new SizeDescriptor[0]);

    @Override
    public Object deserialize(Decoder decoder) {
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder)decoder;
            Bundle bundle = bundleDecoder.bundle;
            // The getClass calls act as null checks, throwing NullPointerException if the bundle
            // or the key is null.
            bundle.getClass();
            String str = bundleDecoder.key;
            str.getClass();
            android.util.Size size = bundle.getSize(str);
            // A key absent from the bundle gives null, which is reported as a missing key rather
            // than returned.
            if (size == null) {
                MissingKeys.throwMissing(str);
                // This line marks the branch as ending after the missing-key error.
                throw null;
            }
            return size;
        }
        instance.getClass();
        SolveDirections.throwError(ComposeUiHelpers2.cannotDeserializeMessage(descriptor.serialName, decoder));
        return null;
    }

    @Override
    public SizeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        Size size = (Size) o;
        // A null size is rejected before the encoder type is checked.
        size.getClass();

        if (encoder instanceof BundleEncoder) {
            BundleEncoder bundleEncoder = (BundleEncoder)encoder;
            Bundle bundle = bundleEncoder.bundle;
            bundle.getClass();
            String str = bundleEncoder.key;
            str.getClass();
            bundle.putSize(str, size);

        } else {
            instance.getClass();
            SolveDirections.throwError(ComposeUiHelpers2.cannotSerializeMessage(descriptor.serialName, encoder));
        }
    }
}
