/*
 * Chooses a Gson TypeAdapter for a value from its declared type and the value itself. When the
 * value is non-null and the declared type is Object, a Class, or (for tokens) a TypeVariable, the
 * value's runtime class is used instead. If that runtime type differs from the declared one and
 * its adapter is generated (OptimizedAdapter) or reflective, a plain adapter for the declared type
 * wins when one exists. In every other case the runtime adapter is returned.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class TypeAdapters {
    public static TypeAdapter forClass(Gson gson, Class cls, Object obj) {
        Class runtimeClass;
        // cls is typed as Class, so for a non-null cls the instanceof test always holds and any
        // non-null obj switches to its runtime class. For example, cls Object.class with a String
        // obj gives String.class.
        if (obj == null || !(cls == Object.class || (cls instanceof Class))) {
            runtimeClass = cls;
        } else {
            runtimeClass = obj.getClass();
        }
        TypeAdapter adapter = gson.getAdapter(TypeToken.get((Type) runtimeClass));
        // The comparison is by identity. A runtime class equal to the declared one skips the
        // fallback, because both name the same Class object.
        if (cls != runtimeClass) {
            boolean isGenerated = adapter instanceof OptimizedAdapter;
            boolean isPlain;
            if (!isGenerated && !(adapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                isPlain = true;
            } else {
                isPlain = false;
            }
            // A generated or reflective runtime adapter gives way to a plain adapter of the declared type.
            if (!isPlain) {
                // The declared adapter is kept only if it is itself neither generated nor
                // reflective. Otherwise the runtime adapter stays, since it matches the value more
                // closely.
                TypeAdapter adapter2 = gson.getAdapter(cls);
                boolean isGenerated2 = adapter2 instanceof OptimizedAdapter;
                boolean useDeclared = false;
                if (!isGenerated2 && !(adapter2 instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                    useDeclared = true;
                }
                if (useDeclared) {
                    return adapter2;
                }
            }
        }
        return adapter;
    }

    public static TypeAdapter forTypeToken(Gson gson, TypeToken typeToken, Object obj) {
        Type type = typeToken.getType();
        Type runtimeType;
        // A parameterized type such as a List of some element type is neither a Class nor a
        // TypeVariable, so it keeps the declared type even when the value is non-null.
        if (obj == null || !(type == Object.class || (type instanceof TypeVariable) || (type instanceof Class))) {
            runtimeType = type;
        } else {
            runtimeType = obj.getClass();
        }
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(runtimeType));
        // For a Class token, a value of exactly that class yields the same Class object, so no
        // declared-type lookup happens.
        if (type != runtimeType) {
            boolean isGenerated = adapter instanceof OptimizedAdapter;
            boolean isPlain;
            if (!isGenerated && !(adapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                isPlain = true;
            } else {
                isPlain = false;
            }
            // A generated or reflective runtime adapter gives way to a plain adapter of the declared type.
            if (!isPlain) {
                TypeAdapter adapter2 = gson.getAdapter(typeToken);
                boolean isGenerated2 = adapter2 instanceof OptimizedAdapter;
                boolean useDeclared = false;
                if (!isGenerated2 && !(adapter2 instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                    useDeclared = true;
                }
                if (useDeclared) {
                    return adapter2;
                }
            }
        }
        return adapter;
    }
}
