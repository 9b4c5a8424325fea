package o;

import com.fennolin.podchat.mainmodel.MapItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The type token of ResultMap.maps (List<MapItem>), which
 * o.ResultMapAdapter writes and reads through it.
 */
public final class MapItemListToken extends TypeToken<List<MapItem>> {
}
