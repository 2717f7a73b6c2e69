/*
 * Suspend lambda of arity two that sends a transcription item's text to the view model's voice
 * recognizer and completes with Unit. invoke builds a fresh copy bound to the given continuation
 * through create and runs it at once. invokeSuspend never suspends; it rethrows a failed result
 * before doing anything else.
 */
package unnamed;

import com.cyridex.feature_voice_input.presentation.VoiceInputViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TranscriptionSubmitContinuation extends ArityLambda implements Function2 {
    public final VoiceInputViewModel presenter;
    public final TranscriptionItem request;

    public TranscriptionSubmitContinuation(VoiceInputViewModel voiceInputViewModel, TranscriptionItem transcriptionItem, Continuation2<? super TranscriptionSubmitContinuation> continuation2) {
        super(2, (Continuation2) continuation2);
        this.presenter = voiceInputViewModel;
        this.request = transcriptionItem;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each call binds the same view model and item to a new continuation, so one instance can
        // be started more than once.
        return new TranscriptionSubmitContinuation(this.presenter, this.request, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TranscriptionSubmitContinuation) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is thrown here, before any text is sent.
        ResultKt.throwOnFailure(obj);
        VoiceRecognizer voiceRecognizer = this.presenter.voiceRecognizer;
        String text = this.request.text;
        ((DefaultVoiceRecognizer) voiceRecognizer).submitText(text);
        return Unit.INSTANCE;
    }
}
