/*
 * Function1 that ignores its Throwable argument, cancels the held OkHttp call and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;

public final class CallCancelHandler implements Function1 {
    public final Call call;

    public CallCancelHandler(Call call) {
        this.call = call;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        call.cancel();
        return Unit.a;
    }
}
