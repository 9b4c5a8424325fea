/*
 * Gson TypeToken subclass that captures the generic type Map<String, Object> so it can be used at
 * runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class ActionMenuItem extends TypeToken<Map<String, Object>> {
}
