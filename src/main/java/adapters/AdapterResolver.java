package adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * The generated adapters' runtime adapter lookup under another name; it hands over to o.TypeAdapters.
 */
public final class AdapterResolver {
    private AdapterResolver() {
    }

    public static TypeAdapter adapterFor(Gson gson, Class declaredType, Object value) {
        return o.TypeAdapters.forClass(gson, declaredType, value);
    }

    public static TypeAdapter adapterFor(Gson gson, TypeToken declaredType, Object value) {
        return o.TypeAdapters.forTypeToken(gson, declaredType, value);
    }

    public static TypeAdapter listAdapter(Gson gson, Class declaredType, Object value) {
        return o.TypeAdapters.forClass(gson, declaredType, value);
    }

    public static TypeAdapter listAdapter(Gson gson, TypeToken declaredType, Object value) {
        return o.TypeAdapters.forTypeToken(gson, declaredType, value);
    }
}
