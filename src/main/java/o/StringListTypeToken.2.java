/*
 * Subclassing TypeToken keeps the ArrayList<String> type available to Gson at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListTypeToken extends TypeToken<ArrayList<String>> {
}
