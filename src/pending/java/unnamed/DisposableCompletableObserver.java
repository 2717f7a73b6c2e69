/*
 * Completion observer that stores its upstream handle in itself. Both terminal signals replace the
 * handle with DISPOSED, and errors are wrapped in gjd for jyf.b.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableCompletableObserver extends AtomicReference implements w04, ja6 {
    @Override
    public final void a(ja6 d) {
        ra6.f(this, d);
    }

    @Override
    public final void dispose() {
        ra6.a(this);
    }

    @Override
    public final void onComplete() {
        lazySet(ra6.DISPOSED);
    }

    @Override
    public final void onError(Throwable t) {
        lazySet(ra6.DISPOSED);
        jyf.b(new gjd(t));
    }
}
