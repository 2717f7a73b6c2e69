/*
 * No-argument function that, when invoked, passes the captured onDismiss, state and config to
 * renderer.d each time and returns Unit. Its constructor only stores the four values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetLauncher extends gta implements Function0 {
    public final z66 renderer;
    public final Function0 onDismiss;
    public final y66 state;
    public final nva config;

    public SheetLauncher(z66 renderer, Function0<Unit> onDismiss, y66 state, nva config) {
        super(0);
        this.renderer = renderer;
        this.onDismiss = onDismiss;
        this.state = state;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        y66 state = this.state;
        nva config = this.config;
        renderer.d(onDismiss, state, config);
        return Unit.INSTANCE;
    }
}
