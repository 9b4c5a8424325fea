package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Subclassed so Gson can capture ArrayList<Integer> as a generic type at runtime.
 */
public final class IntegerListToken extends TypeToken<ArrayList<Integer>> {
}
