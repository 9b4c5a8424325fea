/*
 * Captures the generic type Map<String, Object> so that Gson can read JSON objects into
 * string-keyed maps.
 */
package common;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class MapTypeToken extends TypeToken<Map<String, Object>> {
}
