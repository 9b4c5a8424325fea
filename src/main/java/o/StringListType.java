/*
 * Gson type token that keeps the full type List of String, including its element type, at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListType extends TypeToken<List<String>> {
}
