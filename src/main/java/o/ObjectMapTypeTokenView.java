/*
 * Captures Map<String, Object> as a Gson TypeToken through subclassing, so the generic type
 * survives erasure.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class ObjectMapTypeTokenView extends TypeToken<Map<String, Object>> {
}
