/*
 * Serializes a Bundle only through the bundle-backed encoder and decoder, working on their bundle
 * directly. When the key is empty, the value stands for the whole current bundle, so its entries
 * are merged in or that bundle is returned. Any other key stores or fetches a nested bundle under
 * it.
 */
package unnamed

import android.os.Bundle

public object SavedStateBundleSerializer : ValueSerializer<Bundle?> {
    override val descriptor: TypeDescriptor =
        Descriptors.create("androidx.savedstate.SavedState", emptyArray())

    override fun serialize(encoder: Encoder, value: Bundle?) {
        // A null value fails here with a NullPointerException before the encoder is checked.
        val bundle = value!!
        if (encoder is BundleEncoder) {
            if (encoder.key == "") {
                encoder.bundle.putAll(bundle)
            } else {
                BundleWriter.putBundle(encoder.bundle, bundle, encoder.key)
            }
        } else {
            SerializationErrors.fail(ComposeUiHelpers2.cannotSerializeMessage(descriptor.serialName, encoder))
        }
    }

    override fun deserialize(decoder: Decoder): Bundle? {
        if (decoder is BundleDecoder) {
            return if (decoder.key == "") {
                decoder.bundle
            } else {
                BundleReader.getBundle(decoder.bundle, decoder.key)
            }
        } else {
            SerializationErrors.fail(ComposeUiHelpers2.cannotDeserializeMessage(descriptor.serialName, decoder))
        }

        return null
    }
}
