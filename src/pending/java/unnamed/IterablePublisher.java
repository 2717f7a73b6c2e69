/*
 * Reactive publisher that emits the elements of an Iterable to a subscriber according to its
 * demand. subscribeActual gets the iterator. subscribeIterator then reports an error if the
 * iterator fails, completes at once if it is empty, and otherwise gives the subscriber a
 * subscription. A request adds to a shared demand counter, and only the call that raises it from
 * zero runs the emit loop: an unbounded fast path for Long.MAX_VALUE or a counted slow path
 * otherwise. The conditional variant counts only items that the subscriber accepts through
 * tryOnNext. The same subscription also supports fused polling through poll and isEmpty.
 */
package unnamed;

import java.util.Iterator;

public final class IterablePublisher extends UpstreamSource {
   public final Iterable iterable;

   public IterablePublisher(Iterable<Object> array) {
      this.iterable = array;
   }

   public static void subscribeIterator(Subscriber subscriber, Iterator iterator) {
      boolean hasNext;
      try {
         // Checking hasNext first lets an empty source complete without creating a subscription.
         // An exception here goes to the subscriber as an error unless throwIfFatal rethrows it.
         hasNext = iterator.hasNext();
      } catch (Throwable error) {
         Exceptions.throwIfFatal(error);
         EmptySubscriptions.error(error, subscriber);
         return;
      }

      if (!hasNext) {
         EmptySubscriptions.complete(subscriber);
         return;
      }

      // Conditional subscribers get the variant that counts only accepted items against demand.
      if (subscriber instanceof ConditionalSubscriber) {
         subscriber.onSubscribe(new ConditionalSubscriptionDummy((ConditionalSubscriber) subscriber, iterator));
      } else {
         subscriber.onSubscribe(new IterableSubscription(subscriber, iterator));
      }
   }

   @Override
   public final void subscribeActual(DownstreamSubscriber subscriber) {
      Iterator iterator;
      try {
         // iterator() itself may throw; that failure reaches the subscriber as onError and does
         // not escape subscribeActual.
         iterator = this.iterable.iterator();
      } catch (Throwable error) {
         Exceptions.throwIfFatal(error);
         EmptySubscriptions.error(error, subscriber);
         return;
      }

      subscribeIterator(subscriber, iterator);
   }

   public abstract static class IteratorSubscription extends RequestCounter {

      public Iterator iterator;

      /**
       * Volatile because cancel can run on another thread; the emit loops reread it after every
       * outside call.
       */
      public volatile boolean cancelled;
      /**
       * Marks the first poll, which skips hasNext because subscribeIterator has already seen an
       * element.
       */
      public boolean started;

      public IteratorSubscription(Iterator<Object> iterator) {
         this.iterator = iterator;
      }

      @Override
      public final void request(long n) {
         if (SubscriptionHelper.validate(n)) {

            // Only the caller that moves demand up from zero enters a loop. A request made while a
            // loop is running just adds to the counter, and the running loop picks it up. For
            // example, request(5) with 3 still outstanding raises the counter to 8 and returns.
            if (Backpressure.getAndAddRequest(this, n) == 0L) {
               // Long.MAX_VALUE means unbounded demand, so the fast path does no counting.
               if (n == Long.MAX_VALUE) {
                  fastPath();
               } else {
                  slowPath(n);
               }
            }
         }
      }

      @Override
      public final void cancel() {
         this.cancelled = true;
      }

      public abstract void fastPath();

      public abstract void slowPath(long n);

      @Override
      public final void clear() {
         this.iterator = null;
      }

      @Override
      public final int requestFusion(int mode) {
         // Grants fusion mode 1 only when that mode was asked for.
         return mode & 1;
      }

      @Override
      public final boolean isEmpty() {
         Iterator iterator = this.iterator;
         // A cleared subscription has a null iterator and reports empty.
         return iterator == null || !iterator.hasNext();
      }

      @Override
      public final Object poll() {
         Iterator iter = this.iterator;
         if (iter != null) {
            // The first poll returns the element already known to exist. Later polls check hasNext
            // and return null once the iterator is exhausted.
            if (!started) {
               started = true;
            } else if (!iter.hasNext()) {
               return null;
            }

            Object v = iterator.next();

            // A null element throws instead of being returned, so it cannot be confused with the
            // null that means no item.
            Objects2.requireNonNull(v, "Iterator.next() returned a null value");

            return v;
         }
         return null;
      }
   }

   public static final class ConditionalSubscriptionDummy extends IteratorSubscription {

      public final ConditionalSubscriber subscriber;

      public ConditionalSubscriptionDummy(ConditionalSubscriber subscriber, Iterator<Object> it) {
         super(it);
         this.subscriber = subscriber;
      }

      @Override
      public final void fastPath() {
         Iterator iter = this.iterator;
         ConditionalSubscriber subscriber = this.subscriber;

         // Emits, then checks hasNext after each item, so onComplete follows the last element with
         // no further request needed.
         for (; ; ) {
            if (this.cancelled) {
               return;
            }

            Object v;

            try {
               v = iter.next();
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               subscriber.onError(e);
               return;
            }

            // Cancellation is rechecked after each call to the iterator or the subscriber, so
            // nothing is delivered after cancel.
            if (this.cancelled) {
               return;
            }

            if (v == null) {
               subscriber.onError(new NullPointerException("Iterator.next() returned a null value"));
               return;
            }

            // The result of tryOnNext is not needed here because demand is unbounded.
            subscriber.tryOnNext(v);

            if (this.cancelled) {
               return;
            }

            boolean b;

            try {
               b = iter.hasNext();
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               subscriber.onError(e);
               return;
            }

            if (!b) {
               if (!this.cancelled) {
                  subscriber.onComplete();
               }
               return;
            }
         }
      }

      @Override
      public final void slowPath(long n) {
         Iterator iter = this.iterator;
         ConditionalSubscriber subscriber = this.subscriber;

         // Counts the items the subscriber accepted in the current round of demand.
         long emitted = 0L;

         for (; ; ) {

            while (emitted != n) {
               if (this.cancelled) {
                  return;
               }

               Object t;

               try {
                  t = iter.next();
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  subscriber.onError(e);
                  return;
               }

               if (this.cancelled) {
                  return;
               }

               if (t == null) {
                  subscriber.onError(new NullPointerException("Iterator.next() returned a null value"));
                  return;
               }

               boolean b = subscriber.tryOnNext(t);

               if (this.cancelled) {
                  return;
               }

               boolean c;

               try {
                  c = iter.hasNext();
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  subscriber.onError(e);
                  return;
               }

               if (!c) {
                  if (!this.cancelled) {
                     subscriber.onComplete();
                  }
                  return;
               }

               // A declined item does not count, so the loop pulls another element to meet the
               // demand. With n = 2 and one rejection, three elements are pulled.
               if (b) {
                  emitted++;
               }
            }

            // Once n is met, the counter is reread to see demand added meanwhile. After
            // request(2), a request(3) during emission makes get() return 5, so emission continues
            // to 5; then addAndGet(-5) gives 0 and the loop exits.
            n = get();

            if (emitted == n) {
               n = this.addAndGet(-emitted);
               if (n == 0L) {
                  return;
               }
               emitted = 0L;
            }
         }

      }
   }

   /**
    * Subscription for plain subscribers, where every onNext counts against demand.
    */
   public static final class IterableSubscription extends IteratorSubscription {

      public final Subscriber subscriber;

      public IterableSubscription(Subscriber subscriber, Iterator<Object> it) {
         super(it);
         this.subscriber = subscriber;
      }

      @Override
      public final void fastPath() {
         Iterator iter = this.iterator;
         Subscriber subscriber = this.subscriber;

         for (; ; ) {
            if (cancelled) {
               return;
            }

            Object t;

            try {
               t = iter.next();
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               subscriber.onError(e);
               return;
            }

            if (cancelled) {
               return;
            }

            if (t == null) {
               subscriber.onError(new NullPointerException("Iterator.next() returned a null value"));
               return;
            }

            subscriber.onNext(t);

            if (cancelled) {
               return;
            }

            boolean b;

            try {
               b = iter.hasNext();
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               subscriber.onError(e);
               return;
            }

            if (!b) {
               if (!cancelled) {
                  subscriber.onComplete();
               }
               return;
            }
         }
      }

      @Override
      public final void slowPath(long n) {
         Iterator iter = this.iterator;
         Subscriber subscriber = this.subscriber;

         long emitted = 0L;

         for (; ; ) {
            while (emitted != n) {
               if (cancelled) {
                  return;
               }

               Object t;

               try {
                  t = iter.next();
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  subscriber.onError(e);
                  return;
               }

               if (cancelled) {
                  return;
               }

               if (t == null) {
                  subscriber.onError(new NullPointerException("Iterator.next() returned a null value"));
                  return;
               }

               subscriber.onNext(t);

               if (cancelled) {
                  return;
               }

               boolean b;

               try {
                  b = iter.hasNext();
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  subscriber.onError(e);
                  return;
               }

               if (!b) {
                  if (!cancelled) {
                     subscriber.onComplete();
                  }
                  return;
               }

               // Every delivered item counts here, unlike the conditional variant.
               emitted++;
            }

            // Same settlement as the conditional variant: if no demand was added, subtract what
            // was emitted and exit at zero; otherwise keep emitting.
            n = get();

            if (emitted == n) {
               n = this.addAndGet(-emitted);
               if (n == 0L) {
                  return;
               }
               emitted = 0L;
            }
         }
      }
   }
}
