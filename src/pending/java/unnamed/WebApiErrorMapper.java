package unnamed;

import com.cyridex.lib_api_web.error.WebApiError;
import com.cyridex.lib_api_web.error.WebApiErrorPayload;

import kotlin.Result;
import kotlin.text.StringsKt;

public abstract class WebApiErrorMapper {

   /**
    * Connection and other-detail exceptions map directly. Everything else becomes a common error
    * with a parsed payload and an optional code.
    */
   public static final WebApiError toWebApiError(Throwable error) {
      if (error instanceof NoConnectionException) {
         return WebApiError.InternetConnectionError.INSTANCE;
      } else if (error instanceof OtherException) {
         return new WebApiError.OtherError(((OtherException) error).detail);
      } else {
         Integer code = null;
         Object result;

         try {
            Result.Companion companion = Result.Companion;
            WebApiErrorPayload parsed = null;
            String errorDetails = error.getMessage();
            if (errorDetails != null) {
               PayloadParser parser = new PayloadParser();
               // The message is matched against the known error keys in this order, and the first
               // match picks the payload class. An unmatched message is kept as an unspecified
               // payload.
               if (StringsKt.x(errorDetails, "auth_code_requests_limit", false)) {
                  parsed = (WebApiErrorPayload) parser.parse(WebApiErrorPayload.AuthCodeRequestsLimit.class, errorDetails);
               } else if (StringsKt.x(errorDetails, "auth_code_invalid", false)) {
                  parsed = (WebApiErrorPayload) parser.parse(WebApiErrorPayload.AuthCodeInvalid.class, errorDetails);
               } else if (StringsKt.x(errorDetails, "auth_code_expired", false)) {
                  parsed = (WebApiErrorPayload) parser.parse(WebApiErrorPayload.AuthCodeExpired.class, errorDetails);
               } else if (StringsKt.x(errorDetails, "auth_attempts_limit", false)) {
                  parsed = (WebApiErrorPayload) parser.parse(WebApiErrorPayload.AuthAttemptsLimit.class, errorDetails);
               } else {
                  parsed = new WebApiErrorPayload.UnspecifiedPayload(errorDetails);
               }
            }

            result = Result.constructor_impl(parsed);
         } catch (Throwable failure) {
            Result.Companion companion = Result.Companion;
            result = ResultFailures.createFailure(failure);
         }

         // A parse failure gives a null payload instead of propagating. A null message also leaves
         // the payload null.
         if (Result.isFailure_impl(result)) {
            result = null;
         }

         WebApiErrorPayload payload = (WebApiErrorPayload) result;
         // The code is set only when the error carries one.
         CodedThrowable coded = error instanceof CodedThrowable ? (CodedThrowable) error : null;
         if (coded != null) {
            code = Integer.valueOf(coded.code);
         }

         return new WebApiError.CommonWebApiError(payload, code);
      }
   }

}
