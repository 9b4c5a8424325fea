package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * The generated adapters' runtime adapter lookup under another name; it hands over to o.TypeAdapters.
 */
public final class ValueAdapters {
    private ValueAdapters() {
    }

    public static TypeAdapter forClass(Gson gson, Class declaredType, Object value) {
        return TypeAdapters.forClass(gson, declaredType, value);
    }

    public static TypeAdapter forClass(Gson gson, TypeToken declaredType, Object value) {
        return TypeAdapters.forTypeToken(gson, declaredType, value);
    }

    public static TypeAdapter forToken(Gson gson, Class declaredType, Object value) {
        return TypeAdapters.forClass(gson, declaredType, value);
    }

    public static TypeAdapter forToken(Gson gson, TypeToken declaredType, Object value) {
        return TypeAdapters.forTypeToken(gson, declaredType, value);
    }

    public static TypeAdapter forValue(Gson gson, Class declaredType, Object value) {
        return TypeAdapters.forClass(gson, declaredType, value);
    }

    public static TypeAdapter forValue(Gson gson, TypeToken declaredType, Object value) {
        return TypeAdapters.forTypeToken(gson, declaredType, value);
    }
}
