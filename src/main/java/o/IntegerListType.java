/*
 * Gson type token capturing ArrayList<Integer> for generic list deserialization.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class IntegerListType extends TypeToken<ArrayList<Integer>> {
}
