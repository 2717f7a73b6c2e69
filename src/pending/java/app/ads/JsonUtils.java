/*
 * Static JSON and string helpers: copyJson builds a new JSONObject holding the source's top-level
 * keys and logs and recovers from failures, and normalize lowercases parameter names, with a
 * fallback for empty input.
 */
package app.ads;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {

  public static final Logger logger = Logger.DEFAULT;

  public static boolean isEmpty(String s) {
    return (s == null || s.length() == 0);
  }

  public static JSONObject copyJson(JSONObject source) {
    Logger logger = JsonUtils.logger;
    if (source == null) {
      return null;
    }
    if (source.length() == 0) {
      return new JSONObject();
    }
    JSONArray names;
    try {
      // If names() throws, the error is logged and the copy goes on with zero keys, giving an
      // empty object.
      names = source.names();
    } catch (ArrayIndexOutOfBoundsException e) {
      logger.log("nb.s", e.toString());
      names = null;
    }
    final int length = names != null ? names.length() : 0;
    final String[] keys = new String[length];
    for (int i = 0; i < length; i++) {
      keys[i] = names.optString(i);
    }
    try {
      // A JSONException here is logged, and the method returns null instead of a partial copy.
      return new JSONObject(source, keys);
    } catch (JSONException e) {
      logger.log("nb.s", e.toString());
      return null;
    }
  }

  /**
   * Returns a given parameter name converted to lowercase, after substituting null or empty with
   * "$default_instance".
   *
   * @param parameterName parameter name or null
   * @return normalized parameter name
   */
  public static String normalize(String parameterName) {
    return (isEmpty(parameterName) ? "$default_instance" : parameterName).toLowerCase();
  }
}
