/*
 * A Gson type token that keeps the ArrayList<Integer> element type at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class IntegerListToken extends TypeToken<ArrayList<Integer>> {
}
