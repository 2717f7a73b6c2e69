/*
 * A one-argument suspend lambda that asks the chat view model to open the creative lab. When run,
 * it sends a NavigateToCreativeLabAction through the view model's events router, carrying the
 * source "chat", the chat id and the list of URIs. create builds a fresh instance bound to a new
 * continuation, and invoke always runs invokeSuspend on that new instance with Unit.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import com.cyridex.feature_chat.presentation.chat.ChatViewModel;

public final class ChatSendSuspendLambda extends ArityLambda implements Function1 {
    public final ChatViewModel presenter;
    public final String chatId;
    public final List uris;

    public ChatSendSuspendLambda(ChatViewModel chatViewModel, String str, List<? extends Uri> list, Continuation2<? super ChatSendSuspendLambda> continuation2) {
        super(1, (Continuation2) continuation2);
        this.presenter = chatViewModel;
        this.chatId = str;
        this.uris = list;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2) {
        String str = this.chatId;
        List list = this.uris;
        return new ChatSendSuspendLambda(this.presenter, str, list, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // Every invocation first builds a new instance through create, so captured state is never
        // shared between runs.
        return ((ChatSendSuspendLambda) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value carries a failure, this rethrows it before any event is dispatched.
        ResultKt.throwOnFailure(obj);
        CallbackHolder callbackHolder = this.presenter.eventsRouter;
        String str = this.chatId;
        List list = this.uris;
        // The work completes without suspending, so the method returns Unit rather than the
        // suspended marker.
        callbackHolder.dispatchEvent(new ChatViewModel.ChatAction.NavigateToCreativeLabAction("chat", str, CollectionsKt.l0(list, 10)));
        return Unit.INSTANCE;
    }
}
