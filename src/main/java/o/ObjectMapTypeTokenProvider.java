/*
 * Captures the generic type Map<String, Object> for Gson, and subclassing keeps it past erasure.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class ObjectMapTypeTokenProvider extends TypeToken<Map<String, Object>> {
}
