/*
 * A one-argument suspend lambda that writes new chat items, attachments, an image URI and a
 * force-scroll flag into the ChatViewModel state. When shouldNotify is set, it then sends a
 * SetInputAction carrying the text. create copies the captured values into a new instance bound to
 * the given continuation, invoke runs that instance with Unit, and invokeSuspend does the work
 * without suspending.
 */
package com.cyridex.feature_chat.presentation.chat;

import android.net.Uri;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ArityLambda;
import unnamed.Attachment;
import unnamed.BaseViewModel;
import unnamed.Continuation2;
import unnamed.CoroutineSingletons;

public final class ChatStateUpdateLambda extends ArityLambda implements Function1 {
    public final String text;
    /**
     * When true, the text is sent back to the input through SetInputAction after the state has
     * been updated.
     */
    public final boolean shouldNotify;
    public final Uri imageUri;
    public final boolean forceScroll;
    public final List messages;
    public final List attachments;
    public final ChatViewModel viewModel;

    public ChatStateUpdateLambda(ChatViewModel chatViewModel, boolean shouldNotify, String text, List<? extends ChatItem> messages, List<? extends Attachment> attachments, Uri imageUri, boolean forceScroll, Continuation2<? super ChatStateUpdateLambda> continuation) {
        super(1, (Continuation2) continuation);
        this.viewModel = chatViewModel;
        this.shouldNotify = shouldNotify;
        this.text = text;
        this.messages = messages;
        this.attachments = attachments;
        this.imageUri = imageUri;
        this.forceScroll = forceScroll;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation) {
        return new ChatStateUpdateLambda(this.viewModel, this.shouldNotify, this.text, this.messages, this.attachments, this.imageUri, this.forceScroll, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance for the supplied continuation and runs it right away.
        return ((ChatStateUpdateLambda) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before the state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        BaseViewModel baseViewModel = this.viewModel;
        baseViewModel.getClass();
        MutableStateFlow mutableStateFlow = baseViewModel.getMutableState();
        // The loop retries compareAndSet on the latest value until it succeeds, so a concurrent
        // change made between read and write is re-read and kept rather than overwritten.
        Object value;
        // Swap in the new items, attachments, image and scroll flag.
        while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ChatViewModel.ChatViewState.copy$default((ChatViewModel.ChatViewState) value, null, this.messages, null, null, null, null, false, false, false, null, false, false, null, null, null, null, this.attachments, null, this.imageUri, null, null, false, false, false, false, this.forceScroll, false, null, null, 0, false, null, null, -271056899, 31))) {
        }
        // The input action is sent only after the state swap has succeeded.
        if (this.shouldNotify) {
            baseViewModel.sendAction(new ChatViewModel.ChatAction.SetInputAction(this.text, true));
        }
        return Unit.INSTANCE;
    }
}
