/*
 * Turns a Throwable from the network layer into a ChatApiError subtype by testing exception types
 * in order, so the first matching branch wins. A timeout, a connectivity or I/O failure and a
 * client HTTP error each get their own type, and one status code has its message searched to pick
 * a finer limit error.
 */
package errormapping;

import com.cyridex.lib_network.network.exception.HttpException;
import com.cyridex.lib_network.network.exception.NoInternetConnectionException;
import com.cyridex.lib_network.network.exception.TimeoutException;
import com.cyridex.lib_open_ai.network.error.ChatApiError;

import java.io.IOException;

import kotlin.text.StringsKt;

public abstract class ChatApiErrorMapper {
    public static final ChatApiError toChatApiError(Throwable throwable) {
        ChatApiError chatApiError;
        if (throwable instanceof TimeoutException) {
            chatApiError = new ChatApiError.TimeoutError(throwable.getMessage());
        } else if ((throwable instanceof NoInternetConnectionException) || (throwable instanceof IOException)) {
            chatApiError = new ChatApiError.NoInternetConnectionError(throwable.getMessage());
        } else if (throwable instanceof HttpException.ClientError) {
            int code = ((HttpException.ClientError) throwable).getStatusCode();
            // 412 gives ClientOutdatedError and any code besides 412 and 429 gives OtherError with
            // the code, so only 429 reaches the message matching below.
            if (code == 412) {
                chatApiError = new ChatApiError.ClientOutdatedError(throwable.getMessage(), code);
            } else if (code != 429) {
                chatApiError = new ChatApiError.OtherError(throwable.getMessage(), code);
            } else {
                HttpException httpException = (HttpException) throwable;
                String errorMessage = httpException.getMessage();
                // The empty string is used only for matching; each error still receives
                // getMessage() itself, which may be null.
                if (errorMessage == null) {
                    errorMessage = "";
                }
                // Matching ignores case and the phrases are tried in order, so a message with two
                // phrases takes the earlier one; no match gives UnrecognizedApiLimitReachedError.
                if (StringsKt.contains(errorMessage, "Rate limit reached for requests", true)) {
                    chatApiError = new ChatApiError.ApiLimitReachedError.RequestLimitReachedError(httpException.getMessage(), code);
                } else if (StringsKt.contains(errorMessage, "You exceeded your current quota, please check your plan and billing details", true)) {
                    chatApiError = new ChatApiError.ApiLimitReachedError.QuotaReachedError(httpException.getMessage(), code);
                } else if (StringsKt.contains(errorMessage, "The engine is currently overloaded, please try again later", true)) {
                    chatApiError = new ChatApiError.ApiLimitReachedError.EngineOverloadedError(httpException.getMessage(), code);
                } else {
                    chatApiError = new ChatApiError.ApiLimitReachedError.UnrecognizedApiLimitReachedError(httpException.getMessage(), code);
                }
            }
        } else {
            // A null throwable fails every instanceof test and lands here, so it is checked; the
            // error then gets an empty message and a null status code.
            String message = throwable != null ? throwable.getMessage() : null;
            if (message == null) {
                message = "";
            }
            chatApiError = new ChatApiError.OtherError(message, null);
        }
        return chatApiError;
    }
}
