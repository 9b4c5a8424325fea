/*
 * Captures the generic type List<MapRoutItem> so Gson can look up a matching adapter.
 */
package o;

import com.fennolin.podchat.mainmodel.MapRoutItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MapRoutItemListTypeToken extends TypeToken<List<MapRoutItem>> {
}
