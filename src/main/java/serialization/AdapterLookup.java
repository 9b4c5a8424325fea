package serialization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The generated (de)serializers' runtime adapter lookup under another name; it hands over to
 * o.TypeAdapters.
 */
public final class AdapterLookup {
    private AdapterLookup() {
    }

    @SuppressWarnings("unchecked")
    public static <T> TypeAdapter<T> adapterFor(Gson gson, Class<T> declaredType, Object value) {
        return (TypeAdapter<T>) o.TypeAdapters.forClass(gson, declaredType, value);
    }
}
