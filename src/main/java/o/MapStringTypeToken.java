/*
 * Captures the generic Map<String, String> type as a Gson TypeToken for adapter lookup.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class MapStringTypeToken extends TypeToken<Map<String, String>> {
}
