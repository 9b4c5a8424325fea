package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Subclassing keeps Map<String, Object> available at runtime despite erasure.
 */
public final class MapTypeToken
        extends TypeToken<Map<String, Object>> {
}
