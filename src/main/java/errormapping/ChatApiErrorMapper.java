package errormapping;

import com.cyridex.lib_network.network.exception.HttpException;
import com.cyridex.lib_network.network.exception.NoInternetConnectionException;
import com.cyridex.lib_network.network.exception.TimeoutException;
import com.cyridex.lib_open_ai.network.error.ChatApiError;

import java.io.IOException;

import kotlin.text.StringsKt;

public abstract class ChatApiErrorMapper {
    public static final ChatApiError toChatApiError(Throwable th) {
        ChatApiError chatApiError;
        // Checked first, so a timeout keeps its own error type even if it would also match a later
        // branch.
        if (th instanceof TimeoutException) {
            chatApiError = new ChatApiError.TimeoutError(th.getMessage());
        } else if ((th instanceof NoInternetConnectionException) || (th instanceof IOException)) {
            String message = th.getMessage();
            chatApiError = new ChatApiError.NoInternetConnectionError(message);
        } else if (th instanceof HttpException.ClientError) {
            int code = ((HttpException.ClientError) th).getStatusCode();
            // 412 maps to the outdated-client error and 429 is split by message. Other client
            // codes become OtherError carrying the code.
            if (code == 412) {
                chatApiError = new ChatApiError.ClientOutdatedError(th.getMessage(), code);
            } else if (code != 429) {
                chatApiError = new ChatApiError.OtherError(th.getMessage(), Integer.valueOf(code));
            } else {
                HttpException httpException = (HttpException) th;
                String errorMessage = httpException.getMessage();
                // Null is replaced only for the matching below. The error objects get the original
                // message, which may be null.
                if (errorMessage == null) {
                    errorMessage = "";
                }
                // The first matching phrase wins. A 429 matching none becomes the unrecognized
                // limit error.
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
            // Null input and non-client HTTP errors end here. They get no code, and an empty
            // message instead of null.
            String message2 = th != null ? th.getMessage() : null;
            if (message2 == null) {
                message2 = "";
            }
            chatApiError = new ChatApiError.OtherError(message2, null);
        }
        return chatApiError;
    }
}
