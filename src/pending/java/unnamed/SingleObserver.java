/*
 * Subscription callbacks: one receives the handle, and one each reports completion, an error or a
 * success value.
 */
package unnamed;

public interface SingleObserver {

   void onSubscribe(Disposable handle);

   void onComplete();

   void onError(Throwable error);

   void onSuccess(Object value);
}
