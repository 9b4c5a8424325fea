/*
 * Keeps the full Map<String, Object> generic type at runtime for Gson adapter lookups.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class MapTypeToken extends TypeToken<Map<String, Object>> {
}
