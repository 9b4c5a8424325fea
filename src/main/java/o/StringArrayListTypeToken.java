/*
 * Captures ArrayList<String> as a runtime generic type for Gson adapter lookup.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringArrayListTypeToken extends TypeToken<ArrayList<String>> {
}
