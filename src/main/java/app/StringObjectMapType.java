/*
 * Gson TypeToken that captures Map<String, Object> for deserializing into a string-keyed map.
 */
package app;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringObjectMapType extends TypeToken<Map<String, Object>> {
    public StringObjectMapType() {
    }
}
