/*
 * A JSON object whose only entry is "userId", set from the constructor argument.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class UserJsonPayload extends JSONObject {
    public UserJsonPayload(final String userIdValue) throws JSONException {
        super();
        this.put("userId", userIdValue);
    }
}
