/*
 * An API error carrying the payload-too-large code, which keeps a string form of the given JSON
 * object.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayloadTooLargeError extends ApiError {
    public final String jsonPayload;

    public PayloadTooLargeError(JSONObject jSONObject) throws JSONException {
        super(ErrorCode.PAYLOAD_TOO_LARGE, null);
        // A null object throws NullPointerException here, before anything is stringified.
        jSONObject.getClass();
        this.jsonPayload = JsonUtils.stringify(jSONObject);
    }

    public final String getJsonPayload() {
        return this.jsonPayload;
    }
}
