/*
 * Gson type token that captures Map<String, Object> so its generic type survives erasure.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringObjectMapType extends TypeToken<Map<String, Object>> {
}
