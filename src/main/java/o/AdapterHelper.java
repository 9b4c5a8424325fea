package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * The generated adapters' runtime adapter lookup under another name; it hands over to o.TypeAdapters.
 */
public final class AdapterHelper {
    private AdapterHelper() {
    }

    public static TypeAdapter adapterFor(Gson gson, Class declaredType, Object value) {
        return TypeAdapters.forClass(gson, declaredType, value);
    }

    public static TypeAdapter adapterFor(Gson gson, TypeToken declaredType, Object value) {
        return TypeAdapters.forTypeToken(gson, declaredType, value);
    }
}
