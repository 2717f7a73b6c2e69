/*
 * Function reference to the fragment's onReceivedHttpError. When invoked with a URL, status code
 * and reason phrase, it logs them as one analytics event. invoke casts its three arguments and the
 * stored receiver, turns the code and reason into strings, and passes three name-value pairs to
 * the fragment's analytics under received_http_error.
 */
package unnamed;

import com.cyridex.feature_html_banners.presentation.AlriRelFragment;

import kotlin.Pair;
import kotlin.Unit;

public final class HttpErrorHandler extends FunctionReference implements TriFunction {

   public HttpErrorHandler(Object receiver) {
      // Arity-3 reference to onReceivedHttpError on AlriRelFragment; the receiver must be that
      // fragment or invoke's cast fails.
      super(3, receiver, AlriRelFragment.class, "onReceivedHttpError", "onReceivedHttpError(Ljava/lang/String;ILjava/lang/CharSequence;)V", 0);
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Pair[] params = new Pair[3];
      String url = (String)first;
      // Any Number is accepted; intValue truncates, so 404.7 becomes 404 and is logged as the
      // string "404".
      int statusCode = ((Number)second).intValue();
      CharSequence reasonPhrase = (CharSequence)third;
      AlriRelFragment fragment = (AlriRelFragment)this.receiver;
      PurchaseAnalytics analytics = fragment.analytics;
      params[0] = new Pair<>("url", url);
      String statusText = String.valueOf(statusCode);
      params[1] = new Pair<>("statusCode", statusText);
      // toString is called directly, so a null reason phrase throws NullPointerException before
      // the event is logged.
      String reasonText = reasonPhrase.toString();
      params[2] = new Pair<>("reasonPhrase", reasonText);
      analytics.logEvent("received_http_error", params);
      return Unit.INSTANCE;
   }
}
