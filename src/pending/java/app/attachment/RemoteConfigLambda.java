/*
 * Packs four small suspend bodies into one Function2, chosen by variant: reading a stream into a
 * string, two boolean tests on an input, and logging a remote config fetch error. invoke casts its
 * first argument to the type that variant expects, create builds a fresh instance bound to the
 * given completion and input, and invokeSuspend then runs that body once with no suspension point.
 */
package app.attachment;

import J1.K_2;
import J1.d0_2;

import O.u0_2;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

public final class RemoteConfigLambda extends SuspendLambda implements Function2 {
    /**
     * Argument captured by create; invokeSuspend casts it to the type of the current variant.
     */
    public Object input;
    // Selects which lambda body this instance runs.
    public final int variant;

    /**
     * Variant is kept on each instance, so create and invoke see it on every copy.
     */
    public RemoteConfigLambda(int arity, Continuation completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Each branch keeps its own variant; any value outside 0 to 2 yields variant 3, so variant
        // 7 becomes 3 on the copy.
        switch(this.variant) {
            case 0: {
                RemoteConfigLambda lambda = new RemoteConfigLambda(2, completion, 0);
                lambda.input = value;
                return lambda;
            }
            case 1: {
                RemoteConfigLambda lambda = new RemoteConfigLambda(2, completion, 1);
                lambda.input = value;
                return lambda;
            }
            case 2: {
                RemoteConfigLambda lambda = new RemoteConfigLambda(2, completion, 2);
                lambda.input = value;
                return lambda;
            }
            default: {
                RemoteConfigLambda lambda = new RemoteConfigLambda(2, completion, 3);
                lambda.input = value;
                return lambda;
            }
        }
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        // A wrong argument type fails here with ClassCastException, for example a String passed to
        // variant 0, which expects an InputStream.
        switch(this.variant) {
            case 0: {
                return ((RemoteConfigLambda)this.create(((InputStream)value), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((RemoteConfigLambda)this.create(((d0_2)value), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((RemoteConfigLambda)this.create(((u0_2)value), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((RemoteConfigLambda)this.create(((String)value), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.variant) {
            case 0: {
                InputStream inputStream = (InputStream)this.input;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value is a failure, before any body runs.
                ResultKt.throwOnFailure(result);
                Charset charset = Charsets.UTF_8;
                // Reads the whole stream as UTF-8 through an 8192-char buffered reader and returns
                // the text as the result.
                return TextStreamsKt.readText(new BufferedReader(new InputStreamReader(inputStream, charset), 8192));
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // True for any input that is not a K_2.
                return !(((d0_2)this.input) instanceof K_2);
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // True only when the input is ShutDown.
                return ((u0_2)this.input) == u0_2.ShutDown;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Appends the input string to the error message and finishes with Unit.
                Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + ((String)this.input));
                return Unit.INSTANCE;
            }
        }
    }
}
