/*
 * Wraps a Future so that its result passes through a Transformer3 each time get is called, while
 * cancellation and status queries go straight to the delegate. Mapping runs on every get call, so
 * a result read twice is mapped twice.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class MappedFuture implements Future {

   public final Future delegate;
   public final Transformer3 mapper;


   @Override
   public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      Object result = this.delegate.get(timeout, unit);

      // Any throwable from the mapper, including unchecked ones, is wrapped in ExecutionException,
      // so callers handle mapping errors like task failures; exceptions from the delegate's get
      // propagate unwrapped.
      try {
         return this.mapper.apply(result);
      } catch (Throwable e) {
         throw new ExecutionException(e);
      }
   }

   public MappedFuture(Future delegate, Transformer3 mapper) {
      this.delegate = delegate;
      this.mapper = mapper;
   }

   @Override
   public final boolean cancel(boolean mayInterruptIfRunning) {
      return this.delegate.cancel(mayInterruptIfRunning);
   }

   @Override
   public final Object get() throws InterruptedException, ExecutionException {
      Object result = this.delegate.get();

      try {
         return this.mapper.apply(result);
      } catch (Throwable e) {
         throw new ExecutionException(e);
      }
   }

   @Override
   public final boolean isCancelled() {
      return this.delegate.isCancelled();
   }

   @Override
   public final boolean isDone() {
      return this.delegate.isDone();
   }
}
