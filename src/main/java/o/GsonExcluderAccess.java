package o;

import com.google.gson.Gson;
import com.google.gson.internal.Excluder;

import java.lang.reflect.Field;

/**
 * The generated Gson adapters read `gson.excluder.requireExpose`, a field
 * that the real Gson keeps package-private (Excluder.requireExpose is private). This reads the same
 * setting through Gson's public excluder() (true once GsonBuilder.excludeFieldsWithoutExposeAnnotation()
 * was called).
 */
public final class GsonExcluderAccess {
    private static final Field REQUIRE_EXPOSE;

    static {
        Field field;
        try {
            field = Excluder.class.getDeclaredField("requireExpose");
            field.setAccessible(true);
        } catch (ReflectiveOperationException | RuntimeException e) {
            field = null;
        }
        REQUIRE_EXPOSE = field;
    }

    private GsonExcluderAccess() {
    }

    public static boolean requireExpose(Gson gson) {
        if (REQUIRE_EXPOSE == null) {
            return false;
        }
        try {
            return REQUIRE_EXPOSE.getBoolean(gson.excluder());
        } catch (IllegalAccessException e) {
            return false;
        }
    }
}
