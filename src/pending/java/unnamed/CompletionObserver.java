/*
 * A callback contract with a subscription hook and separate error and completion signals.
 */
package unnamed;

public interface CompletionObserver {
    void onSubscribe(SubscriptionHandle handle);

    void onError(Throwable e);

    void onComplete();

}
