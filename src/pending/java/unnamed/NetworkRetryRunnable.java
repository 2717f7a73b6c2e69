/*
 * Runs a task at once when the active network is connected, and otherwise queues a RetryTask for
 * it. A ConnectivityException is reported to the failure listener with the retry count raised by
 * one. onComplete runs afterwards on every path, through the finally block.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkRetryRunnable implements Runnable {
   public final ConnectivityTask owner;
   public final ResultCallback3 task;
   public final int retryCount;
   public final Runnable onComplete;

   public NetworkRetryRunnable(ConnectivityTask owner, ResultCallback3 task, int retryCount, Runnable onComplete) {
      this.owner = owner;
      this.task = task;
      this.retryCount = retryCount;
      this.onComplete = onComplete;
   }

   @Override
   public final void run() {
      ResultCallback3 task = this.task;
      int retryCount = this.retryCount;
      Runnable onComplete = this.onComplete;
      ConnectivityTask owner = this.owner;
      TaskExecutor2 executor = owner.executor;

      try {
         ManagedExtensionController executorProvider = owner.executorProvider;
         ((LogStore) executor).add(new SwitchingCallback(executorProvider, 23));
         // getActiveNetworkInfo returns null when there is no default network, which is treated as
         // offline.
         NetworkInfo activeNetworkInfo = ((ConnectivityManager) owner.context.getSystemService("connectivity"))
                 .getActiveNetworkInfo();
         if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            owner.executeTask(task, retryCount);
            return;
         }
         // Offline: hand the task to a retry instead of running it now.
         ((LogStore) executor).add(new RetryTask(owner, task, retryCount));
      } catch (ConnectivityException e) {
         FailureHandler failureListener = owner.failureListener;
         // The failure listener receives a count one higher than the one this runnable was given.
         ++retryCount;
         ((ToastService) failureListener).onFailure(task, retryCount, false);
      } finally {
         // Also runs after the early return, and before any other exception propagates.
         onComplete.run();
      }
   }
}
