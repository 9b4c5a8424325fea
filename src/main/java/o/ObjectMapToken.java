/*
 * A Gson type token that keeps the generic type Map<String, Object> at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class ObjectMapToken extends TypeToken<Map<String, Object>> {
}
