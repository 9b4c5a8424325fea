/*
 * Captures ArrayList<String> as a Gson type token, keeping its generic argument at runtime.
 */
package support;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListToken extends TypeToken<ArrayList<String>> {
}
