/*
 * Captures the generic type List<LegsItem> so Gson can look up a matching adapter.
 */
package o;

import com.fennolin.podchat.mainmodel.LegsItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LegsItemListTypeToken extends TypeToken<List<LegsItem>> {
}
