package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The generated adapters' runtime adapter lookup under
 * another (renamed) name, as o.MouseWheelScrollElement calls it; it hands over to o.TypeAdapters.
 */
public final class ClassTypeAdapterLookup {
    private ClassTypeAdapterLookup() {
    }

    public static TypeAdapter RemoteActionCompatParcelizer(Gson gson, Class declaredType, Object value) {
        return TypeAdapters.forClass(gson, declaredType, value);
    }
}
