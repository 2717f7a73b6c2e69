/*
 * Callback that receives a single ResultPayload through onResult.
 */
package unnamed;

public interface ResultCallback {
   void onResult(ResultPayload result);
}
