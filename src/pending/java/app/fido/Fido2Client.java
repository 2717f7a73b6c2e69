/*
 * FIDO2 API client. FIDO2_API is built once at class load from the name Fido.FIDO2_API, a
 * ClientFactory and a LockMarker, and the constructor passes every argument unchanged to
 * ApiClient.
 */
package app.fido;

import app.api.ApiClient;
import app.api.ClientOptions;
import app.api.ClientSettings;

import android.app.Activity;
import android.content.Context;

import app.client.ClientFactory;
import app.lock.LockMarker;
import app.events.JsonEventBuilder;

public final class Fido2Client extends ApiClient {
   public static final JsonEventBuilder FIDO2_API;

   static {
      LockMarker lockMarker = new LockMarker(2);
      FIDO2_API = new JsonEventBuilder("Fido.FIDO2_API", new ClientFactory(6), lockMarker);
   }

   public Fido2Client(Context context, Activity activity, JsonEventBuilder api, ClientOptions options, ClientSettings settings) {
      super(context, activity, api, options, settings);
   }
}
