/*
 * A no-argument callback whose behaviour is set by an action code fixed at construction. Code 0
 * calls confirm on the controller's callback and code 1 calls dismiss; both return Unit. Any other
 * code reports on the controller's dispatcher. The callback is read at invoke time, so a callback
 * set or cleared later is honoured, and a null callback makes codes 0 and 1 do nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction2 implements Function0 {

    public final int action;

    public final ActionController controller;

    public DeferredAction2(ActionController controller, int i) {
        this.action = i;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        ActionController controller = this.controller;
        switch (i) {
            case 0:
                ActionCallback callback = controller.callback;
                if (callback != null) {
                    callback.confirm();
                }
                return Unit.INSTANCE;
            case 1:
                ActionCallback callback2 = controller.callback;
                if (callback2 != null) {
                    callback2.dismiss();
                }
                return Unit.INSTANCE;
            default:
                EventDispatcher eventDispatcher = controller.dispatcher;
                // Returns TRUE when the dispatcher is disabled or idle. It returns FALSE only when
                // the dispatcher is enabled and busy.
                if (!eventDispatcher.isEnabled() || eventDispatcher.isIdle()) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
