/*
 * Wraps another Flow so that each collection passes through a ChatFlowCollector chosen by kind and
 * arg. collect picks a branch by kind. Each branch builds a wrapper around the downstream
 * collector, collects the source into it and reports suspension or completion. arg is cast to the
 * type its branch expects, so a mismatched pair throws ClassCastException only when collect runs.
 */
package app.chat2;

import app.chat.flow.ChatFlowCollector;
import app.chat4.SystemMessageHandler;
import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import retrofit2.Converter;

public final class MappingFlow implements Flow {
    public final int kind;

    public final Flow source;
    public final Object arg;

    public MappingFlow(Flow flow, Object arg, int kind) {
        this.kind = kind;
        this.source = flow;
        this.arg = arg;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation2 completion) {
        // Kinds 0, 1 and 2 have their own cases. Any other value, such as 3 or -1, falls to
        // default and casts arg to Converter.
        switch (kind) {
            case 0: {
                ChatFlowCollector wrapper = new ChatFlowCollector(6, collector, (BaseChatInteractor) arg);
                Object result = source.collect(wrapper, completion);
                // The suspension marker is passed up so the caller suspends too. Any other value
                // the source returns is replaced by Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                ChatFlowCollector wrapper = new ChatFlowCollector(8, collector, (SystemMessageHandler) arg);
                Object result = source.collect(wrapper, completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                ChatFlowCollector wrapper = new ChatFlowCollector(9, collector, (ChatFlowSource) arg);
                Object result = source.collect(wrapper, completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                ChatFlowCollector wrapper = new ChatFlowCollector(11, collector, (Converter) arg);
                Object result = source.collect(wrapper, completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
