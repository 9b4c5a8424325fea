package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson type token for {@code Map<String, String>}.
 */
public final class TypeTokens$StringMapToken extends TypeToken<Map<String, String>> {
}
