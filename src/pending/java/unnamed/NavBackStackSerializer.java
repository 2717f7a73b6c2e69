/*
 * Serializer for a navigation back stack. It delegates all encoding to a FlowConsumerRefSerializer
 * built around the element serializer, and it converts between the delegate's value and a
 * SerializableTypedList wrapper. The descriptor is a class descriptor named
 * androidx.navigation3.runtime.NavBackStack that contains the delegate's descriptor.
 */
package unnamed;

public final class NavBackStackSerializer implements KSerializer {
   public final SerialDescriptorImpl descriptor;
   public final FlowConsumerRefSerializer serializer;

   public NavBackStackSerializer(KSerializer elementSerializer) {
      this.serializer = new FlowConsumerRefSerializer(elementSerializer);
      this.descriptor = SerialDescriptors.buildClassDescriptor("androidx.navigation3.runtime.NavBackStack", this.serializer.descriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Decoding and serialize mirror each other: one wraps the decoded FlowConsumerRef, the other
      // encodes the wrapper's delegate.
      return new SerializableTypedList((FlowConsumerRef)decoder.decodeSerializable(this.serializer));
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SerializableTypedList list = (SerializableTypedList)value;
      encoder.encodeSerializable(this.serializer, list.delegate);
   }
}
