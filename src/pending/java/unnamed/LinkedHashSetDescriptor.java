/*
 * Collection descriptor built from an element descriptor and reporting
 * kotlin.collections.LinkedHashSet as its serial name.
 */
package unnamed;

public final class LinkedHashSetDescriptor extends CollectionDescriptorBase {
   public LinkedHashSetDescriptor(SerialDescriptor elementDescriptor) {
      super(elementDescriptor, null);
   }

   @Override
   public final String getSerialName() {
      return "kotlin.collections.LinkedHashSet";
   }
}
