/*
 * Decorates another FactoryDelegate. create rebuilds the incoming RequestConfig with firstHelper
 * and secondHelper as its helpers and forwards it to the wrapped delegate. It then returns the
 * delegate's handle inside a WrappingHandle that also holds this factory and the original config.
 */
package unnamed;

public class WrappingFactory implements FactoryDelegate {
   public final Helper firstHelper;
   public final Helper secondHelper;
   public final FactoryDelegate delegate;

   public WrappingFactory(Helper firstHelper, Helper secondHelper, FactoryDelegate delegate) {
      this.firstHelper = firstHelper;
      this.secondHelper = secondHelper;
      this.delegate = delegate;
   }

   @Override
   public final Handle create(RequestConfig config, Options options, Callbacks callbacks) {
      // A null config throws NullPointerException here.
      config.getClass();
      RequestConfig.Builder builder = new RequestConfig.Builder(null);
      Helper helper = builder.helper = this.firstHelper;
      RequestConfig.RequestMode mode = builder.mode = config.mode;
      String name = builder.name = config.name;
      if (!(builder.cacheable = config.cacheable)) {
         builder.strict = false;
      }
      boolean strict = config.strict;
      builder.strict = strict;
      // a strict request is always cacheable
      if (strict) {
         builder.cacheable = true;
      }
      boolean verbose = builder.verbose = config.verbose;
      Object payload = builder.payload = config.payload;
      // strict forces cacheable, so the result is config.cacheable or config.strict: cacheable
      // false with strict true yields cacheable true and strict true.
      boolean cacheable = builder.cacheable;
      RequestConfig wrapped = new RequestConfig(mode, name, helper, this.secondHelper, payload, cacheable, strict, verbose, null);
      Handle handle = this.delegate.create(wrapped, options, callbacks);
      return new WrappingHandle(this, handle, config);
   }
}
