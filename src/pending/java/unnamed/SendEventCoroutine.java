/*
 * Coroutine body that serializes an Event to JSON, logs it and sends it in a blocking OkHttp POST
 * using the EventPiperClient's client and baseUrl. It returns a Boolean taken from the response.
 * create copies event and config into a new instance for each continuation, and invoke runs that
 * copy's invokeSuspend straight away.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.RequestBody$Companion$toRequestBody$3;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

/**
 * Posts the event as JSON to the client's /events endpoint; failures are logged and yield false.
 */
public final class SendEventCoroutine extends ArityLambda implements Function2 {
    public final Event event;
    public final EventPiperClient config;

    public SendEventCoroutine(Event event2, EventPiperClient eventPiperReporter, Continuation2<? super SendEventCoroutine> fp) {
        super(2, (Continuation2) fp);
        this.event = event2;
        this.config = eventPiperReporter;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 fp) {
        return new SendEventCoroutine(this.event, this.config, fp);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendEventCoroutine) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventPiperClient eventPiperReporter = this.config;
        Event event2 = this.event;
        pn4 suspended = pn4.COROUTINE_SUSPENDED;
        kotlin.b.b(obj);
        try {
            event2.getClass();
            at8 serializer = (at8) JsonProvider.serializer.getValue();
            String json = serializer.h(event2);
            // The full JSON body goes to the log before it is sent.
            MessageLog.log("", "Sending event: " + event2.getType().getName() + ", " + json);

            RequestBody.Companion companion = RequestBody.Companion_2;
            MediaType.e_3.getClass();
            RequestBody$Companion$toRequestBody$3 body = companion.a(json, MediaType.Companion.a("application/json"));

            Request.Builder builder = new Request.Builder();
            builder.e(eventPiperReporter.baseUrl + "/events");
            builder.c("POST", body);
            builder.c.a("Content-Type", "application/json");

            Request request = new Request(builder);

            boolean success;
            // execute blocks the calling thread until the response arrives, so this body completes
            // without suspending. try-with-resources closes the response even when reading the
            // result fails.
            try (Response response = new RealCall(eventPiperReporter.client, request, false).execute()) {
                success = response.U0;
            }
            return success;

        } catch (Exception e) {
            MessageLog.log("", "Failed to send event " + event2.getType().getName() + ": " + e.getMessage());
            return false;
        }
    }
}
