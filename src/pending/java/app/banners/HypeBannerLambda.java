/*
 * Four banner handlers in one Function1, picked by variant, each opening an empty chat with a
 * fixed LLM through ChatViewModelDeps.sendAction2. Variants 0 and 1 tag the request hype_banner
 * and variants 2 and 3 tag it whats_new. invoke runs the body at once on a copy from create, and
 * no branch suspends.
 */
package app.banners;

import com.cyridex.lib_open_ai.client.LLM;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class HypeBannerLambda extends SuspendLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int variant;
    /**
     * Receiver of the single sendAction2 call each body makes.
     */
    public final ChatViewModelDeps deps;

    /**
     * Variant is kept on each instance, so create copies it into each new instance.
     */
    public HypeBannerLambda(ChatViewModelDeps deps, Continuation completion, int variant) {
        // Arity 1 matches invoke's single completion argument.
        super(1, completion);
        this.variant = variant;
        this.deps = deps;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Any variant outside 0 to 2 becomes 3 on the copy.
        switch(this.variant) {
            case 0: {
                return new HypeBannerLambda(this.deps, completion, 0);
            }
            case 1: {
                return new HypeBannerLambda(this.deps, completion, 1);
            }
            case 2: {
                return new HypeBannerLambda(this.deps, completion, 2);
            }
            default: {
                return new HypeBannerLambda(this.deps, completion, 3);
            }
        }
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object completion) {
        // Returns the body's Unit directly, since no branch suspends.
        return ((HypeBannerLambda)this.create(((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failed resume value before navigating.
                ResultKt.throwOnFailure(result);
                // All four branches pass false, false, 0L and 0x1F; only the model and the tag
                // vary.
                this.deps.sendAction2(new NavigateToEmptyChatAction(false, false, 0L, LLM.PERPLEXITY_SONAR_DEEP_RESEARCH, "hype_banner", 0x1F));
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.deps.sendAction2(new NavigateToEmptyChatAction(false, false, 0L, LLM.GPT5MINI, "hype_banner", 0x1F));
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // From here on the tag switches to whats_new.
                this.deps.sendAction2(new NavigateToEmptyChatAction(false, false, 0L, LLM.GPTo4MINI, "whats_new", 0x1F));
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Variant 3 and any unmatched value send this one.
                this.deps.sendAction2(new NavigateToEmptyChatAction(false, false, 0L, LLM.CLAUDE_SONNET, "whats_new", 0x1F));
                return Unit.INSTANCE;
            }
        }
    }
}
