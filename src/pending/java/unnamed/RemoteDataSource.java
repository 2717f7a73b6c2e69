/*
 * Contract covering request jobs, item listing, history, tokens, titles, refresh and message
 * sending; the methods that take a continuation return Object.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import java.io.IOException;
import java.util.List;

import kotlin.Unit;

public interface RemoteDataSource {

  RequestJob createRequest(RequestConfig config, RequestCallback callback,
      CoroutineScope2 scope, CoroutineDispatcher contextHolder);

  List getItems();

  Object fetchHistory(Continuation3 continuation3);

  String getToken(ChatItem item);

  Unit saveTitle(ChatItem item, String title);

  /**
   * refresh is the only member that declares IOException.
   */
  Object refresh(Continuation2 continuation2, Object value) throws IOException;

  Object sendMessage(MessageRequest request, Continuation3 continuation3);
}
