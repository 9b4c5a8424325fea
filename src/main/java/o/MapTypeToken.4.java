package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * The subclass keeps Map<String, Object> as a runtime type for Gson, which erasure would otherwise
 * lose.
 */
public final class MapTypeToken extends TypeToken<Map<String, Object>> {
}
