/*
 * Continues a Firebase Auth task. A success is passed on as a completed task. A failure that
 * zzadz.zzd accepts is retried through the reCAPTCHA enterprise flow, and any other failure is
 * logged and returned as a failed task. The retry gets or creates the auth instance's recaptcha
 * client, runs it for the site key and action, then chains the stored continuation and an
 * EnterpriseContinuation onto that result.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzadz;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

public final class RecaptchaFallbackContinuation implements Continuation {
    public final RecaptchaAction action;

    public final FirebaseAuth auth;
    public final String siteKey;
    public final Continuation continuation;

    public RecaptchaFallbackContinuation(
            RecaptchaAction recaptchaAction,
            FirebaseAuth auth,
            String siteKey,
            Continuation continuation
    ) {
        this.action = recaptchaAction;
        this.auth = auth;
        this.siteKey = siteKey;
        this.continuation = continuation;
    }

    @Override
    public final Object then(Task task) {
        RecaptchaAction action1 = this.action;
        FirebaseAuth firebaseAuth = this.auth;
        String str = this.siteKey;
        Continuation continuation = this.continuation;
        if (task.isSuccessful()) {
            // A success is rewrapped with the same result, so the caller always receives a Task.
            return Tasks.forResult(task.getResult());
        }
        // A failed task must carry an exception; checkNotNull throws if it does not.
        Exception checkNotNull = Preconditions.checkNotNull(task.getException());
        if (zzadz.zzd(checkNotNull)) {
            if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                Log.i("RecaptchaCallWrapper", "Falling back to recaptcha enterprise flow for action ".concat(String.valueOf(action1)));
            }
            RecaptchaClient recaptchaClient;
            // The client field is read and written only under the FirebaseAuth lock. A client is
            // created only while the field is null, and the field is then read back under the
            // lock, so the call uses whichever client ended up stored.
            synchronized (firebaseAuth) {
                recaptchaClient = firebaseAuth.j;
            }
            if (recaptchaClient == null) {
                RecaptchaClient recaptchaClient2 = new RecaptchaClient(firebaseAuth.a, firebaseAuth);
                synchronized (firebaseAuth) {
                    firebaseAuth.j = recaptchaClient2;
                }
            }
            synchronized (firebaseAuth) {
                recaptchaClient = firebaseAuth.j;
            }

            Task execute = recaptchaClient.execute(str, Boolean.FALSE, action1);

            EnterpriseContinuation enterpriseContinuation = new EnterpriseContinuation(str, recaptchaClient, action1, continuation);

            // Order matters here. The stored continuation runs on the client's task first, and the
            // EnterpriseContinuation then receives the task produced by that step.
            return execute.continueWithTask(continuation).continueWithTask(enterpriseContinuation);
        } else {
            Log.e("RecaptchaCallWrapper", "Initial task failed for action " + action1 + "with exception - " + checkNotNull.getMessage());
            // Failures that do not qualify are passed on with their original exception.
            return Tasks.forException(checkNotNull);
        }
    }
}
