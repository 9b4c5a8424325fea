package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing keeps the List<String> type argument readable at runtime despite erasure.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}
