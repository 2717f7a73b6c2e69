/*
 * Turns a no-argument callback into a pointer handler that runs it when detectTaps reports a tap.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PointerClickHandler implements PointerInputEventHandler {
    public final Function0 callback;

    public PointerClickHandler(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(ChatRequest chatRequest, Continuation2 continuation) {
        // The callback is wrapped in IndexedCallbackLambda with selector 8, and the trailing 7 is
        // passed as detectTaps' final int argument.
        Object coroutineScope = SuspendUtils.detectTaps(chatRequest, null, null, new IndexedCallbackLambda(8, this.callback), continuation, 7);
        // The suspension marker is passed up unchanged so the coroutine can resume later;
        // otherwise the call returns Unit.
        return coroutineScope == SuspendState.COROUTINE_SUSPENDED ? coroutineScope : Unit.INSTANCE;
    }
}
