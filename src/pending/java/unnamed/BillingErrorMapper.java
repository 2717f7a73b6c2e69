/*
 * Turns a Throwable into a BillingApiError through two static mappers that test the throwable's
 * type in a fixed order, so a throwable matching several checks takes the first. The at8 in json
 * is built once when the class loads and is shared by every call. Only mapPackageError uses it,
 * passing it a coded error's detail message together with ApiErrorBody.class.
 */
package unnamed;

import com.cyridex.lib_api_billing.error.BillingApiError;

import kotlin.Result;
import kotlin.text.StringsKt;

public abstract class BillingErrorMapper {

    public static final at8 json;

    /**
     * Unrecognised throwables end as UnknownError carrying getMessage(), which may be null. A null
     * th passes every instanceof test and then throws NullPointerException at that call.
     */
    public static final BillingApiError mapError(Throwable th) {
        if (th instanceof CodedThrowable) {
            CodedThrowable error = (CodedThrowable) th;
            return new BillingApiError.CodedError(error.detailMessage, error.code);
        }
        if (th instanceof ConnectionException) {
            return BillingApiError.InternetConnectionError.INSTANCE;
        }
        if (th instanceof UnknownException) {
            return new BillingApiError.UnknownError(((UnknownException) th).message);
        }
        String message = th.getMessage();
        return new BillingApiError.UnknownError(message);
    }

    /**
     * Here an UnknownException maps to InternetConnectionError, as a ConnectionException does. A
     * coded error keeps its numeric code and gets its text code from the body read out of its
     * detail message.
     */
    public static final BillingApiError mapPackageError(Throwable th) {
        String d;
        if (th instanceof CodedThrowable) {
            CodedThrowable coded = (CodedThrowable) th;
            String detailMessage = coded.detailMessage;
            String code = null;
            if (detailMessage != null) {
                Object result;
                try {
                    Result.Companion companion = Result.Companion;
                    // Any throwable from json.a is caught below and turned into a failure result,
                    // which then becomes null. A detail message that cannot be read therefore
                    // yields a PackageError with a null code rather than an exception.
                    result = Result.constructor_impl((ApiErrorBody) json.a(ApiErrorBody.class, detailMessage));
                } catch (Throwable failure) {
                    Result.Companion companion = Result.Companion;
                    result = ResultFailures.of(failure);
                }
                if (Result.isFailure_impl(result)) {
                    result = null;
                }
                ApiErrorBody apiErrorBody = (ApiErrorBody) result;
                if (apiErrorBody != null) {
                    String str = apiErrorBody.code;
                    // A null code, or one for which StringsKt.E returns true, is stored as null.
                    if (str == null || StringsKt.E(str)) {
                        str = null;
                    }
                    code = str;
                }
            }
            d = code;
            int i = coded.code;
            return new BillingApiError.PackageError(d, i);
        }
        if ((th instanceof ConnectionException) || (th instanceof UnknownException)) {
            return BillingApiError.InternetConnectionError.INSTANCE;
        }
        String message = th.getMessage();
        return new BillingApiError.UnknownError(message);
    }

    static {
        at8 parser = new at8();
        json = parser;
    }

}
