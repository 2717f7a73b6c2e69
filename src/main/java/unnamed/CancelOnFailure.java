/*
 * Wraps an Android CancellationSignal as a one-argument Kotlin function that cancels the signal
 * and returns Unit.
 */
package unnamed;

import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelOnFailure implements Function1 {
    public final CancellationSignal signal;

    public CancelOnFailure(CancellationSignal cancellationSignal) {
        this.signal = cancellationSignal;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is only cast, never read; a non-Throwable argument throws
        // ClassCastException before the signal is cancelled.
        Throwable th = (Throwable) obj;
        this.signal.cancel();
        return Unit.INSTANCE;
    }
}
