package errormapping;

import com.cyridex.lib_network.network.exception.HttpException;
import com.cyridex.lib_network.network.exception.NoInternetConnectionException;
import com.cyridex.lib_network.network.exception.TimeoutException;
import com.cyridex.lib_open_ai.network.error.ChatApiError;

import java.io.IOException;

import kotlin.text.p_2;

public abstract class ChatApiErrorMapper {
    public static final ChatApiError toChatApiError(Throwable th) {
        ChatApiError chatApiError;
        // Checked first, so a timeout keeps its own error type even if it would also match a later
        // branch.
        if (th instanceof TimeoutException) {
            chatApiError = new ChatApiError.TimeoutError("timeout_error", ((TimeoutException) th).errorMessage, null);
        } else if ((th instanceof NoInternetConnectionException) || (th instanceof IOException)) {
            String message = th.getMessage();
            chatApiError = new ChatApiError.NoInternetConnectionError("no_internet_connection_error", message, null);
        } else if (th instanceof HttpException.ClientError) {
            int code = ((HttpException.ClientError) th).code;
            // 412 maps to the outdated-client error and 429 is split by message. Other client
            // codes become OtherError carrying the code.
            if (code == 412) {
                chatApiError = new ChatApiError.ClientOutdatedError("client_outdated_error", ((HttpException) th).errorMessage, Integer.valueOf(code));
            } else if (code != 429) {
                chatApiError = new ChatApiError.OtherError(Integer.valueOf(code), ((HttpException) th).errorMessage);
            } else {
                HttpException httpException = (HttpException) th;
                String errorMessage = httpException.errorMessage;
                // Null is replaced only for the matching below. The error objects get the original
                // message, which may be null.
                if (errorMessage == null) {
                    errorMessage = "";
                }
                // The first matching phrase wins. A 429 matching none becomes the unrecognized
                // limit error.
                if (p_2.o(errorMessage, "Rate limit reached for requests", true)) {
                    chatApiError = new ChatApiError.ApiLimitReachedError.RequestLimitReachedError(code, "request_limit_reached_error", httpException.errorMessage);
                } else if (p_2.o(errorMessage, "You exceeded your current quota, please check your plan and billing details", true)) {
                    chatApiError = new ChatApiError.ApiLimitReachedError.QuotaReachedError(code, "quota_reached_error", httpException.errorMessage);
                } else if (p_2.o(errorMessage, "The engine is currently overloaded, please try again later", true)) {
                    chatApiError = new ChatApiError.ApiLimitReachedError.EngineOverloadedError(code, "engine_over_loaded_error", httpException.errorMessage);
                } else {
                    chatApiError = new ChatApiError.ApiLimitReachedError.UnrecognizedApiLimitReachedError(code, "unrecognized_api_limit_reached_error", httpException.errorMessage);
                }
            }
        } else {
            // Null input and non-client HTTP errors end here. They get no code, and an empty
            // message instead of null.
            String message2 = th != null ? th.getMessage() : null;
            if (message2 == null) {
                message2 = "";
            }
            chatApiError = new ChatApiError.OtherError(null, message2);
        }
        return chatApiError;
    }
}
