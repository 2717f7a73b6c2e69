/*
 * Disposal hook that closes the ResourceValue the holder currently stores, and does nothing when
 * that current value is null.
 */
package unnamed;

public final class ResourceDisposer implements Disposable2 {

   public final ResourceHolder resource;

   public ResourceDisposer(ResourceHolder resource) {
      this.resource = resource;
   }

   @Override
   public final void dispose() {
      ResourceHolder.ResourceValue value = (ResourceHolder.ResourceValue) this.resource.current.getValue();
      if (value != null) {
         value.close();
      }
   }
}
