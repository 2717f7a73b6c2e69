/*
 * Creates asynchronous Handlers for a given Looper via Handler.createAsync.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class HandlerFactory {

    private HandlerFactory() {
    }

    static public Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
