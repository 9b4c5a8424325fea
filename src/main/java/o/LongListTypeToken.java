/*
 * Subclass that fixes the type argument List<Long>, so Gson can read that generic type at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LongListTypeToken extends TypeToken<List<Long>> {
}
