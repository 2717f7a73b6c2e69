/*
 * Request parameters built by passing userId and a null second value to BaseRequestParams.
 */
package unnamed;

public final class MessageRequestParams extends BaseRequestParams {
    @ConstructorAnnotation
    public MessageRequestParams(String userId, String requestId, int connectTimeoutMillis, String getPostMessage, String userMessage, String modelOutput) {
        super(userId, null);
    }
}
