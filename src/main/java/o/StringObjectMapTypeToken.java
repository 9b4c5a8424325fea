/*
 * Subclassed so Gson can capture the generic type Map<String, Object> at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringObjectMapTypeToken extends TypeToken<Map<String, Object>> {
}
