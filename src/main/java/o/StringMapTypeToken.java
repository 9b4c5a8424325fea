/*
 * Gson type token for Map<String, String>, so the generic type is kept at runtime despite erasure.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapTypeToken extends TypeToken<Map<String, String>>
{
}
