/*
 * Subclass so Gson's TypeToken captures the generic type List<isInfinite>.
 */
package support;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class InfiniteListTypeToken extends TypeToken<List<isInfinite>> {
}
