package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The subclass records List<String> as the generic type for Gson, which would otherwise be lost to
 * type erasure.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}
