package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Subclassing keeps the generic type, so Gson can read JSON objects as Map<String, Object>.
 */
public final class MapTypeToken extends TypeToken<Map<String, Object>> {
}
