package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson type token for {@code Map<String, Object>}.
 */
public final class TypeTokens$ObjectMapToken extends TypeToken<Map<String, Object>> {
}
