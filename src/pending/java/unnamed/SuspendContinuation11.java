/*
 * Holds the suspended state of DeviceTokenManager.captureStaticData, namely the context, value,
 * result and label fields. On resume, invokeSuspend stores the result, sets the sign bit of label,
 * and calls captureStaticData again with null arguments and this continuation.
 */
package unnamed;

import android.content.Context;

public final class SuspendContinuation11 extends Continuation3 {
    public Context context;
    public String value;
    public Object result;
    public int label;
    public final DeviceTokenManager owner;

    public SuspendContinuation11(DeviceTokenManager deviceTokenManager, Continuation2<? super SuspendContinuation11> continuation) {
        super((Continuation2) continuation);
        this.owner = deviceTokenManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.captureStaticData(null, null, this);
    }
}
