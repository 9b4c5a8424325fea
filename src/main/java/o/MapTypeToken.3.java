package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson type token that keeps Map<String, Object> available at runtime despite erasure.
 */
public final class MapTypeToken extends TypeToken<Map<String, Object>> {}
