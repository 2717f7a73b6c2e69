/*
 * Suspendable two-argument block that passes the held activity and URI to UiHelpers.shareImage and
 * then completes with Unit. invoke builds a fresh copy bound to the given continuation through
 * create, then runs that copy's body at once. The body has no suspension point.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OpenUriSuspendLambda extends ArityLambda implements Function2 {
    public final Activity activity;
    public final Uri uri;

    public OpenUriSuspendLambda(Activity activity, Uri uri, Continuation2<? super OpenUriSuspendLambda> continuation2) {
        super(2, continuation2);
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The first argument is ignored; the new copy keeps the same activity and URI and takes
        // only the new continuation.
        return new OpenUriSuspendLambda(this.activity, this.uri, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope2 and the second a Continuation2, or the
        // casts fail before anything runs.
        return ((OpenUriSuspendLambda) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result is a failure, it is rethrown here and the share step never runs.
        ResultKt.throwOnFailure(obj);
        UiHelpers.shareImage(this.activity, this.uri);
        return Unit.INSTANCE;
    }
}
