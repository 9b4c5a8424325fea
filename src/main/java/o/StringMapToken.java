/*
 * A Gson type token that keeps the generic type Map<String, String> at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapToken extends TypeToken<Map<String, String>> {
}
