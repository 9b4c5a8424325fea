package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Subclassing TypeToken keeps the Map<String, Object> type at runtime for Gson, which erasure
 * would otherwise lose.
 */
public final class StringObjectMapType extends TypeToken<Map<String, Object>> {
    public StringObjectMapType() {
    }
}
