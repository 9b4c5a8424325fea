package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Keeps the full Map<String, Object> type for Gson, which a plain Class object cannot carry past
 * erasure.
 */
public final class MapTypeToken extends TypeToken<Map<String, Object>> {
}
