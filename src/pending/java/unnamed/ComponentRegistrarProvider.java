/*
 * Supplies a fixed ComponentRegistrar: each get returns the same instance given to the
 * constructor.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

public final class ComponentRegistrarProvider implements ServiceConfig {
   public final ComponentRegistrar registrar;

   public ComponentRegistrarProvider(ComponentRegistrar registrar) {
      this.registrar = registrar;
   }

   @Override
   public final Object get() {
      return this.registrar;
   }
}
