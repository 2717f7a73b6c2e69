/*
 * Builds NavigationArgs on the first getValue. It fetches a Bundle from the provider and calls the
 * owner class's static fromBundle method through reflection. The result is kept in cachedArgs and
 * returned on later calls. The looked-up Method is stored in a shared cache keyed by owner class,
 * so the reflective lookup runs once per class.
 */
package unnamed;

import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class LazyNavArgs implements LazyValue {
   public NavigationArgs cachedArgs;
   public final ClassRef ownerClass;
   public final Function0 bundleProvider;

   public LazyNavArgs(ClassRef ownerClass, Function0<Bundle> bundleProvider) {
      super();
      this.ownerClass = ownerClass;
      this.bundleProvider = bundleProvider;
   }

   @Override
   public final Object getValue() {
      try {
         NavigationArgs args = this.cachedArgs;
         if (args == null) {
            Bundle bundle = (Bundle)this.bundleProvider.invoke();
            CacheMap cache = NavArgsReflection.METHOD_CACHE;
            ClassRef owner = this.ownerClass;
            Method method = (Method)cache.get(owner);
            if (method == null) {
               method = ClassMapping.javaClassOf(owner).getMethod("fromBundle", Arrays.copyOf(NavArgsReflection.PARAM_TYPES, 1));
               cache.put(owner, method);
            }

            // fromBundle is static, so the target is null; any reflection failure propagates
            // unchecked through rethrow.
            Object result = method.invoke(null, bundle);
            args = (NavigationArgs)result;
            this.cachedArgs = args;
         }

         return args;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
