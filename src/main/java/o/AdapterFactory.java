package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * The generated adapters' runtime adapter lookup under another name (it hands over to
 * o.TypeAdapters), and under the same name the marker that some generated adapters implement.
 */
public interface AdapterFactory extends OptimizedAdapter {
    static TypeAdapter adapterFor(Gson gson, Class declaredType, Object value) {
        return TypeAdapters.forClass(gson, declaredType, value);
    }

    static TypeAdapter adapterFor(Gson gson, TypeToken declaredType, Object value) {
        return TypeAdapters.forTypeToken(gson, declaredType, value);
    }

    static TypeAdapter adapterForToken(Gson gson, Class declaredType, Object value) {
        return TypeAdapters.forClass(gson, declaredType, value);
    }

    static TypeAdapter adapterForToken(Gson gson, TypeToken declaredType, Object value) {
        return TypeAdapters.forTypeToken(gson, declaredType, value);
    }
}
