/*
 * Subclasses Gson's TypeToken so that the generic type ArrayList<String> is kept at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ArrayListStringTypeToken extends TypeToken<ArrayList<String>> {
}
