package unnamed;

import okhttp3.OkHttpClient;

/**
 * OkHttpEngine implementation of the HttpEngine interface.
 */
public final class OkHttpEngine implements HttpEngine {

  public OkHttpEngine(OkHttpClient client) {
    client.getClass();
  }
}
