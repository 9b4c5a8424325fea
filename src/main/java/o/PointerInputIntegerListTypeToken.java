/*
 * Subclassing TypeToken keeps the ArrayList<Integer> type available to Gson at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class PointerInputIntegerListTypeToken extends TypeToken<ArrayList<Integer>> {
}
