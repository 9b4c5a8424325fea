/*
 * Captures the generic type List<Integer> so Gson can look up a matching adapter.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class IntegerListTypeToken extends TypeToken<List<Integer>> {
}
