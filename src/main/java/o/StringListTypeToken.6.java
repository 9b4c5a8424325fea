package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps List<String> as a Gson type so the element type survives erasure.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}
