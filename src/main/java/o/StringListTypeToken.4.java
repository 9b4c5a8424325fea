package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The subclass keeps the List<String> type argument for Gson, which erasure would otherwise drop.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}
