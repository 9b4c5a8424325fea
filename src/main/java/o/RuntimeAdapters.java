package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * The generated adapters' runtime adapter lookup under another name; it hands over to o.TypeAdapters.
 */
public final class RuntimeAdapters {
    private RuntimeAdapters() {
    }

    public static TypeAdapter adapterFor(Gson gson, Class declaredType, Object value) {
        return TypeAdapters.forClass(gson, declaredType, value);
    }

    public static TypeAdapter adapterFor(Gson gson, TypeToken declaredType, Object value) {
        return TypeAdapters.forTypeToken(gson, declaredType, value);
    }

    public static TypeAdapter adapterForClass(Gson gson, Class declaredType, Object value) {
        return TypeAdapters.forClass(gson, declaredType, value);
    }

    public static TypeAdapter adapterForClass(Gson gson, TypeToken declaredType, Object value) {
        return TypeAdapters.forTypeToken(gson, declaredType, value);
    }

    public static TypeAdapter adapterForType(Gson gson, Class declaredType, Object value) {
        return TypeAdapters.forClass(gson, declaredType, value);
    }

    public static TypeAdapter adapterForType(Gson gson, TypeToken declaredType, Object value) {
        return TypeAdapters.forTypeToken(gson, declaredType, value);
    }

    public static TypeAdapter forClass(Gson gson, Class declaredType, Object value) {
        return TypeAdapters.forClass(gson, declaredType, value);
    }

    public static TypeAdapter forClass(Gson gson, TypeToken declaredType, Object value) {
        return TypeAdapters.forTypeToken(gson, declaredType, value);
    }

    public static TypeAdapter forType(Gson gson, Class declaredType, Object value) {
        return TypeAdapters.forClass(gson, declaredType, value);
    }

    public static TypeAdapter forType(Gson gson, TypeToken declaredType, Object value) {
        return TypeAdapters.forTypeToken(gson, declaredType, value);
    }

    public static TypeAdapter forValue(Gson gson, Class declaredType, Object value) {
        return TypeAdapters.forClass(gson, declaredType, value);
    }

    public static TypeAdapter forValue(Gson gson, TypeToken declaredType, Object value) {
        return TypeAdapters.forTypeToken(gson, declaredType, value);
    }
}
