/*
 * Builds a logging client bound to one of two log sources, chosen by the int given to the
 * constructor, alongside an atomic counter. Both branches have the same shape: a counter starting
 * at -1, LoggingOptions naming the source, and a LoggingClient made from the context, a null
 * second argument, the client's API and default settings.
 */
package app.codec;

import android.content.Context;

import app.api.ClientApi;
import app.client.LoggingClient;
import app.logging.LoggingOptions;
import app.settings.ClientSettings;

import java.util.concurrent.atomic.AtomicLong;

public final class TransportFactory {
    /**
     * Set to -1 in both branches; the constructor writes nothing else to it.
     */
    public final AtomicLong counter;
    public final LoggingClient transport;

    public TransportFactory(Context context, int i) {
        // 1 selects the vision log source, anything else the natural language one.
        switch (i) {
            case 1: {
                this.counter = new AtomicLong(-1L);
                Object defaultOptions = LoggingOptions.DEFAULT;
                LoggingOptions options = new LoggingOptions("mlkit:vision");
                Object api = LoggingClient.API;
                ClientSettings settings = ClientSettings.DEFAULT;
                ClientApi clientApi = LoggingClient.API;
                this.transport = new LoggingClient(context, null, clientApi, options, settings);
                return;
            }
            // Any value other than 1, such as 0 or 2, lands here and gets the natural language
            // source.
            default: {
                this.counter = new AtomicLong(-1L);
                Object defaultOptions = LoggingOptions.DEFAULT;
                LoggingOptions options = new LoggingOptions("mlkit:natural_language");
                Object api = LoggingClient.API;
                ClientSettings settings = ClientSettings.DEFAULT;
                ClientApi clientApi = LoggingClient.API;
                this.transport = new LoggingClient(context, null, clientApi, options, settings);
                return;
            }
        }
    }
}
