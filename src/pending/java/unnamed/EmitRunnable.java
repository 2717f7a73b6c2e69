package unnamed;

import kotlin.Unit;

public final class EmitRunnable implements Runnable {
    public final CoroutineContextHolder context;
    public final EventHandler handler;

    public EmitRunnable(CoroutineContextHolder coroutineContextHolder, EventHandler eventHandler) {
        this.context = coroutineContextHolder;
        this.handler = eventHandler;
    }

    @Override
    public final void run() {
        // Resumes the handler with Unit in the held context each time run is called.
        this.handler.resumeUndispatched(this.context, Unit.INSTANCE);
    }
}
