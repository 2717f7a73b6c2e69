/*
 * Function reference to DelayOwner.onTrackpadScrollStopped, bound to a receiver. invoke unpacks
 * the long from its PackedValue argument, launches a ScrollStopTask in the owner's scope rather
 * than waiting on it, and returns Unit at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackpadScrollStoppedHandler extends FunctionReferenceBase implements Function2 {
    public TrackpadScrollStoppedHandler(Object obj) {
        // Arity 2 covers the packed value and the continuation.
        super(2, obj, DelayOwner.class, "onTrackpadScrollStopped", "onTrackpadScrollStopped-TH1AsA0(J)V", 4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long value = ((PackedValue) obj).packedValue;
        Continuation2 continuation2 = (Continuation2) obj2;
        DelayOwner owner = (DelayOwner) this.receiver;
        Launchers.launch(owner.scopeProvider.scope(), null, null, new ScrollStopTask(owner, value, null), 3);
        return Unit.INSTANCE;
    }
}
