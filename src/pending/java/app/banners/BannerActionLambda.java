/*
 * Bundles seven banner click handlers into one Function1, chosen by variant, each sending one
 * navigation action through ChatViewModelDeps.sendAction2 with the shared text. invoke builds a
 * copy bound to the caller's completion via create and runs its body at once; the body never
 * suspends and returns Unit after the send.
 */
package app.banners;

import com.cyridex.lib_open_ai.client.LLM;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Arity 1 goes to SuspendLambda, matching the single completion parameter of invoke.
 */
public final class BannerActionLambda extends SuspendLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int variant;
    /**
     * Receiver of the one sendAction2 call each body makes; create passes it to every copy.
     */
    public final ChatViewModelDeps deps;
    /**
     * Passed unchanged as the string argument of every action sent.
     */
    public final String text;

    /**
     * Variant is assigned on each instance so every copy made by create runs the same body.
     */
    public BannerActionLambda(ChatViewModelDeps deps, String text, Continuation completion, int variant) {
        super(1, completion);
        this.variant = variant;
        this.deps = deps;
        this.text = text;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Each case preserves its variant; any value above 5 or below 0 yields variant 6.
        switch(this.variant) {
            case 0: {
                return new BannerActionLambda(this.deps, this.text, completion, 0);
            }
            case 1: {
                return new BannerActionLambda(this.deps, this.text, completion, 1);
            }
            case 2: {
                return new BannerActionLambda(this.deps, this.text, completion, 2);
            }
            case 3: {
                return new BannerActionLambda(this.deps, this.text, completion, 3);
            }
            case 4: {
                return new BannerActionLambda(this.deps, this.text, completion, 4);
            }
            case 5: {
                return new BannerActionLambda(this.deps, this.text, completion, 5);
            }
            default: {
                return new BannerActionLambda(this.deps, this.text, completion, 6);
            }
        }
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object completion) {
        // The body runs on the copy from create, bound to the completion passed here, and its Unit
        // is returned directly.
        return ((BannerActionLambda)this.create(((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failure passed as the resume value before anything is sent.
                ResultKt.throwOnFailure(result);
                // Opens an empty chat fixed to one LLM constant with 0x1F as the last argument;
                // variant 2 differs only in the model.
                this.deps.sendAction2(new NavigateToEmptyChatAction(false, false, 0L, LLM.DEEP_SEEK_R1, this.text, 0x1F));
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Variants 1, 3 and 5 each send a single action that holds only the text.
                this.deps.sendAction2(new NavigateToDocMasterAction(this.text));
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.deps.sendAction2(new NavigateToEmptyChatAction(false, false, 0L, LLM.GEMINI_25_PRO, this.text, 0x1F));
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.deps.sendAction2(new NavigateToImageUploadAction(this.text));
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Unlike variants 0 and 2, passes no model and uses 0x3B as the last argument.
                this.deps.sendAction2(new NavigateToEmptyChatAction(false, false, 0L, null, this.text, 0x3B));
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.deps.sendAction2(new NavigateToProImageChatAction(this.text));
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Variant 6 and any unmatched value end here.
                this.deps.sendAction2(new NavigateToYoutubeUploadAction(this.text));
                return Unit.INSTANCE;
            }
        }
    }
}
