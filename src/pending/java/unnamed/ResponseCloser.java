package unnamed;

import kotlin.Unit;

import okhttp3.Response;

/**
 * Closes the response it is handed; the error and context arguments are ignored.
 */
public final class ResponseCloser implements TriFunction {
    public static final ResponseCloser INSTANCE = new ResponseCloser();

    @Override
    public final Object invoke(Object th, Object response, Object coroutineContext) {
        // Throws ClassCastException if the second argument is not an okhttp3 Response.
        Response response2 = (Response) response;
        IoUtils.closeQuietly(response2);
        return Unit.INSTANCE;
    }
}
