/*
 * Turns a Throwable from a web call into a WebApiError. IOException becomes the shared
 * connection-error instance. Other errors get a payload picked by keywords in their message,
 * parsed with Gson, and, when the error is an HttpException, its status code.
 */
package unnamed;

import com.cyridex.lib_api_web.error.WebApiError;
import com.cyridex.lib_api_web.error.WebApiErrorPayload;
import com.cyridex.lib_network.network.exception.HttpException;
import com.google.gson.Gson;

import java.io.IOException;

public abstract class WebApiErrorMapper {

   /**
    * Connection exceptions map directly. Everything else becomes a common error with a parsed
    * payload and an optional code.
    */
   public static final WebApiError toWebApiError(Throwable error) {
      if (error instanceof IOException) {
         return WebApiError.InternetConnectionError.INSTANCE;
      } else {
         Integer code = null;
         WebApiErrorPayload payload;

         try {
            WebApiErrorPayload parsed = null;
            String errorDetails = error.getMessage();
            if (errorDetails != null) {
               Gson parser = new Gson();
               // Keywords are checked in this order, so a message containing both
               // auth_code_invalid and auth_code_expired is parsed as AuthCodeInvalid. A message
               // that matches none is kept as raw text and is not parsed.
               if (errorDetails.contains("auth_code_requests_limit")) {
                  parsed = parser.fromJson(errorDetails, WebApiErrorPayload.AuthCodeRequestsLimit.class);
               } else if (errorDetails.contains("auth_code_invalid")) {
                  parsed = parser.fromJson(errorDetails, WebApiErrorPayload.AuthCodeInvalid.class);
               } else if (errorDetails.contains("auth_code_expired")) {
                  parsed = parser.fromJson(errorDetails, WebApiErrorPayload.AuthCodeExpired.class);
               } else if (errorDetails.contains("auth_attempts_limit")) {
                  parsed = parser.fromJson(errorDetails, WebApiErrorPayload.AuthAttemptsLimit.class);
               } else {
                  parsed = new WebApiErrorPayload.UnspecifiedPayload(errorDetails);
               }
            }
            payload = parsed;
         } catch (Throwable failure) {
            // Malformed JSON or any other parse failure leaves the payload null instead of
            // escaping the mapper; a null message also gives a null payload.
            payload = null;
         }

         // The code stays null for errors that are not HTTP, so a plain RuntimeException with
         // message "boom" becomes a common error with an unspecified payload "boom" and code null.
         HttpException coded = error instanceof HttpException ? (HttpException) error : null;
         if (coded != null) {
            code = Integer.valueOf(coded.getStatusCode());
         }

         return new WebApiError.CommonWebApiError(payload, code);
      }
   }

}
