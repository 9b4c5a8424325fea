package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing captures List<String>, so Gson can read the generic type at runtime.
 */
public final class StringListTypeToken extends TypeToken<List<String>>
{
}
