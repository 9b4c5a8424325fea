/*
 * Gson type token capturing Map<String, String> for generic deserialization.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class FlagsStringMapToken extends TypeToken<Map<String, String>> {
    public FlagsStringMapToken() {
        super();
    }
}
